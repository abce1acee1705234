/*
 * Maps a location's LocationId to and from a single SOAP element. loadFromSoap keeps the source
 * and feeds each child to loadProperty. getPropertyCount, getPropertyInfo and getProperty together
 * describe that one element at index 0 for writing.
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
 * One location of the account, identified by LocationId.
 */
public class LocationInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * Starts at 0 rather than null. A reply without LocationId, or with a null value for it,
     * leaves 0, and getProperty then writes 0 instead of skipping the element.
     */
    public Long LocationId = 0L;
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
        // Stored before the type check, so a source that is not a SoapRequest is still kept even
        // though no field is read from it.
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
        Object value = info.value;
        if (info.name.equals("LocationId")) {
            if (value != null) {
                // The result of envelope.get is cast to Long, so a value of any other type throws
                // ClassCastException.
                this.LocationId = (Long) envelope.get(value, Long.class, false);
            }
            return true;
        }
        return false;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // NullValue.SKIP is returned only if LocationId has been set to null. Any index other
            // than 0 gives null.
            return LocationId != null ? LocationId : NullValue.SKIP;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.name = "LocationId";
            info.type = PropertyInfo.LONG_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
