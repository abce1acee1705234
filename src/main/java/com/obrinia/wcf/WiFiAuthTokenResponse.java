/*
 * Result of a token request carrying ResultCode, ResultData and a Boolean PResultCode as SOAP
 * properties 0–2. It extends ShimmerSetupCallback directly, not WebMethodResults, so its three
 * indices and its loading loop stand alone. loadFromSoap keeps the source node and, when that node
 * is a SoapRequest, sends every child to loadProperty, which matches by element name. ResultCode
 * starts at 0, PResultCode at false and ResultData at null.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WiFiAuthTokenResponse extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public String ResultData;
    public Integer ResultCode = 0;
    public Boolean PResultCode;
    /**
     * Being transient, this field is dropped by Java serialization, so a restored copy reports
     * null.
     */
    private transient Object originalXmlSource;

    public WiFiAuthTokenResponse() {
        // PResultCode starts as false, so index 2 of getProperty returns false before any load.
        this.PResultCode = false;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * A null ResultData is returned as NullValue.SKIP, and an index past 2 gives null.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.ResultCode;
        }
        if (i == 1) {
            return this.ResultData != null ? this.ResultData : NullValue.SKIP;
        }
        if (i == 2) {
            return this.PResultCode;
        }
        return null;
    }

    public int getPropertyCount() {
        // This must match indices 0–2 as answered by getProperty and getPropertyInfo.
        return 3;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "ResultCode";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ResultData";
        } else if (i != 2) {
            // Indices past 2 return before the namespace is set, leaving propertyInfo unchanged.
            return;
        } else {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "PResultCode";
        }
        propertyInfo.namespace = "https://soap.example/ns/";
    }

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("ResultCode")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.ResultCode = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    // Only an Integer is taken directly. Another type leaves ResultCode unchanged.
                    this.ResultCode = (Integer) obj;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("ResultData")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.ResultData = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.ResultData = (String) obj;
                } else {
                    // Null keeps the current ResultData, and a value that is neither a NullValue nor String
                    // becomes "".
                    this.ResultData = "";
                }
            }
            return true;
        } else if (!propertyInfo.name.equals("PResultCode")) {
            // An unknown name returns false and changes nothing.
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        // This gives true only for "true" in any letter case. Text such as "1" or
                        // "" gives false.
                        this.PResultCode = Boolean.valueOf(Boolean.parseBoolean(obj.toString()));
                    }
                } else if (obj instanceof Boolean) {
                    // A value that is neither a NullValue nor a Boolean keeps the current
                    // PResultCode.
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
        // obj must be a ShimmerSetupCallback, or this cast throws ClassCastException. The source
        // is stored even when it is not a SoapRequest, and in that case no field is loaded.
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        this.originalXmlSource = shimmerSetupCallback;
        if (shimmerSetupCallback instanceof SoapRequest) {
            SoapRequest soapRequest = (SoapRequest) shimmerSetupCallback;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }

    /**
     * This returns null until loadFromSoap is given a non-null source.
     */
    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }
}
