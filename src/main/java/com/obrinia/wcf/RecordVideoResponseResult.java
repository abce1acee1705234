package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property, RecordVideoResponse, after those of WebMethodResults.
 */
public class RecordVideoResponseResult extends WebMethodResults
{
	public RecordVideoResponse RecordVideoResponse;
	
	public RecordVideoResponseResult()
	{
	super();
	}
	
	public boolean loadProperty(k_2 info, 
			l_2 req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
			
	Object vObject = info.n;
	if (info.k.equals("RecordVideoResponse"))
	{
	        // Returning true with a null value keeps the previous object and stops the name
	        // reaching the base class.
	        if (vObject != null)
	        {
				
		            RecordVideoResponse = (RecordVideoResponse)env.get(
		                 vObject, RecordVideoResponse.class, false);
	        }
			
	        return true;}
	
	return super.loadProperty(info, req, env);
	}
	
	public void setProperty(int index, Object value) {
	
	}
	
	public Object getProperty(int index)
	{
	// The own property's index is the inherited count, e.g. index 2 when the base class has 2
	// properties.
	if (index == 0 + super.getPropertyCount())
	    return RecordVideoResponse == null ? m.n : RecordVideoResponse;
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
	      info.o= RecordVideoResponse.class;
	      info.k = "RecordVideoResponse";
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
