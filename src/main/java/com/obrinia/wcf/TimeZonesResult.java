/*
 * Extends the WebMethodResults response with one list property, TimeZoneRegions, appended after
 * the base properties. Its index is the base count: if the base reports 3 properties, index 3 is
 * TimeZoneRegions and getPropertyCount returns 4. Smaller indexes and other property names go to
 * the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.NullValue;

public class TimeZonesResult
    extends WebMethodResults
{
    public ArrayOfTimeZoneData TimeZoneRegions;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest,
        ExtendedSoapSerializationEnvelope envelope) {
        Object property = propertyInfo.value;
        if (propertyInfo.name.equals("TimeZoneRegions"))
        {
            if (property != null)
            {
                // The envelope converts the raw value to ArrayOfTimeZoneData, and the cast throws
                // ClassCastException if it returns another type. A null value keeps the previous
                // list.
                TimeZoneRegions = (ArrayOfTimeZoneData) envelope.get((Object) property, ArrayOfTimeZoneData.class, (boolean)false);
            }
            return true;
        }

        return super.loadProperty(propertyInfo, soapRequest, envelope);
    }

    @Override
    public Object getProperty(int index) {
        int n2 = super.getPropertyCount();
        if (index == n2 + 0)
        {
            // An unset list is returned as NullValue.SKIP, so this index never yields null.
            return TimeZoneRegions == null ? NullValue.SKIP : TimeZoneRegions;
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() { return super.getPropertyCount()+1; }

    @Override
    public void getPropertyInfo(int index, Hashtable metaData, PropertyInfo propertyInfo) {
        int n2 = super.getPropertyCount();
        if (index == n2 + 0)
        {
            // VECTOR_CLASS marks the property as a list. The base getPropertyInfo still runs
            // afterwards with the same index.
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = ("TimeZoneRegions");
            propertyInfo.namespace = ("https://services.vendor.example/TC2/");
        }

        super.getPropertyInfo(index, metaData, propertyInfo);
    }

    @Override
    public void setProperty(int n, Object object) { }

    @Override
    public void loadFromSoap(Object object, ExtendedSoapSerializationEnvelope envelope)
    {
        if (object == null) {
            return;
        }
        ShimmerSetupCallback serviceObject = (ShimmerSetupCallback) object;
        super.loadFromSoap(object, envelope);
    }
}
