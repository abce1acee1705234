package app.config;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Eula;

import androidx.collection.SparseArrayCompat;

/**
 * Represents the EULA response
 *
 */

public class EulaResponse extends BaseResponseModel {

    /**
     * Passes the method code through unchanged, unlike siblings with a fixed code.
     */
    public EulaResponse(int i_method) {
        super(i_method);
    }

    /**
     * Keyed list of Eulas
     */
    public SparseArrayCompat<Eula> eulas;
}
