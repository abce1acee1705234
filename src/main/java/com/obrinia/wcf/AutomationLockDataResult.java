/*
 * Extends WebMethodResults with one nested lock list, lockInfo, appended after the base class's
 * own properties. Its index is always super.getPropertyCount(), so if the base reports 3
 * properties lockInfo is index 3 and the count becomes 4; every other index and every unmatched
 * name go to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class AutomationLockDataResult extends WebMethodResults {

	public ArrayOfLockInfo_Transitional lockInfo;

	@Override
	public boolean loadProperty(PropertyInfo valueInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		
		Object value = valueInfo.value;
		
		if(valueInfo.name.equals("lockInfo"))
        {
            // A null value keeps the current list; otherwise envelope.get converts it to
            // ArrayOfLockInfo_Transitional before the cast.
            if (value != null)
			
            	this.lockInfo = (ArrayOfLockInfo_Transitional)envelope.get(value,ArrayOfLockInfo_Transitional.class, false );
            return true;
        }
		
		
        return super.loadProperty(valueInfo, request, envelope);
	}
	

    @Override
    public Object getProperty(int arg0)  {
        int propertyIndex=0+super.getPropertyCount();
        
        if(arg0==propertyIndex+0)
        {
            // A null list is reported as NullValue.NIL.
            if (this.lockInfo==null) 
            	return NullValue.NIL;
            return this.lockInfo;
        }
 
       return super.getProperty(arg0) ;
    }
 
    @Override
    public int getPropertyCount()  {
        return 1+super.getPropertyCount();
    }
 
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        int pointer=0+super.getPropertyCount();
        if(propertyIndex==pointer+0)
        {
            info.type = PropertyInfo.OBJECT_CLASS;
            info.name = "lockInfo";
            info.namespace = "https://services.vendor.example/TC2/";
        }
 
        // Runs for every index, including lockInfo's, after the fields above are set.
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
