// Part of the back-end stand-in (see StubServer): requests of a Test Drive session.
package stubserver;

/**
 * In Test Drive the app still sends each REST request, without a sign-in, and puts its own demo
 * answer in place of the reply. A path that no area knows gets a plain success when the request
 * carries no Authorization header (a Test Drive request); any other request to such a path gets
 * the usual 404.
 */
final class TestDriveHandlers implements Areas.Area {

    @Override
    public void register(StubServer s) {
        s.unknownPath(this::demoRequest);
    }

    Reply demoRequest(Call call) {
        if (call.header("Authorization") != null) {
            return Reply.status(404, "text/plain", "No stand-in for " + call.method + " " + call.path);
        }
        return Reply.json(Json.ok());
    }
}
