/*
 * Maps the dealer's logo location and phone number to and from SOAP elements. For reading,
 * loadFromSoap keeps the source element and passes each child to loadProperty, which matches it by
 * name. For writing, getPropertyCount, getPropertyInfo and getProperty share one index order: 0 is
 * LogoURL and 1 is CompanyPhoneNumber. Those three methods must change together, or names and
 * values will be written at the wrong positions.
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
 * Branding details of the dealer's interface: where its logo is and its phone number.
 */
public class InterfaceSchemaInfoEx extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public String LogoURL;
    public String CompanyPhoneNumber;
    /**
     * Transient, so Java serialization drops the element this object was read from.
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
        // A non-null source that is not a ShimmerSetupCallback throws ClassCastException here. One
        // that is a ShimmerSetupCallback but not a SoapRequest is stored, and no fields are read
        // from it.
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
        Object value = info.value;
        if (info.name.equals("LogoURL")) {
            // A child that is present with a null value still counts as handled, and the field
            // keeps whatever value it had before.
            if (value != null) {
                this.LogoURL = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("CompanyPhoneNumber")) {
            if (value != null) {
                this.CompanyPhoneNumber = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        return false;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // An unset field yields NullValue.SKIP rather than null. Null comes back only for an
            // index outside 0 and 1.
            return LogoURL != null ? LogoURL : NullValue.SKIP;
        }
        if (index == 1) {
            return CompanyPhoneNumber != null ? CompanyPhoneNumber : NullValue.SKIP;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Any index other than 0 or 1 leaves info untouched.
        if (index == 0) {
            info.name = "LogoURL";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 1) {
            info.name = "CompanyPhoneNumber";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
