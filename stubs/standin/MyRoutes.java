// Stand-in backend (see StandInServer): the endpoints of the my tab and account screens jobs.
package standin;

final class MyRoutes {
    static void install(StandInServer s) {
    }
}
