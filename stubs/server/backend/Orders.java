package backend;

/** The backend replacement's orders: checkout, payment and the member's orders. */
public final class Orders {
    Orders(ShopServer server) {
    }
}
