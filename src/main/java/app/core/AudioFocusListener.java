/*
 * Singleton audio-focus listener that only logs each focus-change code through DebugLog under tag
 * b; gaining or losing focus changes no state.
 */
package app.core;

import android.media.AudioManager;


public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener instance = new AudioFocusListener();

    @Override
    public final void onAudioFocusChange(int focusChange) {
        int i = AudioUtils.defaultMode;
        String focusChangeStr = "focusChange: ";
        app.automation.ui.DebugLog.logValue(focusChangeStr, focusChange, "b");
    }
}
