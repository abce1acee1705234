/*
 * Pairs a device ID (Long) with a device type (Integer), exposed at indices 0 and 1. The
 * constructor starts both at zero, so an element missing from the response leaves 0 rather than
 * null. loadFromSoap keeps the source object and feeds each request property through loadProperty.
 * loadProperty accepts either an already-typed value or a NullValue whose text is parsed.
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

public class DeviceTypeAndID extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public Long DeviceID;
    public Integer DeviceType;
    private transient Object __source;

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest __source, ExtendedSoapSerializationEnvelope __envelope) {
        Long l;
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("DeviceID")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if (nullValue.toString() != null) {
                        // Long.valueOf parses the text; for example, "42" gives 42L. Non-numeric
                        // text throws NumberFormatException, which propagates out of loadFromSoap.
                        l = Long.valueOf(nullValue.toString());
                        this.DeviceID = l;
                    }
                } else if (obj instanceof Long) {
                    this.DeviceID = (Long) obj;
                }
            }
            return true;
        }
        // Any name other than DeviceID or DeviceType returns false, marking it as not consumed.
        if (!propertyInfo.name.equals("DeviceType")) {
            return false;
        }
        if (obj != null) {
            if (obj instanceof NullValue) {
                NullValue nullValue2 = (NullValue) obj;
                if (nullValue2.toString() != null) {
                    // Unlike DeviceID, the text conversion here is delegated to a helper that
                    // receives the NullValue itself.
                    this.DeviceType = n_2.parseInteger(nullValue2);
                }
            } else if (obj instanceof Integer) {
                this.DeviceType = (Integer) obj;
            }
        }
        return true;
    }

    public Object getOriginalXmlSource() {
        return this.__source;
    }

    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            // Numeric values are returned directly, with no NullValue.NIL substitution.
            return this.DeviceID;
        }
        if (i != 1) {
            return null;
        }
        return this.DeviceType;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "DeviceID";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "DeviceType";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        // Stored before the SoapRequest check, so getOriginalXmlSource sees any non-null input.
        this.__source = shimmerSetupCallback;
        if (!(shimmerSetupCallback instanceof SoapRequest)) {
            return;
        }
        SoapRequest __source = (SoapRequest) shimmerSetupCallback;
        for (int i = 0; i < __source.getPropertyCount(); i++) {
            loadProperty(__source.getPropertyInfoAt(i), __source, __envelope);
        }
    }

    public DeviceTypeAndID() {
        // The (long) cast unboxes and widens ZERO, then autoboxes, so DeviceID starts as 0L and
        // DeviceType as 0.
        Integer ZERO = 0;
        this.DeviceID = (long) ZERO;
        this.DeviceType = ZERO;
    }
}
