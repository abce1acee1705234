/*
 * Receives the candidate phrases from recognition, together with the context to act in.
 */
package app.voice;

import android.content.Context;

import java.util.ArrayList;

public interface VoiceCommandCallback {
    public void onCommandsMatched(final Context context, final ArrayList<String> commands);
}
