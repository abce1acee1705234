// Part of the back-end stand-in (see StubServer): the one place where each area's endpoints are
// registered, one line per area.
package stubserver;

final class Areas {
    /** Base paths of the app's REST services (AnalyticsTagger.setEnvironment). */
    static final String AUTH = "/TC2API.Auth/", RESOURCE = "/TC2API.TCResource/", GATEWAY = "/TC2ApiGateway/";

    /** An area's endpoints: register routes with server.get/post/put/delete and server.soap. */
    interface Area {
        void register(StubServer server);
    }

    private Areas() {
    }

    static void registerAll(StubServer server) {
        new LoginHandlers().register(server);
        new AccountHandlers().register(server);
        new LocationHandlers().register(server);
        new KeypadHandlers().register(server);
        new NotificationHandlers().register(server);
        new CameraHandlers().register(server);
        new DoorbellHandlers().register(server);
        new AutomationHandlers().register(server);
        new EventHandlers().register(server);
        new PanelHandlers().register(server);
        new TestDriveHandlers().register(server);
        new EnrollmentHandlers().register(server);
        new HomeHandlers().register(server);
        new ScenesHandlers().register(server);
        new GeofenceHandlers().register(server);
        new SupportHandlers().register(server);
    }
}
