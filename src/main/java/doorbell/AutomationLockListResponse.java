/*
 * Response model that carries a list of AutomationLockInfo entries in a public field, built with
 * the fixed code 60 passed to its base class.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public final class AutomationLockListResponse extends BaseResponseModel {

    public ArrayList<AutomationLockInfo> automationLocks;

    public AutomationLockListResponse() {
        super(60);
    }
}
