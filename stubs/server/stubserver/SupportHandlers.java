// Part of the back-end stand-in (see StubServer): the About and Feedback screens: the services'
// version (IServiceManager.getServiceVersion) and feedback with a rating (ICommonApiManager).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class SupportHandlers implements Areas.Area {
    /** The version the services report. */
    public static final String SERVICE_VERSION = "4.21.0.118";

    /** What users sent through the feedback form, in order. */
    public static final class Feedback {
        public final List<JsonObject> received = new ArrayList<>();
    }

    public static Feedback feedback(State state) {
        return state.area(Feedback.class, Feedback::new);
    }

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE;
        s.get(r + "api/v1/services/version", this::serviceVersion);
        s.post(r + "api/v1/account/submitFeedbackWithRating/userFeedback", this::submitFeedback);
    }

    Reply serviceVersion(Call call) throws Reply.Failure {
        call.requireSession();
        return Reply.json(Json.result(0, SERVICE_VERSION));
    }

    /** Keeps the feedback; a message without text or email is refused. */
    Reply submitFeedback(Call call) throws Reply.Failure {
        call.requireSession();
        JsonObject body = call.json().getAsJsonObject();
        if (!body.has("UserMessage") || body.get("UserMessage").getAsString().isEmpty()
                || !body.has("EmailID") || body.get("EmailID").getAsString().isEmpty()) {
            return Reply.json(Json.result(-1, "Feedback and email are required."));
        }
        synchronized (feedback(call.state)) {
            feedback(call.state).received.add(body);
        }
        return Reply.json(Json.ok());
    }
}
