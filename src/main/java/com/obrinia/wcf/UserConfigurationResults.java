package com.obrinia.wcf;

import java.util.Hashtable;

import ov.PropertyInfo;
import ov.a_2;
import ov.l_2;
import ov.m;

/**
 * Appends Users at the index equal to the base property count. The count, lookup and metadata
 * methods must all agree on that index.
 */
public class UserConfigurationResults
    extends WebMethodResults
{
    public ArrayOfUsers Users;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, l_2 soapRequest,
        ExtendedSoapSerializationEnvelope envelope) {
        Object property = propertyInfo.value;
        if (propertyInfo.name.equals("Users"))
        {
            if (property != null)
            {
                // The envelope converts the value to ArrayOfUsers. A null value keeps the previous
                // list but still counts as handled.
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
            // An unset list is returned as m.n, so this index never yields null.
            return Users == null ? m.n : Users;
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
            propertyInfo.type = PropertyInfo.w;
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
        a_2 serviceObject = (a_2) object;
        super.loadFromSoap(object, envelope);
    }
}
