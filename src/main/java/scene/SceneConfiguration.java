/*
 * Holds scene limits in the form the scenes manager works with: the scene and device maxima, a
 * name length limit, the current scene count and unicode name support. All five fields are public
 * and nullable. The constructor's positional order runs from maxScenesAllowed to
 * unicodeNameSupport, unlike the alphabetical declarations. equals, hashCode and toString follow
 * the constructor order.
 */
package scene;

import kotlin.jvm.internal.Intrinsics;

public final class SceneConfiguration {
    public Integer currentScenesCount;
    public Integer maxDevicesAllowed;
    public Integer maxNameLength;
    public Integer maxScenesAllowed;
    public Boolean unicodeNameSupport;

    /**
     * Example: new SceneConfiguration(10, 5, 32, 3, true) gives 10 scenes allowed, 5 devices, name
     * length 32, a current count of 3 and unicode support.
     */
    public SceneConfiguration(Integer num, Integer num2, Integer num3, Integer num4, Boolean bool) {
        this.maxScenesAllowed = num;
        this.maxDevicesAllowed = num2;
        this.maxNameLength = num3;
        this.currentScenesCount = num4;
        this.unicodeNameSupport = bool;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneConfiguration)) {
            return false;
        }
        SceneConfiguration sceneConfiguration = (SceneConfiguration) obj;
        // Comparison is null-safe for every field, and any mismatch returns false.
        if (!Intrinsics.areEqual(this.maxScenesAllowed, sceneConfiguration.maxScenesAllowed) || !Intrinsics.areEqual(this.maxDevicesAllowed, sceneConfiguration.maxDevicesAllowed) || !Intrinsics.areEqual(this.maxNameLength, sceneConfiguration.maxNameLength) || !Intrinsics.areEqual(this.currentScenesCount, sceneConfiguration.currentScenesCount) || !Intrinsics.areEqual(this.unicodeNameSupport, sceneConfiguration.unicodeNameSupport)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.maxScenesAllowed;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.maxDevicesAllowed;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.maxNameLength;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.currentScenesCount;
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Boolean bool = this.unicodeNameSupport;
        // The Boolean is added last without a further multiply, and null adds 0.
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        Integer num = this.maxScenesAllowed;
        Integer num2 = this.maxDevicesAllowed;
        Integer num3 = this.maxNameLength;
        Integer num4 = this.currentScenesCount;
        Boolean bool = this.unicodeNameSupport;
        StringBuilder sb = new StringBuilder();
        // Labels use the Java field names, in constructor order.
        sb.append("SceneConfiguration(maxScenesAllowed=");
        sb.append(num);
        sb.append(", maxDevicesAllowed=");
        sb.append(num2);
        sb.append(", maxNameLength=");
        sb.append(num3);
        sb.append(", currentScenesCount=");
        sb.append(num4);
        sb.append(", unicodeNameSupport=");
        sb.append(bool);
        sb.append(")");
        return sb.toString();
    }

    // Names the scenes manager uses for the fields above.
    public Integer getMaxScenes() {
        // This is the only alias; the other values are read straight from the public fields.
        return maxScenesAllowed;
    }
}
