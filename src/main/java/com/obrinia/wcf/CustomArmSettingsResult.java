/*
 * Holds a SOAP result that adds one CustomArmDetails property, a CustomArmInfo, after the
 * properties of WebMethodResults. Loading goes through the base loadFromSoap. loadProperty claims
 * the CustomArmDetails element and lets WebMethodResults decide for every other name. The
 * describing methods place CustomArmDetails at index super.getPropertyCount() and increase the
 * count by one.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

// <summary>A result holding the custom arm settings</summary>
public class CustomArmSettingsResult extends WebMethodResults
{
    // <returns>The current settings for CustomArm operations</returns>
    public CustomArmInfo CustomArmDetails;
    
    public CustomArmSettingsResult()
    {
    
    }
    
    
    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
	boolean result = false;
            Object value = prop.value;
            // Only CustomArmDetails is handled here; any other name takes its result from the base
            // class.
            if(prop.name.equals("CustomArmDetails"))
            {
                if(value != null)
                {
                    // The envelope builds a CustomArmInfo from the raw value before the cast.
                    CustomArmDetails = (CustomArmInfo)soapEnvelope.get(value, CustomArmInfo.class, false);
                }
                result = true;
            }
            else
            {
                result = super.loadProperty(prop, prodrequest, soapEnvelope);            }
    	return result ;
    }
    
    
    public Object getProperty(int propertyIndex)
	{
            // With 3 base properties, index 3 would be CustomArmDetails and getPropertyCount would
            // return 4.
            if (propertyIndex == super.getPropertyCount() + 0)
		{
            Object value = CustomArmDetails;
            // An unset CustomArmDetails is returned as NullValue.SKIP rather than null.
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
            property.type = CustomArmInfo.class;
            property.name = "CustomArmDetails";
            property.namespace= "https://soap.provider.example/ns/";
		}
                // The base call runs for every index, this class's own index included.
                super.getPropertyInfo(propertyIndex, d, property);
	}
	@SuppressWarnings("unused")
	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope soapEnvelope)
	{
            if (source == null)
            {
                return;
            }
            // The cast throws ClassCastException when source is not a ShimmerSetupCallback.
            ShimmerSetupCallback soapObject = (ShimmerSetupCallback)source;
            super.loadFromSoap(source, soapEnvelope);
	}
}
