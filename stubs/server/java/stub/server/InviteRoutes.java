/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/** Endpoints of the invite jobs. */
public class InviteRoutes extends Routes {

    public InviteRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
    }
}
