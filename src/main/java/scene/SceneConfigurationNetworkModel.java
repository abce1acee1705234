/*
 * Gson model for the configuration response, pairing an ActionConfig with a SceneConfig on top of
 * ApiResult. Both fields are final and have no setters, so they are filled only from the
 * ActionConfig and SceneConfig keys and are null when a key is absent. equals and hashCode rest on
 * those two values alone.
 */
package scene;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SceneConfigurationNetworkModel extends ApiResult {
    @SerializedName("ActionConfig")
    private final ActionConfig actionConfig = null;
    @SerializedName("SceneConfig")
    private final SceneConfig sceneConfig = null;

    public final ActionConfig getActionConfig() {
        return this.actionConfig;
    }

    public final SceneConfig getSceneConfig() {
        return this.sceneConfig;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneConfigurationNetworkModel)) {
            return false;
        }
        SceneConfigurationNetworkModel sceneConfigurationNetworkModel = (SceneConfigurationNetworkModel) obj;
        // areEqual delegates to the equals of ActionConfig and SceneConfig and treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.actionConfig, sceneConfigurationNetworkModel.actionConfig) || !Intrinsics.areEqual(this.sceneConfig, sceneConfigurationNetworkModel.sceneConfig)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ActionConfig actionConfig2 = this.actionConfig;
        int i = 0;
        // The ActionConfig hash is multiplied by 31 and the SceneConfig hash is added, with null
        // counting as 0.
        int hashCode = (actionConfig2 == null ? 0 : actionConfig2.hashCode()) * 31;
        SceneConfig sceneConfig2 = this.sceneConfig;
        if (sceneConfig2 != null) {
            i = sceneConfig2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        ActionConfig actionConfig2 = this.actionConfig;
        SceneConfig sceneConfig2 = this.sceneConfig;
        return "SceneConfigurationNetworkModel(ActionConfig=" + actionConfig2 + ", SceneConfig=" + sceneConfig2 + ")";
    }

    // Names the scenes manager uses for the fields above.
    public ActionConfig getHomeOwnerConfig() {
        // Returns the ActionConfig under another name and can be null.
        return getActionConfig();
    }
}
