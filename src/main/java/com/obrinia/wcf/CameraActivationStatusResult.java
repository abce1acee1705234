/*
 * Extends WebMethodResults with one Integer, ActivationStatus, placed at index
 * super.getPropertyCount() after the base class's properties. loadProperty handles only that name
 * and forwards all others to the base class, and getProperty, getPropertyInfo and getPropertyCount
 * apply the same offset, so with three base properties it is index 3 and the count is 4.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CameraActivationStatusResult  extends WebMethodResults
{
	@Override
	public boolean loadProperty(PropertyInfo valueInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		
		Object value = valueInfo.value;
		
		if(valueInfo.name.equals("ActivationStatus"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					// A NullValue with non-null text is converted by n_2.parseInteger; an exact
					// Integer is taken as is, and any other type leaves the field unchanged.
					if (nv.toString()!=null)
						this.ActivationStatus =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					this.ActivationStatus = (Integer)value;
				}
			}
            return true;
        }
		
        return super.loadProperty(valueInfo, request, envelope);
	}
	
	/**
	 * Starts at 0, so getProperty returns it without a NIL check unless it is set to null
	 * directly.
	 */
	public Integer ActivationStatus=0;
    @Override
    public Object getProperty(int arg0)  {
        int superCount=super.getPropertyCount();
       
        if(arg0==0+superCount)
        {
            return this.ActivationStatus;
        }
 
        return super.getProperty(arg0);
    }
 
    @Override
    public int getPropertyCount()  {
        return super.getPropertyCount()+1;
    }
 
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        int superCount = super.getPropertyCount();
        if (propertyIndex==superCount+0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ActivationStatus";
            info.namespace = "https://services.vendor.example/TC2/";
        }
        // Called for every index after the ActivationStatus fields are set.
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
