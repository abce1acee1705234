package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property, RtspLiveStreamResponse, after all properties of WebMethodResults.
 */
public class RtspLiveStreamResult extends WebMethodResults
{
	public RtspLiveStreamResponse RtspLiveStreamResponse;
	
	public RtspLiveStreamResult()
	{
	super();
	}
	
	public boolean loadProperty(k_2 info, 
			l_2 req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
			
	Object vObject = info.n;
	if (info.k.equals("RtspLiveStreamResponse"))
	{
	        // A null value still claims the name, keeping the previous object and bypassing the
	        // base class.
	        if (vObject != null)
	        {
				
		            RtspLiveStreamResponse = (RtspLiveStreamResponse)env.get(
		                 vObject, RtspLiveStreamResponse.class, false);
	        }
			
	        return true;}
	
	return super.loadProperty(info, req, env);
	}
	
	public void setProperty(int index, Object value) {
	
	}
	
	public Object getProperty(int index)
	{
	// The property index equals the inherited count, e.g. 4 when the base class has 4 properties.
	if (index == 0 + super.getPropertyCount())
	    return RtspLiveStreamResponse == null ? m.n : RtspLiveStreamResponse;
	return super.getProperty(index);
	}
	
	public int getPropertyCount()
	{
	return super.getPropertyCount() + 1;
	}
	
	public void getPropertyInfo(int index, Hashtable properties, k_2 info)
	{
	if (index == super.getPropertyCount() + 0)
	{
	      info.o= RtspLiveStreamResponse.class;
	      info.k = "RtspLiveStreamResponse";
	      info.l= "https://services.vendor.example/TC2/";
	
	}
	
	super.getPropertyInfo(index, properties, info);
	}
	
	public void loadFromSoap(Object mainObject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope env) 
	{
	if (mainObject == null) return;
	 	// the cast rejects sources of an unexpected type
	 	a_2 main = (a_2)mainObject;
	
	
		super.loadFromSoap(mainObject, env);
	
	}

}
