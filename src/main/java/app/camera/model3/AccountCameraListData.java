/*
 * Gson result type that adds the nested "AccountAllCameraList" object to ApiResult; the getter
 * returns it, or null when the key was absent.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class AccountCameraListData extends ApiResult {

    @SerializedName("AccountAllCameraList")
    private AccountAllCameraList accountAllCameraList;

    public final AccountAllCameraList getAccountAllCameraList() {
        return accountAllCameraList;
    }
}
