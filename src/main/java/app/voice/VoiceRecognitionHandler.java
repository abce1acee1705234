/*
 * Starts the system speech recogniser as an activity for result, with the free-form language model
 * and the device's default locale. When the activity passes its result back, the recognised
 * phrases go to the callback. setCallback must run before that result arrives, or the phrases are
 * dropped.
 */
package app.voice;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.Locale;

import app.camera.util.CameraUtils;

/**
 * Listens for a spoken command through the system's speech recogniser (an activity started for a
 * result) and hands the recognised phrases to the router.
 */
public final class VoiceRecognitionHandler implements VoiceController {
    /** The request code of the recogniser's result (BaseActivity.onActivityResult passes it on). */
    public static final int REQUEST_SPEECH = 7001;

    private VoiceCommandCallback callback;

    @Override
    public void startListening(Context context) {
        // Only an Activity can start another activity for a result. Any other context is logged
        // and nothing is launched.
        if (!(context instanceof Activity)) {
            CameraUtils.logError("VoiceRecognitionHandler", "voice commands need an activity to listen from");
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toString());
        // startActivityForResult throws when no installed app handles the recognise-speech intent.
        // The error is caught and logged, and no result will arrive.
        try {
            ((Activity) context).startActivityForResult(intent, REQUEST_SPEECH);
        } catch (ActivityNotFoundException e) {
            CameraUtils.logError("VoiceRecognitionHandler", "no speech recogniser on this device");
        }
    }

    @Override
    public void setCallback(VoiceCommandCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Results for other request codes, a cancelled recognition, a missing intent and an unset
        // callback are all ignored, so an activity can safely forward every result here.
        if (requestCode != REQUEST_SPEECH || resultCode != Activity.RESULT_OK || data == null || callback == null) {
            return;
        }
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // A missing or empty phrase list leads to no callback at all.
        if (results != null && !results.isEmpty()) {
            callback.onCommandsMatched(context, results);
        }
    }
}
