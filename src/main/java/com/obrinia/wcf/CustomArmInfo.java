/*
 * Maps a SOAP object describing custom arm settings onto three fields: Integers ArmMode and
 * ArmDelay, and a list of zones with bypass data held as ArrayOfZoneWithBypassInfo. loadFromSoap
 * records the source and, when it is a SoapRequest, sends each property to loadProperty, which
 * matches it by name and converts the value. getProperty, getPropertyInfo and getPropertyCount
 * expose the same three properties at fixed indices 0 to 2, and CustomArmSettingsResult holds an
 * instance of this class.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

// <returns>Custom arm settings</returns>
public class CustomArmInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    // <returns>The type of arm mode that is currently set on the system</returns>
    public Integer ArmMode;
    // <returns>The current value of arm delay</returns>
    public Integer ArmDelay;
    // <returns>Each zone with its bypass information</returns>
    public ArrayOfZoneWithBypassInfo ZonesList;
    
    public CustomArmInfo()
    {
        // ArmMode and ArmDelay start at 0, so a missing or unusable value reads as 0; ZonesList
        // starts as null.
        ArmMode = 0;
        ArmDelay = 0;
        
    }
    
    public boolean loadProperty(PropertyInfo prop, SoapRequest prodrequest, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
	boolean result = false;
            Object value = prop.value;
            // A matching branch sets result to true even if the value is null. Unknown names leave
            // result false.
            if(prop.name.equals("ArmMode"))
            {
                if(value != null)
                {
                    // A NullValue with non-null text is passed to n_2.parseInteger and an Integer
                    // is used directly. Any other type leaves ArmMode as it was.
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            ArmMode = n_2.parseInteger(value);
                        }
                    }
                    else if(value instanceof Integer)
                    {
                        ArmMode = (Integer)value;
                    }
                }
                result = true;
            }
            else if(prop.name.equals("ArmDelay"))
            {
                if(value != null)
                {
                    if(value instanceof NullValue)
                    {
                        if(((NullValue)value).toString() != null)
                        {
                            ArmDelay = n_2.parseInteger(value);
                        }
                    }
                    else if(value instanceof Integer)
                    {
                        ArmDelay = (Integer)value;
                    }
                }
                result = true;
            }
            else if(prop.name.equals("ZonesList"))
            {
                if(value != null)
                {
                    // The envelope converts the raw value into an ArrayOfZoneWithBypassInfo before
                    // the cast.
                    ZonesList = (ArrayOfZoneWithBypassInfo)soapEnvelope.get(value, ArrayOfZoneWithBypassInfo.class, false);
                }
                result = true;
            }
    	return result ;
    }
    
    
    /**
     * The field is transient, so the raw source is not kept through Java serialization.
     */
    private transient Object originalSource;
    public Object getOriginalXmlSource()
    {
            return originalSource;
    }
    
    public Object getProperty(int propertyIndex)
    {
            if (propertyIndex == 0)
            {
                // ArmMode and ArmDelay are returned directly, without any NullValue.SKIP
                // substitution.
                return ArmMode;
            }
            else if (propertyIndex == 1)
            {
                return ArmDelay;
            }
            else if (propertyIndex == 2)
            {
                Object value = ZonesList;
                // An unset ZonesList is returned as NullValue.SKIP rather than Java null.
                return value != null ? value : NullValue.SKIP;
            }
            // An index outside 0 to 2 returns null.
            return null;
    }
    
    public int getPropertyCount()
    {
        return 3;
    }
    
    public void setProperty(int propertyIndex, Object value)
    {
    
    }
    
    public void getPropertyInfo(int propertyIndex, Hashtable d, PropertyInfo property)
    {
        // The order must match getProperty: 0 is ArmMode, 1 is ArmDelay and 2 is ZonesList. Other
        // indices leave property untouched.
        if (propertyIndex == 0)
        {
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "ArmMode";
            property.namespace = "https://soap.provider.example/ns/";
        }
        else if (propertyIndex == 1)
        {
            property.type = PropertyInfo.INTEGER_CLASS;
            property.name = "ArmDelay";
            property.namespace = "https://soap.provider.example/ns/";
        }
        else if (propertyIndex == 2)
        {
            // ZonesList is declared with PropertyInfo.VECTOR_CLASS to match its list type.
            property.type = PropertyInfo.VECTOR_CLASS;
            property.name = "ZonesList";
            property.namespace = "https://soap.provider.example/ns/";
        }
    }
    
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope soapEnvelope)
    {
        if (source == null)
        {
            return;
        }
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback)source;
        // The source is kept before the SoapRequest check, so it is recorded even when no field
        // gets loaded.
        originalSource = soapObject;
        if (soapObject instanceof SoapRequest)
        {
            SoapRequest soapReq = (SoapRequest)soapObject;
            int propertyCount = soapReq.getPropertyCount();
            // loadProperty's result is ignored, so unknown elements are dropped, and a repeated
            // element replaces the earlier value.
            for(int i = 0; i < propertyCount; i++)
            {
                PropertyInfo prop = soapReq.getPropertyInfoAt(i);
                loadProperty(prop, soapReq, soapEnvelope);
            }
        }
    }
}
