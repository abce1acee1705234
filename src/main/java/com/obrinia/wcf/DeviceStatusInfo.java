/*
 * Holds two nested SOAP complex values, lock status and security status, at fixed indices 0 and 1.
 * loadFromSoap records the incoming object as the source. When that object is a SoapRequest, it
 * passes each of its properties through loadProperty, which matches by name and has the envelope
 * convert the value into the target class. getProperty and getPropertyInfo share the same
 * index-to-name mapping, and getPropertyCount reports 2 to match.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class DeviceStatusInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public LockStausInfo lockInfo;
    public SecurityStatusInfo securityInfo;
    /**
     * Transient, so Java serialization skips it. It holds the object last passed to loadFromSoap
     * and is returned by getOriginalXmlSource.
     */
    private transient Object __source;

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest __source, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("lockInfo")) {
            if (obj != null) {
                // The envelope converts the raw value into a LockStausInfo. A null value leaves
                // the field as it was.
                this.lockInfo = (LockStausInfo) __envelope.get(obj, LockStausInfo.class, false);
            }
            return true;
        }
        if (propertyInfo.name.equals("securityInfo")) {
            if (obj != null) {
                this.securityInfo = (SecurityStatusInfo) __envelope.get(obj, SecurityStatusInfo.class, false);
            }
            return true;
        }
        // Unknown names return false to signal the property was not consumed. There is no parent
        // fallback here.
        return false;
    }

    public Object getOriginalXmlSource() {
        return this.__source;
    }

    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            Object obj = this.lockInfo;
            return obj == null ? NullValue.NIL : obj;
        }
        // Indices other than 0 and 1 yield a plain null, not NullValue.NIL.
        if (i != 1) {
            return null;
        }
        Object obj2 = this.securityInfo;
        return obj2 == null ? NullValue.NIL : obj2;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = LockStausInfo.class;
            propertyInfo.name = "lockInfo";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        } else if (i == 1) {
            propertyInfo.type = SecurityStatusInfo.class;
            propertyInfo.name = "securityInfo";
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
        // The source is stored before the SoapRequest check, so a non-request input is still kept
        // for getOriginalXmlSource even though no fields load.
        this.__source = shimmerSetupCallback;
        if (!(shimmerSetupCallback instanceof SoapRequest)) {
            return;
        }
        SoapRequest __source = (SoapRequest) shimmerSetupCallback;
        // Properties are applied in the order the request lists them, so a repeated name ends with
        // its last value.
        for (int i = 0; i < __source.getPropertyCount(); i++) {
            loadProperty(__source.getPropertyInfoAt(i), __source, __envelope);
        }
    }
}
