/*
 * Holds enrollment data as four string child elements: a registration id, a provisioning server
 * thumbprint, a provisioning service URI and additional info. loadFromSoap records the input in
 * __source and, for a SoapRequest, runs loadProperty on each child element; loadProperty applies
 * the same string rule to all four names. For writing, getPropertyCount, getPropertyInfo and
 * getProperty describe the same four indices, 0 to 3, in the order the fields are declared, each
 * typed as a string.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class EnrollmentDetails extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public String RegistrationID;

    public String ProvisioningServerThumbprint;

    public String ProvisioningServiceUri;

    public String AdditionalInfo;

    /**
     * This is a transient reference to the object last given to loadFromSoap, which
     * getOriginalXmlSource returns.
     */
    private transient Object __source;

    /**
     * All four fields start as null, so an element that never arrives stays null and is later
     * written as NullValue.SKIP.
     */
    public EnrollmentDetails() {
    }

    public boolean loadProperty(PropertyInfo propertyInfo,
                                SoapRequest soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        // Returns true for the four known names whatever their value, so the caller treats them as
        // consumed; any other name gives false.
        Object value = propertyInfo.value;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.name.equals("RegistrationID")) {
            if (value != null) {
                // A null value keeps the old value, as does a NullValue whose toString is null; any other
                // non-String type gives "".
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // Example: a NullValue whose text is "abc" sets "abc", while one whose
                        // text is null leaves the field as it was.
                        RegistrationID = nv.toString();
                    }
                } else if (value instanceof String) {
                    RegistrationID = (String) value;
                } else {
                    RegistrationID = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("ProvisioningServerThumbprint")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        ProvisioningServerThumbprint = nv.toString();
                    }
                } else if (value instanceof String) {
                    // The same string rule as for RegistrationID applies: a String is taken as is,
                    // and another non-null type gives "".
                    ProvisioningServerThumbprint = (String) value;
                } else {
                    ProvisioningServerThumbprint = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("ProvisioningServiceUri")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // The NullValue's text is stored unchanged as the URI string.
                        ProvisioningServiceUri = nv.toString();
                    }
                } else if (value instanceof String) {
                    ProvisioningServiceUri = (String) value;
                } else {
                    ProvisioningServiceUri = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("AdditionalInfo")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        AdditionalInfo = nv.toString();
                    }
                } else if (value instanceof String) {
                    AdditionalInfo = (String) value;
                } else {
                    // As for the other three fields, an unexpected type leaves an empty string,
                    // not null.
                    AdditionalInfo = "";
                }
            }
            return true;
        }
        return false;
    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    public Object getProperty(int index) {
        switch (index) {
            case 0: {
                Object orig = RegistrationID;
                if (orig == null) {
                    // Null fields are sent as NullValue.SKIP rather than null.
                    orig = NullValue.SKIP;
                }
                return orig;
            }
            case 1: {
                Object orig = ProvisioningServerThumbprint;
                if (orig == null) {
                    orig = NullValue.SKIP;
                }
                return orig;
            }
            case 2: {
                Object orig = ProvisioningServiceUri;
                if (orig == null) {
                    orig = NullValue.SKIP;
                }
                return orig;
            }
            case 3: {
                Object orig = AdditionalInfo;
                if (orig == null) {
                    orig = NullValue.SKIP;
                }
                return orig;
            }
        }
        // An index outside 0 to 3 returns null.
        return null;
    }

    public int getPropertyCount() {
        return 4;
    }

    /**
     * Every index maps to PropertyInfo.STRING_CLASS; an index outside 0 to 3 leaves info as passed
     * in.
     */
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "RegistrationID";
                info.namespace = "https://services.example/ns/";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ProvisioningServerThumbprint";
                info.namespace = "https://services.example/ns/";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ProvisioningServiceUri";
                info.namespace = "https://services.example/ns/";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AdditionalInfo";
                info.namespace = "https://services.example/ns/";
                break;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        ShimmerSetupCallback j = (ShimmerSetupCallback) obj;
        // __source is set first, so it holds the input even when no child element is read.
        __source = j;
        if (j instanceof SoapRequest) {
            SoapRequest objz = (SoapRequest) j;
            int __cnt = objz.getPropertyCount();
            // The loop visits child elements in order, so if a name repeats, the later value
            // overwrites the earlier one.
            for (int __i = 0; __i < __cnt; __i++) {
                PropertyInfo inf = objz.getPropertyInfoAt(__i);
                loadProperty(inf, objz, __envelope);
            }
        }
    }

    @Override
    public void setProperty(int i, Object o) {
    }
}
