package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Four element properties; getProperty and getPropertyInfo must keep the order EmailAddress,
 * IsEmailValidated, NotificationMethodID, CountryCallingCode.
 */
public class EmailInfo extends a_2 implements g_2, Serializable {

    public String EmailAddress;

    public Boolean IsEmailValidated;

    public Integer NotificationMethodID;

    public Integer CountryCallingCode;

    private transient Object __source;

    public EmailInfo() {
        // Defaults used when an element is absent: false and 0, while EmailAddress stays null.
        IsEmailValidated = false;
        NotificationMethodID = CountryCallingCode = 0;
    }

    public boolean loadProperty(k_2 propertyInfo,
                                l_2 soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        Object value = propertyInfo.n;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.k.equals("EmailAddress")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        EmailAddress = nv.toString();
                    }
                } else if (value instanceof String) {
                    EmailAddress = (String) value;
                } else {
                    // A value that is neither m nor String makes the address empty rather than
                    // null.
                    EmailAddress = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("IsEmailValidated")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        // Only "true" in any letter case gives true; "1" gives false.
                        IsEmailValidated = Boolean.valueOf(nv.toString());
                    }
                } else if (value instanceof Boolean) {
                    IsEmailValidated = (Boolean) value;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("NotificationMethodID")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        // Parsed with n_2.h; a value that is neither m nor Integer leaves the
                        // current number.
                        NotificationMethodID = n_2.h(nv);
                    }
                } else if (value instanceof Integer) {
                    NotificationMethodID = (Integer) value;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("CountryCallingCode")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        CountryCallingCode = n_2.h(nv);
                    }
                } else if (value instanceof Integer) {
                    CountryCallingCode = (Integer) value;
                }
            }
            return true;
        }
        // Unknown element names report false and leave all fields unchanged.
        return false;
    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    public Object getProperty(int index) {
        switch (index) {
            case 0: {
                Object orig = EmailAddress;
                if (orig == null) {
                    // A null address is sent as m.n; the other fields are returned as they are.
                    orig = m.n;
                }
                return orig;
            }
            case 1:
                return IsEmailValidated;
            case 2:
                return NotificationMethodID;
            case 3:
                return CountryCallingCode;
        }
        return null;
    }

    public int getPropertyCount() {
        return 4;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, k_2 info) {
        switch (index) {
            case 0:
                info.o = k_2.s;
                info.k = "EmailAddress";
                info.l = "https://services.example/ns/";
                break;
            case 1:
                info.o = k_2.v;
                info.k = "IsEmailValidated";
                info.l = "https://services.example/ns/";
                break;
            case 2:
                info.o = k_2.t;
                info.k = "NotificationMethodID";
                info.l = "https://services.example/ns/";
                break;
            case 3:
                info.o = k_2.t;
                info.k = "CountryCallingCode";
                info.l = "https://services.example/ns/";
                break;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        a_2 j = (a_2) obj;
        // Transient, so it is lost when the object goes through Java serialization.
        __source = j;
        if (j instanceof l_2) {
            l_2 objz = (l_2) j;
            int __cnt = objz.getPropertyCount();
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
