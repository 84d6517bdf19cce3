// Stand-in backend (see StandInServer): the endpoints of the trade tab and pick-up jobs.
package standin;

final class PickUpRoutes {
    static void install(StandInServer s) {
    }
}
