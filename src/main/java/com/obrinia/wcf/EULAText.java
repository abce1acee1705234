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
 * Six element properties; getProperty and getPropertyInfo must use the same order: ResultCode,
 * LanguageID, LanguageText, PrivacyStatementText, EulaDateActiveFrom, EulaID.
 */
public class EULAText extends a_2 implements g_2, Serializable {

    public Integer ResultCode;

    public String PrivacyStatementText;

    public Long LanguageID;

    public Long EulaID;

    public String LanguageText;

    public fv.a_2 EulaDateActiveFrom;

    private transient Object __source;

    /**
     * Numbers stay 0 when their element is missing; the strings and the date stay null.
     */
    public EULAText() {
        ResultCode = 0;
        EulaID = LanguageID = 0l;
    }

    public boolean loadProperty(k_2 propertyInfo,
                                l_2 soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        Object value = propertyInfo.n;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.k.equals("ResultCode")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        // Parsed with n_2.h; a value that is neither m nor Integer leaves
                        // ResultCode as it was.
                        ResultCode = n_2.h(nv);
                    }
                } else if (value instanceof Integer) {
                    ResultCode = (Integer) value;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("LanguageID")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        // Long.valueOf throws NumberFormatException on non-numeric text, ending
                        // the load early.
                        LanguageID = Long.valueOf(nv.toString());
                    }
                } else if (value instanceof Long) {
                    LanguageID = (Long) value;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("LanguageText")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        LanguageText = nv.toString();
                    }
                } else if (value instanceof String) {
                    LanguageText = (String) value;
                } else {
                    // A value that is neither m nor String clears the text to empty instead of
                    // keeping the old one.
                    LanguageText = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("PrivacyStatementText")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        PrivacyStatementText = nv.toString();
                    }
                } else if (value instanceof String) {
                    PrivacyStatementText = (String) value;
                } else {
                    PrivacyStatementText = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("EulaDateActiveFrom")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        // The text becomes a date through the envelope's shared converter;
                        // getProperty turns it back with the same converter.
                        EulaDateActiveFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(nv.toString());
                    }
                } else if (value instanceof fv.a_2) {
                    EulaDateActiveFrom = (fv.a_2) value;
                }
            }
            return true;
        } else if (propertyInfo.k.equals("EulaID")) {
            if (value != null) {
                if (value instanceof m) {
                    m nv = (m) value;
                    if (nv.toString() != null) {
                        EulaID = Long.valueOf(nv.toString());
                    }
                } else if (value instanceof Long) {
                    EulaID = (Long) value;
                }
            }
            return true;
        }
        // Unknown element names report false and change nothing.
        return false;
    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return ResultCode;
            case 1:
                return LanguageID;
            case 2: {
                Object orig = LanguageText;
                if (orig == null) {
                    orig = m.n;
                }
                return orig;
            }
            case 3: {
                Object orig = PrivacyStatementText;
                if (orig == null) {
                    orig = m.n;
                }
                return orig;
            }
            case 4: {
                // Sent as a converted string, or as m.n when no date is set.
                Object orig = EulaDateActiveFrom != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(EulaDateActiveFrom) : m.n;
                return orig;
            }
            case 5:
                return EulaID;
        }
        return null;
    }

    public int getPropertyCount() {
        return 6;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, k_2 info) {
        switch (index) {
            case 0:
                info.o = k_2.t;
                info.k = "ResultCode";
                info.l = "https://services.example/ns/";
                break;
            case 1:
                info.o = k_2.u;
                info.k = "LanguageID";
                info.l = "https://services.example/ns/";
                break;
            case 2:
                info.o = k_2.s;
                info.k = "LanguageText";
                info.l = "https://services.example/ns/";
                break;
            case 3:
                info.o = k_2.s;
                info.k = "PrivacyStatementText";
                info.l = "https://services.example/ns/";
                break;
            case 4:
                // Declared with k_2.s like the text fields, because getProperty hands the date out
                // as a string.
                info.o = k_2.s;
                info.k = "EulaDateActiveFrom";
                info.l = "https://services.example/ns/";
                break;
            case 5:
                info.o = k_2.u;
                info.k = "EulaID";
                info.l = "https://services.example/ns/";
                break;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        a_2 j = (a_2) obj;
        __source = j;
        // Only input of type l_2 has child elements to read; any other input only sets __source.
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
