package app.config;

import android.util.SparseArray;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The app keys by AppStaticKeyID, as the app-keys request (1013) answers them.
 */

public class LocalizedTextResponse extends BaseResponseModel {

    /** The additional info (a small JSON object) of the keys, when one carries it. */
    public String extraConfig;

    /**
     * Key values by AppStaticKeyID; stays null until a caller assigns it.
     */
    public SparseArray<String> keys;

    /**
     * Every instance reports the fixed method code 1013.
     */
    public LocalizedTextResponse(){
        super(1013);
    }
}
