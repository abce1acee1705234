/*
 * Gson reads a failed call's error and error_description keys into this. Code can also build one
 * directly with the two-argument constructor.
 */
package com.caldeto.tc2.core.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed REST call: an error code and its description.
 */
public class RESTApiBaseErrorModel {
    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorDescription;

    /**
     * Gives Gson a no-arg constructor. Both fields stay null when their keys are missing.
     */
    public RESTApiBaseErrorModel() {
    }

    public RESTApiBaseErrorModel(String error, String errorDescription) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        return "RESTApiBaseErrorModel{error='" + error + "', errorDescription='" + errorDescription + "'}";
    }
}
