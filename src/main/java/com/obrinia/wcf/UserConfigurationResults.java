/*
 * Extends the WebMethodResults response with a Users list stored after the base properties. A
 * property named Users is converted through the envelope into ArrayOfUsers, and other names go to
 * the base loader. On output its index equals the base count: with a base of 3 properties, index 3
 * is Users and the count is 4.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.NullValue;

public class UserConfigurationResults
    extends WebMethodResults
{
    public ArrayOfUsers Users;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest,
        ExtendedSoapSerializationEnvelope envelope) {
        Object property = propertyInfo.value;
        if (propertyInfo.name.equals("Users"))
        {
            if (property != null)
            {
                // The envelope turns the raw value into ArrayOfUsers, and the cast throws
                // ClassCastException for any other type. A null value leaves Users as it was while
                // still returning true.
                Users = (ArrayOfUsers) envelope.get((Object) property, ArrayOfUsers.class, (boolean)false);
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
            return Users == null ? NullValue.SKIP : Users;
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() { return super.getPropertyCount() + 1; }

    @Override
    public void getPropertyInfo(int index, Hashtable metaData, PropertyInfo propertyInfo) {
        int n2 = super.getPropertyCount();
        if (index == n2 + 0)
        {
            // VECTOR_CLASS describes Users as a list; other indexes are left to the base method.
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = ("Users");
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
