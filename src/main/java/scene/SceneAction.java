/*
 * Carries the outcome of one scene operation: a success flag, a message, the scene id and name, an
 * action type and a validity flag. The constructor sets all six public fields, and they can be
 * changed later directly or through the alias accessors. equals and hashCode both handle the six
 * fields in the same order: isSuccess, message, sceneId, name, sceneActionType, isValid.
 */
package scene;

import util.RowTypeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SceneAction {
    /**
     * All fields are public and mutable. Changing one after the object has been used as a hash key
     * changes its hash.
     */
    public boolean isSuccess;
    public boolean isValid;
    public int sceneActionType;
    public long sceneId;
    public String message;
    public String name;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneAction)) {
            return false;
        }
        SceneAction sceneAction = (SceneAction) obj;
        if (this.isSuccess != sceneAction.isSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, sceneAction.message)) {
            return false;
        }
        // The id is compared as a primitive long, with no null case.
        if (!(this.sceneId == sceneAction.sceneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sceneAction.name)) {
            return false;
        }
        if (this.sceneActionType != sceneAction.sceneActionType) {
            return false;
        }
        if (this.isValid != sceneAction.isValid) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // true contributes 1 and false 0 before each multiply by 31.
        int i3 = (this.isSuccess ? 1 : 0) * 31;
        String str = this.message;
        int hashCode = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        int e = androidx.activity.m.e(this.sceneId, hashCode, 31);
        String str2 = this.name;
        int hashCode2 = (e + (str2 == null ? 0 : str2.hashCode())) * 31;
        // The action type is hashed through RowTypeUtil.ordinal instead of its raw int, while
        // equals compares the raw ints. Equal types must still hash alike through that call.
        int hashCode3 = (RowTypeUtil.ordinal(this.sceneActionType) + hashCode2) * 31;
        return hashCode3 + (this.isValid ? 1 : 0);
    }

    public String toString() {
        boolean z = this.isSuccess;
        String str = this.message;
        long j = this.sceneId;
        String str2 = this.name;
        int i = this.sceneActionType;
        boolean z2 = this.isValid;
        StringBuilder v = new StringBuilder("SceneAction(isSuccess=");
        v.append(z);
        v.append(", message=");
        v.append(str);
        v.append(", sceneId=");
        v.append(j);
        v.append(", name=");
        v.append(str2);
        v.append(", sceneActionType=");
        v.append(i);
        v.append(", isValid=");
        v.append(z2);
        v.append(")");
        return v.toString();
    }

    /**
     * Parameters follow the same order as equals and toString.
     */
    public SceneAction(boolean z, String str, long j, String str2, int i, boolean z2) {
        this.isSuccess = z;
        this.message = str;
        this.sceneId = j;
        this.name = str2;
        this.sceneActionType = i;
        this.isValid = z2;
    }

    // Names the scenes manager uses for the fields above.
    public boolean getActive() {
        // getActive and setActive work on isValid, not on a field of their own.
        return isValid;
    }

    public void setActive(boolean value) {
        this.isValid = value;
    }

    public boolean getSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean value) {
        this.isSuccess = value;
    }

    public String getErrorMessage() {
        return message;
    }

    public void setErrorMessage(String value) {
        this.message = value;
    }

    public int getActionType() {
        return sceneActionType;
    }

    public void setActionType(int value) {
        this.sceneActionType = value;
    }

    public String getSceneName() {
        return name;
    }

    public void setSceneName(String value) {
        this.name = value;
    }
}
