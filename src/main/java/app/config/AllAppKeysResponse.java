package app.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.partition.model.ApiResult;

/**
 * The app's static keys (crash reporting, analytics, help desk, HTML5 portal, environment), each
 * with its AppStaticKeyID.
 */
public final class AllAppKeysResponse extends ApiResult {
    @SerializedName("AppStaticKeys")
    private ArrayList<AppStaticKey> keys;

    /** Never null: a reply without the list gives an empty one. */
    public final ArrayList<AppStaticKey> getKeys() {
        return keys != null ? keys : new ArrayList<>();
    }
}
