package partition;

import android.content.res.Resources;

/**
 * Converts density-independent sizes for views built in code.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** The size in pixels of dp density-independent pixels on this screen. */
    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
