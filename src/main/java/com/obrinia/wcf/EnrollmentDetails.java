package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Four string elements; getProperty and getPropertyInfo must keep the order RegistrationID,
 * ProvisioningServerThumbprint, ProvisioningServiceUri, AdditionalInfo.
 */
public class EnrollmentDetails extends a_2 implements g_2, Serializable {

    public String RegistrationID;

    public String ProvisioningServerThumbprint;

    public String ProvisioningServiceUri;

    public String AdditionalInfo;

    private transient Object __source;

    /**
     * No defaults: every field stays null until its element is loaded.
     */
    public EnrollmentDetails() {
    }

    public boolean loadProperty(k_2 propertyInfo,
                                l_2 soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        Object value = propertyInfo.n;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.k.equals("RegistrationID")) {
            if (value != null) {
                // A null value keeps the old value, as does an m whose toString is null; any other
                // non-String type gives "".
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        RegistrationID = nv.toString();
                    }
                } else if (value instanceof String) {
                    RegistrationID = (String) value;
                } else {
                    RegistrationID = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("ProvisioningServerThumbprint")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        ProvisioningServerThumbprint = nv.toString();
                    }
                } else if (value instanceof String) {
                    ProvisioningServerThumbprint = (String) value;
                } else {
                    ProvisioningServerThumbprint = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("ProvisioningServiceUri")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        ProvisioningServiceUri = nv.toString();
                    }
                } else if (value instanceof String) {
                    ProvisioningServiceUri = (String) value;
                } else {
                    ProvisioningServiceUri = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("AdditionalInfo")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        AdditionalInfo = nv.toString();
                    }
                } else if (value instanceof String) {
                    AdditionalInfo = (String) value;
                } else {
                    AdditionalInfo = "";
                }
            }
            return true;
        }
        // Element names not listed above report false and change nothing.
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
                    // Null fields are sent as m.n rather than null.
                    orig = m.n;
                }
                return orig;
            }
            case 1: {
                Object orig = ProvisioningServerThumbprint;
                if (orig == null) {
                    orig = m.n;
                }
                return orig;
            }
            case 2: {
                Object orig = ProvisioningServiceUri;
                if (orig == null) {
                    orig = m.n;
                }
                return orig;
            }
            case 3: {
                Object orig = AdditionalInfo;
                if (orig == null) {
                    orig = m.n;
                }
                return orig;
            }
        }
        // Indices outside 0 to 3 give null.
        return null;
    }

    public int getPropertyCount() {
        return 4;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, k_2 info) {
        switch (index) {
            case 0:
                info.o = k_2.s;
                info.k = "RegistrationID";
                info.l = "https://services.example/ns/";
                break;
            case 1:
                info.o = k_2.s;
                info.k = "ProvisioningServerThumbprint";
                info.l = "https://services.example/ns/";
                break;
            case 2:
                info.o = k_2.s;
                info.k = "ProvisioningServiceUri";
                info.l = "https://services.example/ns/";
                break;
            case 3:
                info.o = k_2.s;
                info.k = "AdditionalInfo";
                info.l = "https://services.example/ns/";
                break;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        a_2 j = (a_2) obj;
        // Set before the children are read; it is transient and not kept by Java serialization.
        __source = j;
        if (j instanceof l_2) {
            l_2 objz = (l_2) j;
            int __cnt = objz.getPropertyCount();
            // Children are applied in index order, so a repeated element overwrites the earlier
            // one.
            for (int __i = 0; __i < __cnt; __i++) {
                k_2 inf = objz.f(__i);
                loadProperty(inf, objz, __envelope);
            }
        }
    }

    @Override
    public void setProperty(int i, Object o) {
    }
}
