/*
 * Base for models with a per-call apiKey, which is transient and so left out of Java
 * serialization, and a public objectType.
 */
package com.caldeto.tc2.core.data.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public transient int apiKey;

    public String objectType;

    public BaseModel(int apiKey) {
        this.apiKey = apiKey;
    }

    public int getApiKey() {
        return this.apiKey;
    }

    public String getObjectType() {
        return this.objectType;
    }
}
