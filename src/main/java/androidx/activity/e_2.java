package androidx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.Objects;

/**
 * Shared static helpers of the app.
 */
public class e_2 {

    /** The kinds of audio alert a camera raises (sound, smoke alarm, glass break), stored as ordinal + 1. */
    public static int[] audioAlertTypes() {
        return new int[]{1, 2, 3};
    }

    /** Inflates a layout (the inflater must not be null) and returns the view (never null). */
    public static View d(LayoutInflater inflater, String inflaterName, int layout, ViewGroup container, boolean attach, String viewName) {
        Objects.requireNonNull(inflater, inflaterName);
        return Objects.requireNonNull(inflater.inflate(layout, container, attach), viewName);
    }

    /** Starts a message: a text, a number and a text. */
    public static StringBuilder g(String first, int value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }
}
