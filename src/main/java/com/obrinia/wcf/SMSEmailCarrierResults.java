/*
 * Carries a list of mobile carriers as one extra property after those of WebMethodResults.
 * loadProperty converts the MobileCarriers element into an ArrayOfMobileCarrier through the
 * envelope and leaves every other name to the base class. The count, value and metadata methods
 * all place this slot at the base count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SMSEmailCarrierResults extends WebMethodResults
{
	public ArrayOfMobileCarrier MobileCarriers;
	
	public SMSEmailCarrierResults()
	{
	super();
	}
	
	public boolean loadProperty(PropertyInfo info, 
			SoapRequest req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
			
	Object vObject = info.value;
	if (info.name.equals("MobileCarriers"))
	{
	        if (vObject != null)
	        {
				
		            // A null value leaves MobileCarriers unchanged and still returns true, so the
		            // base class never sees this name.
		            MobileCarriers = (ArrayOfMobileCarrier)env.get(
		                 vObject, ArrayOfMobileCarrier.class, false);
	        }
			
	        return true;}
	
	return super.loadProperty(info, req, env);
	}
	
	public void setProperty(int index, Object value) {
	
	}
	
	public Object getProperty(int index)
	{
	// MobileCarriers is at the index equal to the inherited count, and null is reported as NullValue.SKIP.
	if (index == 0 + super.getPropertyCount())
	    return MobileCarriers == null ? NullValue.SKIP : MobileCarriers;
	return super.getProperty(index);
	}
	
	public int getPropertyCount()
	{
	// Adds exactly one slot, so getProperty and getPropertyInfo must each recognise exactly the
	// index equal to the base count.
	return super.getPropertyCount() + 1;
	}
	
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	if (index == super.getPropertyCount() + 0)
	{
	      // The property is described as PropertyInfo.VECTOR_CLASS, while loadProperty converts
	      // incoming values to ArrayOfMobileCarrier.
	      info.type= PropertyInfo.VECTOR_CLASS;
	      info.name = "MobileCarriers";
	      info.namespace= "https://services.vendor.example/TC2/";
	
	}
	
	// The base class is called for every index, including the one described above.
	super.getPropertyInfo(index, properties, info);
	}
	
	public void loadFromSoap(Object mainObject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope env) 
	{
	if (mainObject == null) return;
	 	// the cast rejects sources of an unexpected type
	 	ShimmerSetupCallback main = (ShimmerSetupCallback)mainObject;
	
	
		super.loadFromSoap(mainObject, env);
	
	}

}
