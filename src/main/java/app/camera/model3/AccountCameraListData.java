package app.camera.model3;

import app.partition.model.ApiResult;

public final class AccountCameraListData extends ApiResult {

    @tm.c_2("AccountAllCameraList")
    private AccountAllCameraList accountAllCameraList;

    /**
     * Returns the wrapped list groups, or null when they were never assigned.
     */
    public final AccountAllCameraList getAccountAllCameraList() {
        return accountAllCameraList;
    }
}
