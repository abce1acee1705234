package app.config;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Eula;

/**
 * Response carrying a single EULA.
 */

public class EulaDetailResponse extends BaseResponseModel {

    /**
     * Always uses method code 4; eula is assigned by the caller afterwards.
     */
    public EulaDetailResponse() {
        super(4);
    }

    /**
     * EULA object
     */
    public Eula eula;
}
