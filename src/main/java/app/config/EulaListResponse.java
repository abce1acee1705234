/*
 * Gson-mapped ApiResult whose EULAS array becomes a list. getEulas returns that same list, or null
 * when the key is absent.
 */
package app.config;

import com.caldeto.tc2.core.data.model.Eula;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Represents an Eula list response from Backend.
 */

public final class EulaListResponse extends ApiResult {

    @SerializedName("EULAS")
    private ArrayList<Eula> eulas;

    public final ArrayList<Eula> getEulas() {
        return eulas;
    }
}
