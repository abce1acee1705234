/*
 * Extends WebMethodResults with two fields appended after the base class's properties:
 * BatteryStrength as an Integer at offset 0 and Voltage as a string at offset 1. With four base
 * properties, for example, they take indices 4 and 5 and getPropertyCount returns 6. loadProperty
 * handles these two names and sends every other name to the base class, and getProperty and
 * getPropertyInfo use the same offsets.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CameraBatteryStatusResult  extends WebMethodResults
{
	@Override
	public boolean loadProperty(PropertyInfo valueInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		
		Object value = valueInfo.value;
		
		if(valueInfo.name.equals("BatteryStrength"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.BatteryStrength =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					// Only an exact Integer is accepted; other types leave BatteryStrength as it
					// was.
					this.BatteryStrength = (Integer)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("Voltage"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.Voltage =nv.toString();
				} else if (value instanceof String) {
					this.Voltage = (String)value;
				} else {
					// Voltage is held as text; a value of any other type empties it rather than
					// keeping the old text.
					this.Voltage = "";
				}
			}
            return true;
        }
		
        return super.loadProperty(valueInfo, request, envelope);
	}
	
	/**
	 * BatteryStrength defaults to 0 and is returned without a NIL check; Voltage starts null and
	 * is reported as NullValue.NIL.
	 */
	public Integer BatteryStrength=0;
	public String Voltage;
 
    @Override
    public Object getProperty(int arg0)  {
        int superCount=super.getPropertyCount();
       
        if(arg0==0+superCount)
        {
            return this.BatteryStrength;
        }
 
        if(arg0==1+superCount)
        {
            if (this.Voltage==null) return NullValue.NIL;
            return this.Voltage;
        }
 
        return super.getProperty(arg0);
    }
 
    @Override
    public int getPropertyCount()  {
        return super.getPropertyCount()+2;
    }
 
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        int superCount = super.getPropertyCount();
        if (propertyIndex==superCount+0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BatteryStrength";
            info.namespace = "https://services.vendor.example/TC2/";
        }
        // Both checks run independently, then the base class is called for every index, including
        // these two.
        if (propertyIndex==superCount+1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Voltage";
            info.namespace = "https://services.vendor.example/TC2/";
        }
        super.getPropertyInfo(propertyIndex, arg1, info);
 
    }
     
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }	 
    
    public void loadFromSoap(Object soapObject,ExtendedSoapSerializationEnvelope envelope)
    {
			if (soapObject==null)
                return;
			
            ShimmerSetupCallback rootSchemaObject=(ShimmerSetupCallback)soapObject;
            // After the null check all loading is delegated to the base class.
            super.loadFromSoap(soapObject, envelope);


            
            
        }

}
