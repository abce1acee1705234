/*
 * Base result carrying ResultCode and ResultData as SOAP properties 0 and 1. Subclasses extend it
 * by placing their own properties after this class's getPropertyCount. loadFromSoap records the
 * source node, then loops over the children of a SoapRequest and calls loadProperty for each one.
 * Because loadProperty is overridable, a subclass's version runs for every child and falls back
 * here for names it does not own. ResultCode starts at 0 and ResultData at null.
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

public class WebMethodResults extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public String ResultData;
    public Integer ResultCode = 0;
    /**
     * The transient field keeps the source node out of Java serialization.
     */
    private transient Object originalXmlSource;

    public void setProperty(int i, Object obj) {
    }

    public Object getProperty(int i) {
        if (i == 0) {
            // ResultCode is returned as it is, without the NullValue.SKIP substitution used for
            // ResultData.
            return this.ResultCode;
        }
        if (i == 1) {
            return this.ResultData != null ? this.ResultData : NullValue.SKIP;
        }
        return null;
    }

    public int getPropertyCount() {
        // Subclasses add their own counts to this 2, so changing it shifts every subclass index.
        return 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "ResultCode";
        } else if (i != 1) {
            // Other indices, including those of subclass properties, return with propertyInfo
            // untouched, since subclasses call this for every index.
            return;
        } else {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ResultData";
        }
        propertyInfo.namespace = "https://soap.example/ns/";
    }

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        // Names are matched case-sensitively. A child repeated in the source overwrites the
        // earlier value.
        if (propertyInfo.name.equals("ResultCode")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.ResultCode = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    // Only an Integer instance is taken. A value of any other non-NullValue type
                    // keeps the current ResultCode.
                    this.ResultCode = (Integer) obj;
                }
            }
            return true;
        } else if (!propertyInfo.name.equals("ResultData")) {
            // Returning false marks the name as unknown. Subclasses check their own names before
            // delegating here.
            return false;
        } else {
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
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        // This is stored before parsing, so it is set even when obj is not an SoapRequest.
        this.originalXmlSource = shimmerSetupCallback;
        if (shimmerSetupCallback instanceof SoapRequest) {
            SoapRequest soapRequest = (SoapRequest) shimmerSetupCallback;
            int propertyCount = soapRequest.getPropertyCount();
            // loadProperty is overridable, so a subclass override receives every child here.
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }

    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }
}
