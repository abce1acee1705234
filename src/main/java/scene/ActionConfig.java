/*
 * Immutable Gson model of smart action limits: current count, devices per action, name length,
 * action maximum and Unicode name support. The no-arg constructor sets every field to null, and
 * Gson then writes the keys present in the JSON by reflection, so any absent key stays null.
 * equals, hashCode and toString cover all five fields. Two aliases expose the action and device
 * maxima under the scenes manager's names.
 */
package scene;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


/**
 * Smart action configuration limits.
 */

public final class ActionConfig {
    /**
     * Every limit is a boxed value that can be null; callers must check before unboxing or
     * comparing.
     */
    @SerializedName("CurrentSmartActionCount")
    private final Integer currentSmartActionCount;
    @SerializedName("MaximumDevicesPerSmartAction")
    private final Integer maximumDevicesPerSmartAction;
    @SerializedName("MaximumNameLength")
    private final Integer maximumNameLength;
    @SerializedName("MaximumSmartActions")
    private final Integer maximumSmartActions;
    @SerializedName("UnicodeNameSupport")
    private final Boolean unicodeNameSupport;

    public final Integer getCurrentSmartActionCount() {
        return currentSmartActionCount;
    }

    public final Integer getMaximumDevicesPerSmartAction() {
        return maximumDevicesPerSmartAction;
    }

    public final Integer getMaximumNameLength() {
        return maximumNameLength;
    }

    public final Integer getMaximumSmartActions() {
        return maximumSmartActions;
    }

    public final Boolean getUnicodeNameSupport() {
        return unicodeNameSupport;
    }


    /**
     * Compares field by field with null-aware equality, so two configs with the same values,
     * including matching nulls, are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionConfig)) {
            return false;
        }
        ActionConfig config = (ActionConfig) other;
        if (!Intrinsics.areEqual(currentSmartActionCount, config.currentSmartActionCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(maximumDevicesPerSmartAction, config.maximumDevicesPerSmartAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(maximumNameLength, config.maximumNameLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(maximumSmartActions, config.maximumSmartActions)) {
            return false;
        }
        if (!Intrinsics.areEqual(unicodeNameSupport, config.unicodeNameSupport)) {
            return false;
        }
        return true;
    }

    /**
     * The only constructor: the final fields are null here and change only through Gson's
     * reflective writes.
     */
    public ActionConfig() {
        this.currentSmartActionCount = null;
        this.maximumDevicesPerSmartAction = null;
        this.maximumNameLength = null;
        this.maximumSmartActions = null;
        this.unicodeNameSupport = null;
    }

    /**
     * Polynomial hash with base 31 over the five fields, with null counting as 0. For example, a
     * count of 1 with everything else null gives 1*31^4 = 923521, and an all-null config hashes to
     * 0.
     */
    @Override
    public int hashCode(){
        Integer value=this.currentSmartActionCount;
        int result=(value==null ? 0 : value.hashCode())*31;
        value=this.maximumDevicesPerSmartAction;
        int devicesPerAction=(value==null ? 0 : value.hashCode());
        result=(result+devicesPerAction)*31;
        value=this.maximumNameLength;
        int nameLength=(value==null ? 0 : value.hashCode());
        result=(result+nameLength)*31;
        value=this.maximumSmartActions;
        int maxSmartActions=(value==null ? 0 : value.hashCode());
        result=(result+maxSmartActions)*31;
        Boolean unicode=this.unicodeNameSupport;
        // A Boolean hashes to 1231 for true and 1237 for false.
        return result+(unicode!=null ? unicode.hashCode() : 0);
    }


    @Override
    public final String toString() {
        // Output uses the JSON key names, for example ActionConfig(CurrentSmartActionCount=3, ...,
        // UnicodeNameSupport=null).
        StringBuilder builder=new StringBuilder("ActionConfig(CurrentSmartActionCount=");
        builder.append(currentSmartActionCount);
        builder.append(", MaximumDevicesPerSmartAction=");
        builder.append(this.maximumDevicesPerSmartAction);
        builder.append(", MaximumNameLength=");
        builder.append(this.maximumNameLength);
        builder.append(", MaximumSmartActions=");
        builder.append(this.maximumSmartActions);
        builder.append(", UnicodeNameSupport=");
        builder.append(this.unicodeNameSupport);
        builder.append(")");
        return builder.toString();
    }

    // Names the scenes manager uses for the fields above.
    public Integer getMaxScenes() {
        // Returns MaximumSmartActions, which may be null.
        return getMaximumSmartActions();
    }

    public Integer getMaxDevicesPerScene() {
        return getMaximumDevicesPerSmartAction();
    }
}
