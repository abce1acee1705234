package com.obrinia.wcf;

import java.util.Hashtable;

import ov.PropertyInfo;
import ov.a_2;
import ov.l_2;

/**
 * Adds no properties of its own. Count, lookup and metadata all pass straight to WebMethodResults,
 * so only base indexes exist.
 */
public class TransactNotificationListResults
    extends WebMethodResults
{
    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, l_2 soapRequest,
        ExtendedSoapSerializationEnvelope envelope) {
        return super.loadProperty(propertyInfo, soapRequest, envelope);
    }

    @Override
    public Object getProperty(int index) {
        super.getPropertyCount();
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() { return super.getPropertyCount(); }

    @Override
    public void getPropertyInfo(int index, Hashtable metaData, PropertyInfo propertyInfo) {
        super.getPropertyCount();
        super.getPropertyInfo(index, metaData, propertyInfo);
    }

    @Override
    public void setProperty(int n, Object object) { }

    @Override
    public void loadFromSoap(Object object, ExtendedSoapSerializationEnvelope envelope)
    {
        // A null object returns without calling the base loader. Any other value is cast to a_2
        // first, so a value of another type throws ClassCastException.
        if (object == null) {
            return;
        }
        a_2 serviceObject = (a_2) object;
        super.loadFromSoap(object, envelope);
    }
}
