package app.config;

import android.util.SparseArray;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Response carrying localized texts.
 */

public class LocalizedTextResponse extends BaseResponseModel {

    public String languageName;

    /**
     * Texts keyed by integer id; stays null until a caller assigns it.
     */
    public SparseArray<String> localizedTexts;

    /**
     * Every instance reports the fixed method code 1013.
     */
    public LocalizedTextResponse(){
        super(1013);
    }
}
