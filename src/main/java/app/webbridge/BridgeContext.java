/*
 * Holds the collaborators that the bridge tasks in this package share: preference store, executor,
 * storage binding, event flusher and SDK data store. All are fixed at construction, and only the
 * chat widget reference can be reassigned later.
 */
package app.webbridge;

import java.lang.ref.WeakReference;

import androidx.appcompat.app.p_2;
import app.binding.CameraLoadingFailureBinding;
import events.EventFlusher;
import executor.SdkExecutor;
import prefs.PrefsStore;

public class BridgeContext {
    public final SdkExecutor sessionStore;
    public final PrefsStore prefs;
    public final CameraLoadingFailureBinding storage;
    public final EventFlusher flusher;
    public final p_2 sdkDataStore;
    /**
     * Weak, so tasks never keep the widget alive; tasks call get() and skip their work when it
     * returns null.
     */
    public WeakReference<ChatWidget> chatWidgetRef;

    public BridgeContext(PrefsStore prefsStore, SdkExecutor sessionStore, CameraLoadingFailureBinding storage, EventFlusher flusher, p_2 sdkDataStore) {
        this.sessionStore = sessionStore;
        this.prefs = prefsStore;
        this.storage = storage;
        this.flusher = flusher;
        this.sdkDataStore = sdkDataStore;
    }
}
