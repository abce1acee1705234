package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Carries the same ResultCode and ResultData as WebMethodResults at indices 0 and 1 without
 * extending it, plus PResultCode at index 2.
 */
public class WiFiAuthTokenResponse extends a_2 implements g_2, Serializable {
    public String ResultData;
    public Integer ResultCode = 0;
    public Boolean PResultCode;
    /**
     * This field is transient, so Java serialization leaves it null.
     */
    private transient Object originalXmlSource;

    public WiFiAuthTokenResponse() {
        // PResultCode starts false, so a reply without it reads as false, not null.
        this.PResultCode = false;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * A null ResultData is returned as m.n, and an index past 2 gives null.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.ResultCode;
        }
        if (i == 1) {
            return this.ResultData != null ? this.ResultData : m.n;
        }
        if (i == 2) {
            return this.PResultCode;
        }
        return null;
    }

    public int getPropertyCount() {
        return 3;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        if (i == 0) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "ResultCode";
        } else if (i == 1) {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "ResultData";
        } else if (i != 2) {
            return;
        } else {
            propertyInfo.o = k_2.v;
            propertyInfo.k = "PResultCode";
        }
        propertyInfo.l = "https://soap.example/ns/";
    }

    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("ResultCode")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.ResultCode = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.ResultCode = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("ResultData")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.ResultData = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.ResultData = (String) obj;
                } else {
                    // Null keeps the current ResultData, and a value that is neither m nor String
                    // becomes "".
                    this.ResultData = "";
                }
            }
            return true;
        } else if (!propertyInfo.k.equals("PResultCode")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        // Only "true" in any letter case yields true. Text like "1" yields false,
                        // and nothing throws.
                        this.PResultCode = Boolean.valueOf(Boolean.parseBoolean(obj.toString()));
                    }
                } else if (obj instanceof Boolean) {
                    // A value of another type leaves PResultCode unchanged.
                    this.PResultCode = (Boolean) obj;
                }
            }
            return true;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        a_2 shimmerSetupCallback = (a_2) obj;
        this.originalXmlSource = shimmerSetupCallback;
        if (shimmerSetupCallback instanceof l_2) {
            l_2 soapRequest = (l_2) shimmerSetupCallback;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                // Children apply in order, so for a repeated name the later value wins.
                loadProperty(soapRequest.f(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }

    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }
}
