/*
 * Holds what one scene row shows: the id, name, trigger and device descriptions, an optional
 * on-hold flag, several booleans and an item type. The constructor takes all ten values
 * positionally and the fields stay public, so rows can be changed directly or through the aliases.
 * equals compares the ten values in one order, and hashCode folds them in the same order, using
 * helper calls for the two descriptions and the item type.
 */
package scene;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.automation.common.data.model.ModelHashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class SceneRowItem {
    public String deviceDescription;
    public long id;
    public boolean isDealerCreated;
    /**
     * This is the only boxed flag, so it has three states; null is compared by areEqual and hashes
     * to 0.
     */
    public Boolean isOnHold;
    public boolean isRunnable;
    public boolean isSceneNoRuntimeDevice;
    public boolean isSynced;
    public int itemType;
    public String name;
    public String triggerDescription;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneRowItem)) {
            return false;
        }
        SceneRowItem sceneRowItem = (SceneRowItem) obj;
        // The primitive id is compared first, so rows with different ids fail fast.
        if (this.id != sceneRowItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sceneRowItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.triggerDescription, sceneRowItem.triggerDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceDescription, sceneRowItem.deviceDescription)) {
            return false;
        }
        // A null and a false on-hold value are not equal.
        if (!Intrinsics.areEqual(this.isOnHold, sceneRowItem.isOnHold)) {
            return false;
        }
        if (this.isSceneNoRuntimeDevice != sceneRowItem.isSceneNoRuntimeDevice) {
            return false;
        }
        if (this.isSynced != sceneRowItem.isSynced) {
            return false;
        }
        if (this.isRunnable != sceneRowItem.isRunnable) {
            return false;
        }
        if (this.itemType != sceneRowItem.itemType) {
            return false;
        }
        if (this.isDealerCreated != sceneRowItem.isDealerCreated) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the two 32-bit halves together, so id 5 gives 5, and times 31 that
        // is 155.
        int t = Long.hashCode(this.id) * 31;
        String str = this.name;
        int i = 0;
        // These calls are nested: the inner one gets the trigger description and the hash after
        // the name, and its result goes into the outer one with the device description. Each call
        // is passed 31.
        int f2 = ModelHashCodes.combine(this.deviceDescription, ModelHashCodes.combine(this.triggerDescription, (t + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        Boolean bool = this.isOnHold;
        if (bool != null) {
            i = bool.hashCode();
        }
        int i2 = (f2 + i) * 31;
        int i5 = (i2 + (this.isSceneNoRuntimeDevice ? 1 : 0)) * 31;
        int i8 = (i5 + (this.isSynced ? 1 : 0)) * 31;
        // The item type goes to the helper with the running hash after isRunnable, and
        // isDealerCreated is added last.
        int f3 = DeviceOptions.hashCombine(this.itemType, (i8 + (this.isRunnable ? 1 : 0)) * 31, 31);
        return f3 + (this.isDealerCreated ? 1 : 0);
    }

    public String toString() {
        long j = this.id;
        String str = this.name;
        String str2 = this.triggerDescription;
        String str3 = this.deviceDescription;
        Boolean bool = this.isOnHold;
        boolean z = this.isSceneNoRuntimeDevice;
        boolean z2 = this.isSynced;
        boolean z3 = this.isRunnable;
        int i = this.itemType;
        boolean z4 = this.isDealerCreated;
        StringBuilder o = new StringBuilder();
        o.append("SceneRowItem(id=");
        o.append(j);
        o.append(", name=");
        o.append(str);
        o.append(", triggerDescription=").append(str2).append(", deviceDescription=").append(str3);
        o.append(", isOnHold=");
        o.append(bool);
        o.append(", isNew=");
        o.append(z);
        o.append(", isSynced=");
        o.append(z2);
        o.append(", isRunnable=");
        o.append(z3);
        o.append(", itemType=");
        o.append(i);
        o.append(", isDealerCreated=");
        o.append(z4);
        o.append(")");
        return o.toString();
    }

    /**
     * Parameters are in the same order as equals, so the tenth argument is isDealerCreated.
     */
    public SceneRowItem(long j, String str, String str2, String str3, Boolean bool, boolean z, boolean z2, boolean z3, int i, boolean z4) {
        this.id = j;
        this.name = str;
        this.triggerDescription = str2;
        this.deviceDescription = str3;
        this.isOnHold = bool;
        this.isSceneNoRuntimeDevice = z;
        this.isSynced = z2;
        this.isRunnable = z3;
        this.itemType = i;
        this.isDealerCreated = z4;
    }

    // Names the scenes manager uses for the fields above.
    public long getSceneId() {
        return id;
    }

    public void setSceneId(long value) {
        this.id = value;
    }

    public String getSceneName() {
        return name;
    }

    public void setSceneName(String value) {
        this.name = value;
    }

    /**
     * getCanDelete and setCanDelete share isSynced. Changing one changes the other, and equals and
     * hashCode see the change.
     */
    public boolean getCanDelete() {
        return isSynced;
    }

    public void setCanDelete(boolean value) {
        this.isSynced = value;
    }
}
