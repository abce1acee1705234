package com.caldeto.tc2.core.data.model;

/**
 * Base of every request handed to SubscriptionManager: the api key picks the handler case, the
 * retry count bounds the retries of the call, and the serial flag asks for the call to run on
 * the serial executor instead of in parallel. None of these go into the JSON body.
 */
public class BaseRequestModel extends BaseModel {
    public static final int DEFAULT_NUMBER_OF_RETRIES = 3;

    private transient int mNumberOfRetries = DEFAULT_NUMBER_OF_RETRIES;
    private transient boolean serial;

    public BaseRequestModel(int apiKey) {
        super(apiKey);
    }

    public BaseRequestModel(int apiKey, int numberOfRetries) {
        super(apiKey);
        this.mNumberOfRetries = numberOfRetries;
    }

    public void setApiKey(int apiKey) {
        this.apiKey = apiKey;
    }

    public int getmNumberOfRetries() {
        return mNumberOfRetries;
    }

    public void setmNumberOfRetries(int numberOfRetries) {
        this.mNumberOfRetries = numberOfRetries;
    }

    public boolean isSerial() {
        return serial;
    }

    public void setSerial(boolean serial) {
        this.serial = serial;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
