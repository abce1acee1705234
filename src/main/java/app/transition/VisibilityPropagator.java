/*
 * Records each view's visibility and on-screen center into transition values so propagation
 * subclasses can compute start delays from them. The static and instance getters read those values
 * back and return fallbacks when they are absent.
 */
package app.transition;

import android.view.View;

import androidx.transition.TransitionPropagation;
import androidx.transition.TransitionValues;

public abstract class VisibilityPropagator extends TransitionPropagation {
    private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";
    private static final String PROPNAME_VIEW_CENTER = "android:visibilityPropagation:center";
    public static final String[] VISIBILITY_PROPAGATION_VALUES = {PROPNAME_VISIBILITY, PROPNAME_VIEW_CENTER};

    @Override // androidx.transition.TransitionPropagation
    public void captureValues(TransitionValues transitionValues) {
        Object visibility;
        View view = transitionValues.view;
        // A visibility already recorded under the Visibility transition's key wins over the view's
        // current visibility.
        Integer storedVisibility = (Integer) transitionValues.values.get("android:visibility:visibility");
        if (storedVisibility == null) {
            visibility = Integer.valueOf(view.getVisibility());
        } else {
            visibility = storedVisibility;
        }
        transitionValues.values.put(PROPNAME_VISIBILITY, visibility);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Center is the screen location plus rounded translation plus half the size. For example,
        // location (100, 200), translation (0.6, 0) and size 50x30 give (126, 215).
        int[] center = {location[0] + Math.round(view.getTranslationX()), location[1] + Math.round(view.getTranslationY())};
        center[0] = center[0] + (view.getWidth() / 2);
        center[1] = center[1] + (view.getHeight() / 2);
        transitionValues.values.put(PROPNAME_VIEW_CENTER, center);
    }

    /**
     * Axis 0 reads x and axis 1 reads y. Returns -1 when the values or the center are missing, and
     * any other axis throws ArrayIndexOutOfBoundsException.
     */
    public static int getPropagationCenter(TransitionValues transitionValues, int axis) {
        if (transitionValues == null) {
            return -1;
        }
        int[] center = (int[]) transitionValues.values.get(PROPNAME_VIEW_CENTER);
        if (center == null) {
            return -1;
        }
        return center[axis];
    }

    public int getPropagationVisibility(TransitionValues transitionValues) {
        Integer visibility;
        if (transitionValues == null || (visibility = (Integer) transitionValues.values.get(PROPNAME_VISIBILITY)) == null) {
            // 8 is View.GONE, so missing values are treated as a gone view.
            return 8;
        }
        return visibility.intValue();
    }

    @Override // androidx.transition.TransitionPropagation
    public String[] getPropagationProperties() {
        // Declares both keys that captureValues writes as this propagation's properties.
        return VISIBILITY_PROPAGATION_VALUES;
    }
}
