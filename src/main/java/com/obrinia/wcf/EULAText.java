/*
 * Carries the EULA text for one language, together with its ids, the privacy statement text and
 * the date the EULA is active from, all as child elements. loadFromSoap stores the input in
 * __source and passes each child element to loadProperty, which matches it by name and converts
 * text or typed values to the field's type. For writing, getPropertyCount, getPropertyInfo and
 * getProperty agree on six fixed indices. A change to one of these methods must be repeated in the
 * other two.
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

public class EULAText extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public Integer ResultCode;

    public String PrivacyStatementText;

    public Long LanguageID;

    public Long EulaID;

    public String LanguageText;

    public org.joda.time.DateTime EulaDateActiveFrom;

    /**
     * This is a transient reference to the object given to loadFromSoap, exposed through
     * getOriginalXmlSource.
     */
    private transient Object __source;

    /**
     * The numeric fields start at 0, so an element that never arrives yields 0 rather than null.
     * The string and date fields start as null.
     */
    public EULAText() {
        ResultCode = 0;
        EulaID = LanguageID = 0l;
    }

    public boolean loadProperty(PropertyInfo propertyInfo,
                                SoapRequest soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        // Each of the six names returns true even when its value is null or of an unexpected type.
        // Only an unknown name returns false.
        Object value = propertyInfo.value;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.name.equals("ResultCode")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // Parsed with n_2.parseInteger; a value that is neither a NullValue nor Integer leaves
                        // ResultCode as it was.
                        ResultCode = n_2.parseInteger(nv);
                    }
                } else if (value instanceof Integer) {
                    ResultCode = (Integer) value;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("LanguageID")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // Long.valueOf parses the NullValue's text, so "7" gives 7, while
                        // non-numeric text throws NumberFormatException.
                        LanguageID = Long.valueOf(nv.toString());
                    }
                } else if (value instanceof Long) {
                    // Only a Long is taken directly; an Integer or any other type leaves
                    // LanguageID unchanged.
                    LanguageID = (Long) value;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("LanguageText")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // The NullValue's text is used unchanged as the language text.
                        LanguageText = nv.toString();
                    }
                } else if (value instanceof String) {
                    LanguageText = (String) value;
                } else {
                    // A value that is neither a NullValue nor String clears the text to empty instead of
                    // keeping the old one.
                    LanguageText = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("PrivacyStatementText")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        PrivacyStatementText = nv.toString();
                    }
                } else if (value instanceof String) {
                    PrivacyStatementText = (String) value;
                } else {
                    // As with LanguageText, an unexpected type empties the field instead of
                    // keeping its old value.
                    PrivacyStatementText = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("EulaDateActiveFrom")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // The text goes through the envelope's shared date-time converter, the
                        // same one getProperty uses to turn the date back into a string.
                        EulaDateActiveFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(nv.toString());
                    }
                } else if (value instanceof org.joda.time.DateTime) {
                    // A DateTime already built by the envelope is taken as is; any other type
                    // keeps the previous date.
                    EulaDateActiveFrom = (org.joda.time.DateTime) value;
                }
            }
            return true;
        } else if (propertyInfo.name.equals("EulaID")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // This uses the same parsing as LanguageID: Long.valueOf on the text,
                        // which throws on non-numeric text.
                        EulaID = Long.valueOf(nv.toString());
                    }
                } else if (value instanceof Long) {
                    EulaID = (Long) value;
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
            case 0:
                // ResultCode, LanguageID and EulaID are returned as they are, even when null. The
                // text fields are replaced by NullValue.SKIP when null.
                return ResultCode;
            case 1:
                return LanguageID;
            case 2: {
                Object orig = LanguageText;
                if (orig == null) {
                    orig = NullValue.SKIP;
                }
                return orig;
            }
            case 3: {
                Object orig = PrivacyStatementText;
                if (orig == null) {
                    orig = NullValue.SKIP;
                }
                return orig;
            }
            case 4: {
                // Sent as a converted string, or as NullValue.SKIP when no date is set.
                Object orig = EulaDateActiveFrom != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(EulaDateActiveFrom) : NullValue.SKIP;
                return orig;
            }
            case 5:
                return EulaID;
        }
        // An index outside 0 to 5 returns null.
        return null;
    }

    public int getPropertyCount() {
        return 6;
    }

    /**
     * An index outside 0 to 5 leaves info as it was passed in.
     */
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ResultCode";
                info.namespace = "https://services.example/ns/";
                break;
            case 1:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "LanguageID";
                info.namespace = "https://services.example/ns/";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LanguageText";
                info.namespace = "https://services.example/ns/";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PrivacyStatementText";
                info.namespace = "https://services.example/ns/";
                break;
            case 4:
                // Declared with PropertyInfo.STRING_CLASS like the text fields, because getProperty hands the date out
                // as a string.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "EulaDateActiveFrom";
                info.namespace = "https://services.example/ns/";
                break;
            case 5:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "EulaID";
                info.namespace = "https://services.example/ns/";
                break;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        ShimmerSetupCallback j = (ShimmerSetupCallback) obj;
        // __source is set before any field is read, so it holds the input even if a later parse
        // throws.
        __source = j;
        // Only input of type SoapRequest has child elements to read; any other input only sets __source.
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
