/*
 * Maps one lock-status element to four fields and back. On reading, loadFromSoap walks each child
 * of a SoapRequest and hands it to loadProperty, which matches the child by name and converts its
 * value through envelope.get. On writing, getPropertyCount, getPropertyInfo and getProperty
 * describe the same four fields by index 0 to 3, so the order must agree across all three.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

/**
 * Status of one lock: its id and name, its lock state and its device status.
 */
public class LockStausInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * These defaults of 0 remain until a matching element with a non-null value is read; LockName
     * has no default and stays null.
     */
    public Long LockID = 0L;
    public String LockName;
    public Integer LockState = 0;
    public Integer DeviceStatus = 0;
    /**
     * Being transient, the source element is dropped by Java serialization, and
     * getOriginalXmlSource then returns null.
     */
    private transient Object originalXmlSource;

    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }

    /**
     * Reads every child element of a SoapRequest through loadProperty; a null source loads
     * nothing.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback source = (ShimmerSetupCallback) obj;
        // The source is kept even when it is not a SoapRequest, in which case no field is loaded.
        this.originalXmlSource = source;
        if (source instanceof SoapRequest) {
            SoapRequest request = (SoapRequest) source;
            int count = request.getPropertyCount();
            for (int i = 0; i < count; i++) {
                loadProperty(request.getPropertyInfoAt(i), request, envelope);
            }
        }
    }

    /**
     * Takes one child element by name; false when the name is not one of this class's.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope envelope) {
        // A known name whose value is null keeps the field's current value but still returns true,
        // so it counts as handled.
        Object value = info.value;
        if (info.name.equals("LockID")) {
            if (value != null) {
                this.LockID = (Long) envelope.get(value, Long.class, false);
            }
            return true;
        }
        if (info.name.equals("LockName")) {
            if (value != null) {
                this.LockName = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("LockState")) {
            if (value != null) {
                this.LockState = (Integer) envelope.get(value, Integer.class, false);
            }
            return true;
        }
        if (info.name.equals("DeviceStatus")) {
            if (value != null) {
                this.DeviceStatus = (Integer) envelope.get(value, Integer.class, false);
            }
            return true;
        }
        return false;
    }

    @Override
    public Object getProperty(int index) {
        // A null field yields NullValue.SKIP rather than null, while any index outside 0 to 3
        // yields plain null; for example, a null LockName at index 1 gives SKIP.
        if (index == 0) {
            return LockID != null ? LockID : NullValue.SKIP;
        }
        if (index == 1) {
            return LockName != null ? LockName : NullValue.SKIP;
        }
        if (index == 2) {
            return LockState != null ? LockState : NullValue.SKIP;
        }
        if (index == 3) {
            return DeviceStatus != null ? DeviceStatus : NullValue.SKIP;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This count must equal the number of indices that getProperty and getPropertyInfo handle.
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The index order must match getProperty; swapping 0 and 1 here would write the LockID
        // value under the LockName element. An out-of-range index leaves info untouched.
        if (index == 0) {
            info.name = "LockID";
            info.type = PropertyInfo.LONG_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 1) {
            info.name = "LockName";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 2) {
            info.name = "LockState";
            info.type = PropertyInfo.INTEGER_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 3) {
            info.name = "DeviceStatus";
            info.type = PropertyInfo.INTEGER_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
