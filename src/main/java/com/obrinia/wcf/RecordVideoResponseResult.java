/*
 * Wraps a single RecordVideoResponse as one extra property after those of WebMethodResults.
 * loadProperty converts the element of that name and leaves every other name to the base class.
 * The index, count and metadata methods all put the new property at the base count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class RecordVideoResponseResult extends WebMethodResults
{
	public RecordVideoResponse RecordVideoResponse;
	
	public RecordVideoResponseResult()
	{
	super();
	}
	
	public boolean loadProperty(PropertyInfo info, 
			SoapRequest req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
			
	Object vObject = info.value;
	if (info.name.equals("RecordVideoResponse"))
	{
	        if (vObject != null)
	        {
				
		            // Inside this class, the name RecordVideoResponse in the cast and the class
		            // literal still means the type, because Java resolves type names apart from
		            // the field of the same name.
		            RecordVideoResponse = (RecordVideoResponse)env.get(
		                 vObject, RecordVideoResponse.class, false);
	        }
			
	        // A null value keeps the field unchanged, yet the name is still reported as handled.
	        return true;}
	
	return super.loadProperty(info, req, env);
	}
	
	public void setProperty(int index, Object value) {
	
	}
	
	public Object getProperty(int index)
	{
	// With a base count of 2, for example, index 2 is this property and any other index goes to
	// the base class. An unset field is returned as NullValue.SKIP.
	if (index == 0 + super.getPropertyCount())
	    return RecordVideoResponse == null ? NullValue.SKIP : RecordVideoResponse;
	return super.getProperty(index);
	}
	
	public int getPropertyCount()
	{
	return super.getPropertyCount() + 1;
	}
	
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	if (index == super.getPropertyCount() + 0)
	{
	      info.type= RecordVideoResponse.class;
	      info.name = "RecordVideoResponse";
	      info.namespace= "https://services.vendor.example/TC2/";
	
	}
	
	// The base class is called for every index, the one described just above included.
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
