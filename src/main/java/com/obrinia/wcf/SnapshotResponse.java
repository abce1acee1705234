package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SnapshotResponse extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public String reason;
    public String status;
    /**
     * Transient, so it is not carried over by Java serialization.
     */
    private transient Object source;

    /**
     * Only "status" and "reason" return true. A null value keeps the field, and a NullValue is
     * copied as its text unless that text is null. A String is taken as is, and any other type
     * sets the field to the empty string.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("status")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.status = primitive.toString();
                    }
                } else if (obj instanceof String) {
                    this.status = (String) obj;
                } else {
                    this.status = "";
                }
            }
            return true;
        } else if (!propertyInfo.name.equals("reason")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue primitive = (NullValue) obj;
                    if (primitive.toString() != null) {
                        this.reason = primitive.toString();
                    }
                } else if (obj instanceof String) {
                    this.reason = (String) obj;
                } else {
                    this.reason = "";
                }
            }
            return true;
        }
    }

    public Object getOriginalXmlSource() {
        return this.source;
    }

    @Override // soap.SoapSerializable
    public int getPropertyCount() {
        return 2;
    }

    /**
     * Index 0 is status and index 1 is reason, matching getPropertyInfo and the count of 2. A null
     * field yields NullValue.SKIP and any other index null.
     */
    @Override // soap.SoapSerializable
    public Object getProperty(int i) {
        if (i == 0) {
            Object obj = this.status;
            return obj == null ? NullValue.SKIP : obj;
        } else if (i != 1) {
            return null;
        } else {
            Object obj = this.reason;
            return obj == null ? NullValue.SKIP : obj;
        }
    }

    @Override // soap.SoapSerializable
    public void setProperty(int i, Object obj) {
    }

    /**
     * Both properties are typed PropertyInfo.STRING_CLASS. An index other than 0 or 1 leaves propertyInfo untouched.
     */
    @Override // soap.SoapSerializable
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        String str;
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "status";
        } else if (i != 1) {
            return;
        } else {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            str = "reason";
        }
        propertyInfo.name = str;
        propertyInfo.namespace = "https://services.caldeto.com/TC2/";
    }

    /**
     * The cast throws ClassCastException unless obj is an ShimmerSetupCallback. Properties are only read when the
     * source is an SoapRequest.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback container = (ShimmerSetupCallback) obj;
        this.source = container;
        if (container instanceof SoapRequest) {
            SoapRequest soapRequest = (SoapRequest) container;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }
}
