/*
 * Extends the WebMethodResults response with one integer, SetupStateID, placed at the index just
 * after the base properties. Loading matches the name SetupStateID and hands every other name to
 * the base loader. Writing reports the count as the base count plus one and answers that last
 * index from this class.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.NullValue;

public class UpdateDoorbellDetailResult
    extends WebMethodResults
{
    /**
     * Starts at 0, so a response that lacks SetupStateID, or carries it as null, reads as 0.
     */
    public Integer SetupStateID = (Integer) 0;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest,
        ExtendedSoapSerializationEnvelope envelope) {
        Object property = propertyInfo.value;
        if (propertyInfo.name.equals("SetupStateID"))
        {
            if (property != null)
            {
                // Accepts a NullValue with non-null text or an Integer. Any other type, or null, keeps
                // the previous value and still returns true.
                if (property instanceof NullValue)
                {
                    NullValue nullValue = (NullValue) property;
                    if (nullValue.toString() != null)
                    {
                        SetupStateID = n_2.parseInteger(nullValue);
                    }
                }
                else
                {
                    if (property instanceof Integer)
                    {
                        SetupStateID = (Integer) property;
                    }
                }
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
            // Returned as it is, without the NullValue.SKIP substitution used for object-valued
            // properties, so a default 0 is still written.
            return SetupStateID;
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
            // If the base has 2 properties, index 2 is described here as an INTEGER_CLASS named
            // SetupStateID. The base method is still called with that index afterwards.
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = ("SetupStateID");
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
