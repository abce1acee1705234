// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the session and event handler. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the session and event messages (open 101, close 102, screens 104, custom dimensions 107
 * and others): each is recorded and dropped. Keeps the identifiers, custom dimensions, customer
 * id and push token set through it.
 */
public class SessionHandler extends ChannelHandler implements SessionFlusher {
    public final ListenerHolder analyticsListeners = new ListenerHolder();
    /** The last loaded state, as load() returns it. */
    public Object holder;

    private final HashMap<String, String> identifiers = new HashMap<>();
    private final HashMap<Integer, String> customDimensions = new HashMap<>();
    private String customerId;
    private String pushToken;
    private boolean notificationsDisabled;

    public SessionHandler(EventTracker2 analytics, Looper looper, LiveLogger logger) {
        super(analytics, looper, logger, "Analytics", true);
    }

    @Override
    public void handleMessageInternal(Message msg) {
        if (msg.what == 107 && msg.obj instanceof Object[]) {
            Object[] dimension = (Object[]) msg.obj;
            synchronized (this) {
                customDimensions.put((Integer) dimension[0], (String) dimension[1]);
            }
        }
        super.handleMessageInternal(msg);
    }

    public synchronized HashMap<String, String> getIdentifiers() {
        return new HashMap<>(identifiers);
    }

    public synchronized Map<Integer, String> getCustomDimensions() {
        return new HashMap<>(customDimensions);
    }

    public synchronized String getCustomerId() {
        return customerId;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    public static boolean areNotificationsDisabled(SessionHandler handler) {
        synchronized (handler) {
            return handler.notificationsDisabled;
        }
    }

    /** The profile state kept here, also stored in holder. */
    public synchronized Object load() {
        Map<String, Object> state = new HashMap<>();
        state.put("identifiers", new HashMap<>(identifiers));
        state.put("custom_dimensions", new HashMap<>(customDimensions));
        state.put("customer_id", customerId);
        state.put("push_token", pushToken);
        holder = state;
        return state;
    }

    /** Nothing is pending: events are not kept for upload. */
    @Override
    public void flush() {
        requestUpload();
    }
}
