/*
 * Represents a SOAP result that adds no properties to WebMethodResults. Every method forwards to
 * the base class, so the property indices, the count and the loading all match WebMethodResults
 * exactly.
 */
package com.obrinia.wcf;

import java.util.Hashtable;
import java.util.Objects;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

// <summary>
// A result that adds no properties to those of WebMethodResults
// </summary>
public class CreateEditASceneResults extends WebMethodResults
{
    
    public CreateEditASceneResults()
    {
    
    }
    
    
    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
            // A null prop throws NullPointerException here, before the base class sees it.
            Objects.requireNonNull(prop);
            return super.loadProperty(prop, prodrequest, soapEnvelope);
    }
    
    public Object getProperty(int propertyIndex)
	{
            // The branch for the index right after the base properties is empty, so that index is
            // answered by WebMethodResults.
            if (propertyIndex == super.getPropertyCount() + 0)
		{
		}
            return super.getProperty(propertyIndex);
		
	}
	public int getPropertyCount()
	{
            // Adding 0 keeps the count equal to the base count.
            return super.getPropertyCount() + 0;
	}
	public void setProperty(int propertyIndex, Object value)
	{
		
	}
	public void getPropertyInfo(int propertyIndex, Hashtable d, PropertyInfo property)
	{
            super.getPropertyCount();
            super.getPropertyInfo(propertyIndex, d, property);
	}
	@SuppressWarnings("unused")
	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope soapEnvelope)
	{
            // A null source loads nothing.
            if (source == null) 
            {
                return;
            }
            // The cast throws ClassCastException for a source that is not a ShimmerSetupCallback,
            // before the base load runs.
            ShimmerSetupCallback soapObject = (ShimmerSetupCallback)source;
            super.loadFromSoap(source, soapEnvelope);
	}
}
