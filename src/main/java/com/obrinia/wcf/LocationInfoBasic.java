package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

/**
 * One LocationInfoBasic element, kept as the element it was read from.
 */
public class LocationInfoBasic extends ShimmerSetupCallback implements SoapSerializable, Serializable {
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
        return false;
    }

    @Override
    public Object getProperty(int index) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
