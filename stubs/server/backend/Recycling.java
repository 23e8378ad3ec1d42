package backend;

/** The backend replacement's recycling: banners, nearby devices and pickup bookings. */
public final class Recycling {
    Recycling(ShopServer server) {
    }
}
