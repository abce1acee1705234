/*
 * Immutable value for one status lights entry, holding styled title text, an image resource id, a
 * link button value and a view type, with equality, hashing and text form built over all four
 * fields.
 */
package app.devices2;

import android.text.Spanned;

import com.caldeto.tc2.automation.common.data.model.ModelHashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class StatusLightsModel {
    public final Spanned title;
    public final int imageResourceId;
    public final int linkButton;
    public final int viewType;

    public StatusLightsModel(Spanned title, int imageResourceId, int linkButton, int viewType) {
        this.title = title;
        this.imageResourceId = imageResourceId;
        this.linkButton = linkButton;
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusLightsModel)) {
            return false;
        }
        StatusLightsModel other = (StatusLightsModel) obj;
        // The Spanned titles are compared with their own equals without failing on null, so two
        // null titles match.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.imageResourceId != other.imageResourceId) {
            return false;
        }
        if (this.linkButton != other.linkButton) {
            return false;
        }
        if (this.viewType == other.viewType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order title, imageResourceId, linkButton, viewType, which are
        // the same fields equals checks; title must not be null, because its hashCode is called
        // directly.
        return Integer.hashCode(this.viewType) + ModelHashCodes.combine(this.linkButton, ModelHashCodes.combine(this.imageResourceId, this.title.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "StatusLightsModel(title=" + this.title + ", imageResourceId=" + this.imageResourceId + ", linkButton=" + this.linkButton + ", viewType=" + this.viewType + ")";
    }
}
