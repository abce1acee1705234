/*
 * Holds one EULA entry in which four scalar values travel as XML attributes and the language list
 * is the only child element. Attributes are described by getAttributeInfo and getAttributeCount
 * with indices 0 to 3. The child element is described by getPropertyInfo, getProperty and
 * getPropertyCount at index 0. loadFromSoap keeps the input in __source, passes each child element
 * to loadProperty, and then reads the attributes by name and parses them into the fields.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class EULA extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public Long EulaId;

    public Long CountryId;

    public String CountryName;

    public org.joda.time.DateTime DateActiveFrom;

    public ArrayOfLanguage LanguageList;


    /**
     * Holds the object last given to loadFromSoap, which getOriginalXmlSource returns. Because it
     * is transient, Java serialization leaves it out.
     */
    private transient Object __source;

    public EULA() {
        // Both ids start at 0, so an attribute missing from the response leaves 0 rather than
        // null. CountryName, DateActiveFrom and LanguageList start as null.
        CountryId = EulaId = 0l;

    }

    @Override
    public void getAttributeInfo(int index, AttributeInfo info) {
        // Indices 0 to 3 must agree with getAttributeCount; info.value is left untouched for a null
        // field.
        if (index == 0) {
            info.name = "EulaId";
            info.namespace = "";
            if (EulaId != null) {
                info.value = EulaId;
            }
        }

        if (index == 1) {
            info.name = "CountryId";
            info.namespace = "";
            if (CountryId != null) {
                info.value = CountryId;
            }
        }

        if (index == 2) {
            info.name = "CountryName";
            info.namespace = "";
            if (CountryName != null) {
                info.value = CountryName;
            }
        }

        if (index == 3) {
            info.name = "DateActiveFrom";
            info.namespace = "";
            if (DateActiveFrom != null) {
                info.value = DateActiveFrom;
            }
        }

    }

    @Override
    public int getAttributeCount() {
        return 4;
    }

    /**
     * Only "LanguageList" is claimed and returns true; every other name returns false. The four
     * attribute values are therefore never loaded through this method.
     */
    public boolean loadProperty(PropertyInfo propertyInfo,
                                SoapRequest soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        Object value = propertyInfo.value;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.name.equals("LanguageList")) {
            if (value != null) {
                // The envelope turns the raw value into an ArrayOfLanguage; a null value keeps the
                // earlier list.
                LanguageList = (ArrayOfLanguage) envelope.get(value, ArrayOfLanguage.class,false);
            }
            return true;
        }

        return false;

    }


    @Override
    public void getAttribute(int index, AttributeInfo info) {

    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    public Object getProperty(int index) {
        switch (index) {
            case 0:
                Object orig = LanguageList;
                if (orig == null) {
                    // A missing list is returned as NullValue.SKIP rather than null.
                    orig = NullValue.SKIP;
                }
                return orig;
        }
        // Any index other than 0 yields null.
        return null;
    }

    public int getPropertyCount() {
        return 1;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "LanguageList";
                info.namespace = "https://services.example/ns/";
                break;
            default:
                break;
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) return;
        ShimmerSetupCallback j = (ShimmerSetupCallback) obj;
        __source = j;
        // Child elements are read only when the input is a SoapRequest, but the attributes below
        // are read for any input.
        if (j instanceof SoapRequest) {
            SoapRequest objz = (SoapRequest) j;
            int __cnt = objz.getPropertyCount();
            for (int __i = 0; __i < __cnt; __i++) {
                PropertyInfo inf = objz.getPropertyInfoAt(__i);
                loadProperty(inf, objz, __envelope);
            }
        }
        if (j.hasAttribute("EulaId")) {
            Object __o = j.getAttribute("EulaId");
            if (__o != null) {
                // Long.valueOf parses the attribute text, so "42" gives 42. Non-numeric text
                // throws NumberFormatException, and the attributes after it are then left unread.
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
                // The date text goes through the envelope's shared date-time converter. An
                // attribute that is absent or null keeps the previous DateActiveFrom.
                DateActiveFrom = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(__o.toString());
            }
        }

    }

    public void setAttribute(AttributeInfo info) {

    }

    @Override
    public void setProperty(int i, Object o) {
    }

}
