/*
 * Describes one step of a progress indicator: its name, two int icon ids for its enabled and
 * disabled states, and a rectangle for its drawable. Equality covers all four values.
 */
package progress.steps;

import android.graphics.Rect;
import android.support.v4.media.b_2;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import kotlin.jvm.internal.Intrinsics;


public final class ProgressStepItem {

    public final String stepName;

    public final int enabledIconId;

    public final int disabledIconId;

    /**
     * The rectangle is mutable and part of equals and hashCode, so changing it while the item sits
     * in a hash-based collection leaves the item under the wrong hash.
     */
    public Rect drawableRect;

    public ProgressStepItem(String stepName, int enabledIconId, int disabledIconId, Rect rect) {
        this.stepName = stepName;
        this.enabledIconId = enabledIconId;
        this.disabledIconId = disabledIconId;
        this.drawableRect = rect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressStepItem)) {
            return false;
        }
        ProgressStepItem progressStepItem = (ProgressStepItem) obj;
        // Rect equality compares the four edge values, so two items holding different Rect objects
        // with the same bounds are equal.
        if (!Intrinsics.areEqual(this.stepName, progressStepItem.stepName) || this.enabledIconId != progressStepItem.enabledIconId || this.disabledIconId != progressStepItem.disabledIconId || !Intrinsics.areEqual(this.drawableRect, progressStepItem.drawableRect)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The name must not be null here because its hashCode would throw, and the constructor
        // does not check it. A null rectangle adds 0.
        int hash = DeviceOptions.hashStep(this.disabledIconId, DeviceOptions.hashStep(this.enabledIconId, this.stepName.hashCode() * 31, 31), 31);
        Rect rect = this.drawableRect;
        return hash + (rect == null ? 0 : rect.hashCode());
    }

    public final String toString() {
        StringBuilder builder = b_2.f("ProgressStepItem(stepName=");
        builder.append(this.stepName);
        builder.append(", enabledIconId=");
        builder.append(this.enabledIconId);
        builder.append(", disabledIconId=");
        builder.append(this.disabledIconId);
        builder.append(", drawableRect=");
        builder.append(this.drawableRect);
        builder.append(')');
        return builder.toString();
    }
}
