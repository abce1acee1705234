/*
 * Pairs a scale-bar caption with the bar's length in screen pixels; the caption must not be null.
 */
package geofence.map;

import kotlin.jvm.internal.Intrinsics;


public final class DistanceLabel {

    public final String text;

    public final float length;

    public DistanceLabel(String text, float length) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.length = length;
    }
}
