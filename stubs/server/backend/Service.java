package backend;

/** The backend replacement's customer service: the robot chat and its history. */
public final class Service {
    Service(ShopServer server) {
    }
}
