// Stand-in backend (see StandInServer): the endpoints of the trading: market, quotes, listings, holdings, history jobs.
package standin;

final class MarketRoutes {
    static void install(StandInServer s) {
    }
}
