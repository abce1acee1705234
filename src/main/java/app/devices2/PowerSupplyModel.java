/*
 * Immutable value for one power supply row, holding its title, subtitle and image resource id,
 * with equality, hashing and text form built over all three fields.
 */
package app.devices2;

import com.caldeto.tc2.automation.common.data.model.ModelHashCodes;
import kotlin.jvm.internal.Intrinsics;
import app.alarm.labels.EnumLabels;

public final class PowerSupplyModel {
    public final String title;
    public final String subTitle;
    public final int imageResourceId;

    public PowerSupplyModel(String title, String subTitle, int imageResourceId) {
        this.title = title;
        this.subTitle = subTitle;
        this.imageResourceId = imageResourceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerSupplyModel)) {
            return false;
        }
        PowerSupplyModel other = (PowerSupplyModel) obj;
        // Intrinsics.areEqual compares without failing on null, so two null titles or two null
        // subtitles count as equal.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, other.subTitle)) {
            return false;
        }
        if (this.imageResourceId == other.imageResourceId) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares, so equal models hash alike;
        // title.hashCode() is called directly, so title must not be null here.
        return Integer.hashCode(this.imageResourceId) + ModelHashCodes.combine(this.subTitle, this.title.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return androidx.activity.h_2.h(EnumLabels.concatFive("PowerSupplyModel(title=", this.title, ", subTitle=", this.subTitle, ", imageResourceId="),
                this.imageResourceId, ")");
    }
}
