/*
 * Gson model for the scene list response: a list of SmartAction2 items under SmartActionList and a
 * list of SmartScene items under SmartSceneList. Both start null and have no setters, so only Gson
 * fills them. The Expose marks keep them included when Gson is set to skip unexposed fields.
 */
package scene;

import app.partition.model.ApiResult;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SceneListNetworkModel extends ApiResult {
    @Expose
    @SerializedName("SmartActionList")
    private List<SmartAction2> smartActionList = null;
    @Expose
    @SerializedName("SmartSceneList")
    private List<SmartScene> smartSceneList = null;

    public final List<SmartAction2> getSmartActionList() {
        return this.smartActionList;
    }

    public final List<SmartScene> getSmartSceneList() {
        return this.smartSceneList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneListNetworkModel)) {
            return false;
        }
        SceneListNetworkModel sceneListNetworkModel = (SceneListNetworkModel) obj;
        // The lists are compared by List.equals, element by element, and two nulls are treated as
        // equal.
        if (!Intrinsics.areEqual(this.smartActionList, sceneListNetworkModel.smartActionList) || !Intrinsics.areEqual(this.smartSceneList, sceneListNetworkModel.smartSceneList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<SmartAction2> list = this.smartActionList;
        int i = 0;
        // A null list counts as 0, and an empty one as 1.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<SmartScene> list2 = this.smartSceneList;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        List<SmartAction2> list = this.smartActionList;
        List<SmartScene> list2 = this.smartSceneList;
        StringBuilder sb = new StringBuilder();
        // Labels use the Java field names, not the JSON keys.
        sb.append("SceneListNetworkModel(smartActionList=");
        sb.append(list);
        sb.append(", smartSceneList=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }

    // Names the scenes manager uses for the fields above.
    public List<SmartAction2> getSmartScenes() {
        // The aliases return the stored list objects themselves, or null when the response had
        // none.
        return getSmartActionList();
    }

    public List<SmartScene> getScenes() {
        return getSmartSceneList();
    }
}
