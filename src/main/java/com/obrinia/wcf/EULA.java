package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.b_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * EulaId, CountryId, CountryName and DateActiveFrom are read as XML attributes; only LanguageList
 * is an element property.
 */
public class EULA extends a_2 implements g_2, Serializable {

    public Long EulaId;

    public Long CountryId;

    public String CountryName;

    public fv.a_2 DateActiveFrom;

    public ArrayOfLanguage LanguageList;


    /**
     * Transient, so a copy made by Java serialization returns null from getOriginalXmlSource.
     */
    private transient Object __source;

    public EULA() {
        // Both ids stay 0 when their attribute is absent.
        CountryId = EulaId = 0l;

    }

    @Override
    public void getAttributeInfo(int index, b_2 info) {
        // Indices 0 to 3 must agree with getAttributeCount; info.n is left untouched for a null
        // field.
        if (index == 0) {
            info.k = "EulaId";
            info.l = "";
            if (EulaId != null) {
                info.n = EulaId;
            }
        }

        if (index == 1) {
            info.k = "CountryId";
            info.l = "";
            if (CountryId != null) {
                info.n = CountryId;
            }
        }

        if (index == 2) {
            info.k = "CountryName";
            info.l = "";
            if (CountryName != null) {
                info.n = CountryName;
            }
        }

        if (index == 3) {
            info.k = "DateActiveFrom";
            info.l = "";
            if (DateActiveFrom != null) {
                info.n = DateActiveFrom;
            }
        }

    }

    @Override
    public int getAttributeCount() {
        return 4;
    }

    public boolean loadProperty(k_2 propertyInfo,
                                l_2 soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        Object value = propertyInfo.n;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.k.equals("LanguageList")) {
            if (value != null) {
                LanguageList = (ArrayOfLanguage) envelope.get(value, ArrayOfLanguage.class,false);
            }
            return true;
        }

        // Element names other than LanguageList report false and change nothing.
        return false;

    }


    @Override
    public void getAttribute(int index, b_2 info) {

    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    /**
     * Only index 0 exists, matching getPropertyCount; any other index gives null.
     */
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                Object orig = LanguageList;
                if (orig == null) {
                    orig = m.n;
                }
                return orig;
        }
        return null;
    }

    public int getPropertyCount() {
        return 1;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, k_2 info) {
        switch (index) {
            case 0:
                info.o = k_2.w;
                info.k = "LanguageList";
                info.l = "https://services.example/ns/";
                break;
            default:
                break;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        a_2 j = (a_2) obj;
        __source = j;
        // Child elements are loaded first, then the attributes below.
        if (j instanceof l_2) {
            l_2 objz = (l_2) j;
            int __cnt = objz.getPropertyCount();
            for (int __i = 0; __i < __cnt; __i++) {
                k_2 inf = objz.f(__i);
                loadProperty(inf, objz, __envelope);
            }
        }
        if (j.hasAttribute("EulaId")) {
            Object __o = j.getAttribute("EulaId");
            if (__o != null) {
                // Long.valueOf throws NumberFormatException on non-numeric text, which ends the
                // load with the remaining attributes unread.
                EulaId = Long.valueOf(__o.toString());
            }
        }

        if (j.hasAttribute("CountryId")) {
            Object __o = j.getAttribute("CountryId");
            if (__o != null) {
                CountryId = Long.valueOf(__o.toString());
            }
        }

        if (j.hasAttribute("CountryName")) {
            Object __o = j.getAttribute("CountryName");
            if (__o != null) {
                CountryName = __o.toString();
            }
        }

        if (j.hasAttribute("DateActiveFrom")) {
            Object __o = j.getAttribute("DateActiveFrom");
            if (__o != null) {
                DateActiveFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(__o.toString());
            }
        }

    }

    public void setAttribute(b_2 info) {

    }

    @Override
    public void setProperty(int i, Object o) {
    }

}
