// Part of the back-end stand-in (see StubServer): push notifications (SOAP UpdatePushSubscription).
package stubserver;

final class NotificationHandlers implements Areas.Area {

    @Override
    public void register(StubServer s) {
        s.soap("UpdatePushSubscription", this::updatePushSubscription);
    }

    /** UpdatePushSubscription(SessionID, UserID, PushNotificationStatus): the session details follow it. */
    String updatePushSubscription(Soap.SoapCall call) {
        State.Session session = call.session();
        if (session == null) return Soap.invalidSession();
        if (call.paramLong("UserID") != session.userId) return Soap.result(-1, "Unknown user");
        call.state.pushStatus = Integer.parseInt(call.param("PushNotificationStatus").trim());
        return Soap.result(0, "Success");
    }
}
