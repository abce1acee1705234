/*
 * Speaks text with a context when permitted, and releases speech resources.
 */
package app.voice;

import android.content.Context;

public interface SpeechEngine {

    public void speak(final Context context, final String text, final boolean speakPermitted);

    public void shutDown();
}
