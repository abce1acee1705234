/*
 * Reports whether the device ringer is in normal mode, as opposed to silent or vibrate, by asking
 * the system AudioManager.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;

import java.util.Objects;

public class AudioUtils {
    public static final int defaultMode = 0;

    public static boolean isRingerNormal(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service throws NullPointerException here instead of returning false.
        Objects.requireNonNull(audioManager);
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }
}
