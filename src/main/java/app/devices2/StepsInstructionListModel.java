/*
 * Immutable value for one instruction step, holding its number, a title string resource id and a
 * link button resource id, where -1 means no link, with equality, hashing and text form built over
 * all three fields.
 */
package app.devices2;

import com.caldeto.tc2.automation.common.data.model.ModelHashCodes;

public final class StepsInstructionListModel {
    public final int stepNumber;
    public final int title;
    public final int linkButton;

    public StepsInstructionListModel(int stepNumber, int title, int linkButton) {
        this.stepNumber = stepNumber;
        this.title = title;
        this.linkButton = linkButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsInstructionListModel)) {
            return false;
        }
        StepsInstructionListModel other = (StepsInstructionListModel) obj;
        if (this.stepNumber != other.stepNumber) {
            return false;
        }
        if (this.title != other.title) {
            return false;
        }
        if (this.linkButton == other.linkButton) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes stepNumber, then title, then linkButton, the same fields that equals compares, so
        // equal steps hash alike; all three are ints, so no field can be null.
        return Integer.hashCode(this.linkButton) + ModelHashCodes.combine(this.title, Integer.hashCode(this.stepNumber) * 31, 31);
    }

    @Override
    public String toString() {
        return androidx.activity.h_2.h(android.support.v4.media.b_2.g("StepsInstructionListModel(stepNumber=", this.stepNumber,
                ", title=", this.title, ", linkButton="), this.linkButton, ")");
    }
}
