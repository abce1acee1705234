/*
 * Speaks text through Android TextToSpeech, held by a SoftReference so the engine can be reclaimed
 * and rebuilt on the next request. Engine start-up is asynchronous: createEngine resets the state
 * to not initialized, text that arrives before onInit is kept in pendingText, and onInit replays
 * it once initialization succeeds. After a failed init, requests are only logged until shutDown
 * resets the state or the reference is cleared.
 */
package app.voice;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.activity.m;

import java.lang.ref.SoftReference;
import java.util.Locale;

import app.camera.util.CameraUtils;

/**
 * Text to Speech handler to send voice commands to user
 *
 */
public final class TextToSpeechEngine implements TextToSpeech.OnInitListener, SpeechEngine {

    /**
     * The state moves from 0 to 1 or 2 in onInit and back to 0 in createEngine or shutDown.
     */
    private static final int STATE_NOT_INITIALIZED = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_INIT_FAILED = 2;
    public final String tag = TextToSpeechEngine.class.getCanonicalName();
    public SoftReference<TextToSpeech> speechRef;
    /**
     * Holds only the latest unspoken text; a newer request overwrites it.
     */
    public String pendingText;
    /**
     * Kept from the last speak call so onInit can replay pending text with it.
     */
    public Context context;
    public int state;

    public final void createEngine(final Context context) {
        CameraUtils.logDebug(tag, "recreateReference");
        if (null == this.speechRef || null == this.speechRef.get()) {
            this.speechRef = new SoftReference<>(new TextToSpeech(context, this));
            // A new engine must wait for its own onInit, so any earlier state is discarded.
            this.state = STATE_NOT_INITIALIZED;
        }
    }

    public final void speakOut(String text, Context context) {
        if (null == this.speechRef || null == this.speechRef.get()) {
            this.createEngine(context);
        }

        switch (this.state) {
            case STATE_INITIALIZED:
                if (null != this.speechRef) {
                    final TextToSpeech speech = this.speechRef.get();
                    if (null != speech) {
                        // QUEUE_FLUSH drops whatever is being spoken or queued, so the newest text
                        // always wins.
                        speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                    }
                }
                break;

            case STATE_NOT_INITIALIZED:
                CameraUtils.logDebug(tag,
                        "speakOut STATE_NOT_INITIALIZED");
                this.pendingText = text;
                break;

            default:
                CameraUtils.logDebug(tag, "speakOut STATE failed");
                break;
        }
    }

    @Override
    public void onInit(int status) {
        app.automation.ui.DebugLog.logValue("tts status = ", status, tag);
        if (status == TextToSpeech.SUCCESS) {
            if (null != this.speechRef) {
                final TextToSpeech speech = this.speechRef.get();
                if (null != speech) {

                    final Integer result = speech.setLanguage(Locale.US);
                    // A missing or unsupported US language is only logged; the state still becomes
                    // initialized below.
                    if ((null != result && result == TextToSpeech.LANG_MISSING_DATA) || (null != result && result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                        CameraUtils.logDebug(tag,
                                "This Language is not supported");
                    }
                }
            }
            this.state = STATE_INITIALIZED;
            CameraUtils.logDebug(tag,
                    "status set to STATE_INITIALIZED");
            // Worked case: speak("hi") before init stores "hi", and this success callback then
            // speaks it with the saved context.
            if (null != this.pendingText && this.pendingText.length() > 0) {
                this.speakOut(this.pendingText, this.context);
            }
        } else {
            this.state = STATE_INIT_FAILED;
            CameraUtils.logDebug(tag,
                    "Initialization Failed!");
        }
    }

    @Override
    public void speak(final Context context, final String text, final boolean speakPermitted) {
        // Saved before the permission check, so a later onInit replay uses the newest context.
        this.context = context;
        if (!speakPermitted) {
            CameraUtils.logDebug(tag, "Speak out is not required!");
        } else {
            if (null == this.speechRef || null == this.speechRef.get()) {
                CameraUtils.logDebug(tag,
                        "mTextToSpeech is null");
                this.createEngine(context);
                // Set here as well as in speakOut, which sees the fresh not-initialized state and
                // stores the same text again.
                this.pendingText = text;
            }

            this.speakOut(text, context);
        }
    }

    @Override
    public void shutDown() {
        CameraUtils.logDebug(tag, "shutDown");
        if (null != this.speechRef) {
            final TextToSpeech instance = this.speechRef.get();
            // Any held engine is stopped and shut down, whatever its state; the state is reset in
            // every case.
            if (null != instance) {
                CameraUtils.logDebug(tag,
                        "speech on destroy");
                if (null != this.speechRef) {
                    final TextToSpeech speech = this.speechRef.get();
                    if (null != speech) {
                        speech.stop();
                    }
                }
                try {
                    if (null != this.speechRef) {
                        final TextToSpeech speech = this.speechRef.get();
                        if (null != speech) {
                            speech.shutdown();
                        }
                    }
                    if (null != this.speechRef) {
                        // Clearing the reference makes the next request build a new engine.
                        this.speechRef.clear();
                    }
                } catch (final Exception ex) {
                    // Failures while shutting down are logged and do not stop the reset below.
                    m.j("Random Crash (TCAND-3574) could not reproduced", ex.getMessage(), this.tag);
                }
            }
        }
        // Dropping pending text means nothing queued before shutdown is replayed by a later
        // onInit.
        this.pendingText = null;
        this.state = STATE_NOT_INITIALIZED;
    }
}
