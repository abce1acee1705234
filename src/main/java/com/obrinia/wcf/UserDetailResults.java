/*
 * Extends the WebMethodResults response with a single UserDetails object held after the base
 * properties. loadProperty converts a property named UserDetails through the envelope and passes
 * other names to the base class. getProperty and getPropertyInfo answer the index equal to the
 * base count, which getPropertyCount covers by adding one. With a base of 3 properties, index 3 is
 * UserDetails.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.NullValue;

public class UserDetailResults
    extends WebMethodResults
{
    public UserDetails UserDetails;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest,
        ExtendedSoapSerializationEnvelope envelope) {
        Object property = propertyInfo.value;
        if (propertyInfo.name.equals("UserDetails"))
        {
            if (property != null)
            {
                // The envelope converts the raw value into UserDetails, and a result of another
                // type makes the cast throw ClassCastException. A null value keeps the current
                // details while still returning true.
                UserDetails = (UserDetails) envelope.get((Object) property, UserDetails.class, (boolean)false);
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
            // Unset details are returned as NullValue.SKIP, so this index never yields null.
            return UserDetails == null ? NullValue.SKIP : UserDetails;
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
            // The type is the UserDetails class itself, where the array-valued results use
            // PropertyInfo.VECTOR_CLASS.
            propertyInfo.type = UserDetails.class;
            propertyInfo.name = ("UserDetails");
            propertyInfo.namespace = ("https://services.vendor.example/TC2/");
        }

        // Runs for every index, including the UserDetails index filled in above.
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
