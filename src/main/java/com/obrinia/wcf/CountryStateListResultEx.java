/*
 * Holds a SOAP result that adds one CountryStateList property, typed as ArrayOfCountryStateInfoEx,
 * on top of WebMethodResults. The incoming object is loaded through the base class. loadProperty
 * takes only the CountryStateList element and defers every other name to WebMethodResults. The
 * describing methods place the added property at index super.getPropertyCount(), after every base
 * property, so the count grows by exactly one.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class CountryStateListResultEx extends WebMethodResults
{
    // <returns>An array containing information about each country and its state/region/province</returns>
    public ArrayOfCountryStateInfoEx CountryStateList;
    
    public CountryStateListResultEx()
    {
    
    }
    
    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
	{
		Object value = prop.value;
            // Once the name matches, the method returns true whether or not a value was present; a
            // null value leaves the field untouched.
            if(prop.name.equals("CountryStateList"))
            {
                if(value != null)
                {
                    // The envelope converts the raw value into the Ex array type before the cast.
                    CountryStateList = (ArrayOfCountryStateInfoEx)soapEnvelope.get(value, ArrayOfCountryStateInfoEx.class, false);
                }
                return true;
            }
		return super.loadProperty(prop, prodrequest, soapEnvelope);
    }
    
    public Object getProperty(int propertyIndex)
	{
            // With 2 base properties, index 2 would be CountryStateList, and indices 0 and 1 would
            // be answered by WebMethodResults.
            if (propertyIndex == super.getPropertyCount() + 0)
		{
            Object value = CountryStateList;
            // NullValue.SKIP stands in for an unset list instead of Java null.
            return value != null ? value : NullValue.SKIP;
		}
            return super.getProperty(propertyIndex);
		
	}
	public int getPropertyCount()
	{
            return super.getPropertyCount() + 1;
	}
	public void setProperty(int propertyIndex, Object value)
	{
		
	}
	public void getPropertyInfo(int propertyIndex, Hashtable d, PropertyInfo property)
	{
            if (propertyIndex == super.getPropertyCount() + 0)
		{
                    // Declared as PropertyInfo.VECTOR_CLASS to match the list-valued field.
                    property.type = PropertyInfo.VECTOR_CLASS;
                    property.name = "CountryStateList";
                    property.namespace= "https://soap.provider.example/ns/";
		}
                // The base class is called for every index, this class's own index included.
                super.getPropertyInfo(propertyIndex, d, property);
	}
	@SuppressWarnings("unused")
	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope soapEnvelope)
	{
            // With a null source nothing is loaded.
            if (source == null) 
            {
                return;
            }
            // A source that is not a ShimmerSetupCallback fails this cast with ClassCastException.
            ShimmerSetupCallback soapObject = (ShimmerSetupCallback)source;
            super.loadFromSoap(source, soapEnvelope);
	}
}
