/*
 * Gson model for the scene-limit block of a configuration response: the current smart scene count,
 * the maximum devices per scene and the maximum smart scenes. The three fields are final and have
 * no setters, so they stay null unless Gson fills them from the annotated keys. Callers read them
 * through the getters or the aliases.
 */
package scene;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SceneConfig {
    @SerializedName("CurrentSmartSceneCount")
    private final Integer currentSmartSceneCount = null;
    @SerializedName("MaximumDevicesPerScene")
    private final Integer maximumDevicesPerScene = null;
    @SerializedName("MaximumSmartScenes")
    private final Integer maximumSmartScenes = null;

    public final Integer getCurrentSmartSceneCount() {
        return this.currentSmartSceneCount;
    }

    public final Integer getMaximumDevicesPerScene() {
        return this.maximumDevicesPerScene;
    }

    public final Integer getMaximumSmartScenes() {
        return this.maximumSmartScenes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneConfig)) {
            return false;
        }
        SceneConfig sceneConfig = (SceneConfig) obj;
        // areEqual treats two nulls as equal, so two configs read from responses missing the same
        // keys compare equal.
        if (!Intrinsics.areEqual(this.currentSmartSceneCount, sceneConfig.currentSmartSceneCount) || !Intrinsics.areEqual(this.maximumDevicesPerScene, sceneConfig.maximumDevicesPerScene) || !Intrinsics.areEqual(this.maximumSmartScenes, sceneConfig.maximumSmartScenes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.currentSmartSceneCount;
        int i = 0;
        // Each field's hash is added and multiplied by 31, with null counting as 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.maximumDevicesPerScene;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.maximumSmartScenes;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        Integer num = this.currentSmartSceneCount;
        Integer num2 = this.maximumDevicesPerScene;
        Integer num3 = this.maximumSmartScenes;
        StringBuilder sb = new StringBuilder();
        sb.append("SceneConfig(CurrentSmartSceneCount=");
        sb.append(num);
        sb.append(", MaximumDevicesPerScene=");
        sb.append(num2);
        sb.append(", MaximumSmartScenes=");
        sb.append(num3);
        sb.append(")");
        return sb.toString();
    }

    // Names the scenes manager uses. The scene config carries no name length or unicode flag, so those read null.
    public Integer getMaxScenes() {
        // The Integer getters return null for a missing key, so unboxing needs a null check first.
        return getMaximumSmartScenes();
    }

    public Integer getMaxDevicesPerScene() {
        return getMaximumDevicesPerScene();
    }

    public Integer getMaxTriggers() {
        return null;
    }

    public Boolean getSmartActionSupported() {
        return null;
    }
}
