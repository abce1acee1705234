/*
 * Gson-mapped API result that reads an AutomationLockInfo list from the JSON key "lockInfo" and
 * returns it through its getter, null when absent.
 */
package doorbell;

import app.partition.model.ApiResult;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;


public class LockInfoResult extends ApiResult {

    @SerializedName("lockInfo")
    private ArrayList<AutomationLockInfo> lockInfo;

    public ArrayList<AutomationLockInfo> getLockInfo() {
        return lockInfo;
    }
}
