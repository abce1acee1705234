/*
 * Wraps one RtspLiveStreamResponse as an extra property after the properties of WebMethodResults.
 * loadProperty converts the element of that name through the envelope and passes all other names
 * to the base class. The count, value and metadata methods all put the new slot at the base count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class RtspLiveStreamResult extends WebMethodResults
{
	public RtspLiveStreamResponse RtspLiveStreamResponse;
	
	public RtspLiveStreamResult()
	{
	super();
	}
	
	public boolean loadProperty(PropertyInfo info, 
			SoapRequest req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
			
	Object vObject = info.value;
	if (info.name.equals("RtspLiveStreamResponse"))
	{
	        if (vObject != null)
	        {
				
		            // Inside this class, the cast and the class literal still refer to the type
		            // RtspLiveStreamResponse, since Java resolves type names apart from the field
		            // that shares the name.
		            RtspLiveStreamResponse = (RtspLiveStreamResponse)env.get(
		                 vObject, RtspLiveStreamResponse.class, false);
	        }
			
	        // A null value leaves the field as it was, but the name still counts as handled.
	        return true;}
	
	return super.loadProperty(info, req, env);
	}
	
	public void setProperty(int index, Object value) {
	
	}
	
	public Object getProperty(int index)
	{
	// With a base count of 1, for example, index 1 is this property and the rest go to the base
	// class. An unset field is returned as NullValue.SKIP.
	if (index == 0 + super.getPropertyCount())
	    return RtspLiveStreamResponse == null ? NullValue.SKIP : RtspLiveStreamResponse;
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
	      info.type= RtspLiveStreamResponse.class;
	      info.name = "RtspLiveStreamResponse";
	      info.namespace= "https://services.vendor.example/TC2/";
	
	}
	
	// The base class is called for every index, the one filled in just above included.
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
