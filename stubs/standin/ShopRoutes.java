// Stand-in backend (see StandInServer): the endpoints of the shopping: products, cart, orders, pay jobs.
package standin;

final class ShopRoutes {
    static void install(StandInServer s) {
    }
}
