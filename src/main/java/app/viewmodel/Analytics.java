package app.viewmodel;

import com.caldeto.tc2.core.utils.AppContextHolder;

import java.util.HashMap;

import app.analytics.AnalyticsTagger;

/**
 * Analytics of the camera screens: each event is a name (such as "VIDEO_QUALITY_SETTINGS" or
 * "CLIP_PLAY"), the id it is about (a device, clip or account) and, for a failure, a status such
 * as "FAILED_NETWORK_ERROR". The trailing arguments (two optional texts, flags and the mask of the
 * arguments left out) mirror the calls' defaults and carry no data.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics instance = INSTANCE;

    private Analytics() {
    }

    /** Tags the event with its id and status ("SUCCESS" when none is given). */
    void tag(String event, String id, String status, String detail) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("Id", id != null ? id : "");
        attributes.put("Status", status != null ? status : "SUCCESS");
        if (detail != null) {
            attributes.put("Detail", detail);
        }
        AnalyticsTagger.tagEvent(AppContextHolder.instance.getContext(), event, attributes);
    }

    // A success or plain event: analytics, event, id, detail, extra, flags, mask.

    public static void trackSuccess(Analytics analytics, String event, String id, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, null, detail);
    }

    public static void trackEvent(Analytics analytics, String event, String id, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, null, detail);
    }

    public static void trackStep(Analytics analytics, String event, String id, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, null, detail);
    }

    public static void logSuccess(Analytics analytics, String event, String id, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, null, detail);
    }

    public static void logEvent(Analytics analytics, String event, String id, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, null, detail);
    }

    public static void logEvent$default(Analytics analytics, String event, String id, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, null, detail);
    }

    public static void logSuccessEvent(Analytics analytics, String event, String id, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, null, detail);
    }

    /** An event with its status given first: event, status, id, detail, extra, mask. */
    public void logEvent(String event, String status, String id, String detail, String extra, int mask) {
        tag(event, id, status, detail);
    }

    // A failure or result: analytics, event, id, status, detail, extra, flags, mask.

    public static void trackFailure(Analytics analytics, String event, String id, String status, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, status, detail);
    }

    public static void trackEventWithStatus(Analytics analytics, String event, String id, String status, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, status, detail);
    }

    public static void trackStepResult(Analytics analytics, String event, String id, String status, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, status, detail);
    }

    public static void logFailure(Analytics analytics, String event, String id, String status, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, status, detail);
    }

    public static void logFailure$default(Analytics analytics, String event, String id, String status, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, status, detail);
    }

    public static void logFailureEvent(Analytics analytics, String event, String id, String status, String detail, String extra, int flags, int mask) {
        analytics.tag(event, id, status, detail);
    }

    /** A success event: event and id only. */
    public static void logEvent(String event, String id) {
        INSTANCE.tag(event, id, null, null);
    }

    /** A failed event: event, id and the failure status (such as "FAILED_NETWORK_ERROR"). */
    public static void logEventError(String event, String id, String status) {
        INSTANCE.tag(event, id, status, null);
    }

    /** A step of a setup flow that went through: event and id. */
    public static void trackFlowEvent(String event, String id) {
        INSTANCE.tag(event, id, null, null);
    }

    /** An event with its outcome status (such as "FAILED_TIMEOUT"): event, id, status. */
    public static void trackEvent(String event, String id, String status) {
        INSTANCE.tag(event, id, status, null);
    }
}
