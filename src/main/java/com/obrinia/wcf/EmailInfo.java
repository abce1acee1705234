/*
 * Holds e-mail contact data as four child elements: the address, a validated flag, a notification
 * method id and a country calling code. loadFromSoap keeps the input in __source and, for a
 * SoapRequest, feeds each child element to loadProperty, which matches it by name and converts
 * text or typed values into the field. For writing, getPropertyCount, getPropertyInfo and
 * getProperty describe the same four indices. A new field must be added to all three with the same
 * index.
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

public class EmailInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public String EmailAddress;

    public Boolean IsEmailValidated;

    public Integer NotificationMethodID;

    public Integer CountryCallingCode;

    /**
     * This is transient and holds the object last passed to loadFromSoap, which
     * getOriginalXmlSource returns.
     */
    private transient Object __source;

    /**
     * The defaults of false and 0 mean an absent element leaves a value rather than null;
     * EmailAddress alone starts as null.
     */
    public EmailInfo() {
        IsEmailValidated = false;
        NotificationMethodID = CountryCallingCode = 0;
    }

    public boolean loadProperty(PropertyInfo propertyInfo,
                                SoapRequest soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        // Each of the four names returns true whatever its value, while any other name returns
        // false so the caller can tell it was not consumed.
        Object value = propertyInfo.value;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.name.equals("EmailAddress")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        EmailAddress = nv.toString();
                    }
                } else if (value instanceof String) {
                    EmailAddress = (String) value;
                } else {
                    // A value that is neither a NullValue nor String makes the address empty rather than
                    // null.
                    EmailAddress = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("IsEmailValidated")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // Boolean.valueOf gives true only for the text "true" in any case, so "1"
                        // or "yes" set false.
                        IsEmailValidated = Boolean.valueOf(nv.toString());
                    }
                } else if (value instanceof Boolean) {
                    // A typed value is used only if it is a Boolean; other types leave the flag as
                    // it was.
                    IsEmailValidated = (Boolean) value;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("NotificationMethodID")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // Parsed with n_2.parseInteger; a value that is neither a NullValue nor Integer leaves the
                        // current number.
                        NotificationMethodID = n_2.parseInteger(nv);
                    }
                } else if (value instanceof Integer) {
                    NotificationMethodID = (Integer) value;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("CountryCallingCode")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // The same rule as for NotificationMethodID applies: the NullValue is
                        // parsed with n_2.parseInteger, and any type other than Integer keeps the
                        // old code.
                        CountryCallingCode = n_2.parseInteger(nv);
                    }
                } else if (value instanceof Integer) {
                    CountryCallingCode = (Integer) value;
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
                Object orig = EmailAddress;
                if (orig == null) {
                    // A null address is sent as NullValue.SKIP; the other fields are returned as they are.
                    orig = NullValue.SKIP;
                }
                return orig;
            }
            case 1:
                // These three are returned as they are, null included.
                return IsEmailValidated;
            case 2:
                return NotificationMethodID;
            case 3:
                return CountryCallingCode;
        }
        // Indices outside 0 to 3 give null here, and in getPropertyInfo they leave info untouched.
        return null;
    }

    public int getPropertyCount() {
        return 4;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "EmailAddress";
                info.namespace = "https://services.example/ns/";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IsEmailValidated";
                info.namespace = "https://services.example/ns/";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "NotificationMethodID";
                info.namespace = "https://services.example/ns/";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CountryCallingCode";
                info.namespace = "https://services.example/ns/";
                break;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        ShimmerSetupCallback j = (ShimmerSetupCallback) obj;
        __source = j;
        // Input that is not a SoapRequest sets only __source and leaves every field as it was.
        if (j instanceof SoapRequest) {
            SoapRequest objz = (SoapRequest) j;
            int __cnt = objz.getPropertyCount();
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
