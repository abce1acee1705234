/*
 * Wraps the configuration object found under the "InterfaceSchemaConfigInfo" key of a Gson-mapped
 * response.
 */
package com.caldeto.tc2.core.data.model;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public class InterfaceSchemaInfo extends ApiResult {
    @SerializedName("InterfaceSchemaConfigInfo")
    private InterfaceSchema interfaceSchema;

    public InterfaceSchema getInterfaceSchema() {
        return interfaceSchema;
    }

}
