/*
 * Extends WebMethodResults with a JobID string placed right after the base class's properties, at
 * index super.getPropertyCount(). loadProperty handles the name JobID and passes every other name
 * to the base class; getProperty, getPropertyInfo and getPropertyCount share that offset, so with
 * two base properties JobID is index 2 and the count is 3.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class AutomationSyncResults  extends WebMethodResults {

	public String JobID;

	@Override
	public boolean loadProperty(PropertyInfo valueInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		
		Object value = valueInfo.value;
		
		if(valueInfo.name.equals("JobID"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.JobID =nv.toString();
				} else if (value instanceof String) {
					this.JobID = (String)value;
				} else {
					this.JobID = "";
				}
			}
            return true;
        }
		
        return super.loadProperty(valueInfo, request, envelope);
	}
	
        
    @Override
    public Object getProperty(int arg0)  {
        int superCount=super.getPropertyCount();
       
        if(arg0==0+superCount)
        {
            // A null JobID is reported as NullValue.NIL.
            if (this.JobID==null) return NullValue.NIL;
            return this.JobID;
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
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "JobID";
            info.namespace = "https://services.vendor.example/TC2/";
        }
        // The base class is called for every index after the JobID fields are filled.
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
