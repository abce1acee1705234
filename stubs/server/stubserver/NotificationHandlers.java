// Part of the back-end stand-in (see StubServer): push notifications (SOAP
// InsertUserMobileDeviceToken; REST INotificationManager: the user's push status and pausing all notifications).
package stubserver;

final class NotificationHandlers implements Areas.Area {
    @Override
    public void register(StubServer s) {
        s.soap("InsertUserMobileDeviceToken", this::insertDeviceToken);
        String r = Areas.RESOURCE;
        s.put(r + "api/v1/pauseAllnotification/pause/{Pause}/mode/{Mode}", this::notificationStatus);
        s.put(r + "api/v1/NotificationPause/mode/{mode}/delay/{delay}", this::togglePause);
        s.post(r + "api/v1/user/{userId}/pushNotificationStatus/{pushNotificationStatus}/update", this::updatePushStatus);
    }

    /** Mode 0 reads the settings (NotificationStatusData): paused flag and push status. */
    Reply notificationStatus(Call call) throws Reply.Failure {
        call.requireSession();
        if (call.paramLong("Mode") != 0) return Reply.json(Json.result(-1, "Unknown mode"));
        return Reply.json(Json.ok("NotificationStatus",
                Json.obj("NotificationsPaused", call.state.notificationsPaused, "PushNotificationStatus", call.state.pushStatus)));
    }

    /** Mode 1 without a delay pauses notifications, or resumes them when they are paused. */
    Reply togglePause(Call call) throws Reply.Failure {
        call.requireSession();
        if (call.paramLong("mode") != 1) return Reply.json(Json.result(-1, "Unknown mode"));
        call.state.notificationsPaused = call.state.notificationsPaused == 1 ? 0 : 1;
        return Reply.json(Json.ok("NotificationPaused", call.state.notificationsPaused));
    }

    Reply updatePushStatus(Call call) throws Reply.Failure {
        State.Session session = call.requireSession();
        if (call.paramLong("userId") != session.userId) return Reply.json(Json.result(-1, "Unknown user"));
        long status = call.paramLong("pushNotificationStatus");
        // 2: pushes on, with geofence alerts (set before a geofence is saved)
        if (status < 0 || status > 2) return Reply.json(Json.result(-1, "Unknown status"));
        call.state.pushStatus = (int) status;
        return Reply.json(Json.ok());
    }

    /**
     * InsertUserMobileDeviceToken(SessionID, UserID, ClientSoftwareTypeID, MobileDeviceID): registers
     * the device's push token and answers the user's access token, which the geofence callback
     * accepts.
     */
    String insertDeviceToken(Soap.SoapCall call) {
        State.Session session = call.session();
        if (session == null) return Soap.invalidSession();
        if (call.paramLong("UserID") != session.userId) return Soap.result(-1, "Unknown user");
        String device = call.param("MobileDeviceID");
        if (device == null || device.isBlank()) return Soap.result(-1, "MobileDeviceID is required");
        return Soap.result(0, "Success", Soap.el("AccessToken", session.accessToken));
    }
}
