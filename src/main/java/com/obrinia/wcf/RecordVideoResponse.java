package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Holds two string properties, status at index 0 and reason at index 1. getProperty,
 * getPropertyInfo and getPropertyCount must keep this order and count in step.
 */
public class RecordVideoResponse extends a_2 implements g_2, Serializable
{
		/**
		 * Being transient, this is dropped by Java serialization, so getOriginalXmlSource returns
		 * null on a deserialized copy.
		 */
		private transient Object __source;
		public String status;
		public String reason;

	public RecordVideoResponse()
	{
	}

	public boolean loadProperty(k_2 info, 
			l_2 req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
		Object vObject = info.n;
			if (info.k.equals("status"))
			{
			// A null value leaves status as it was. A value that is neither m nor String sets it
			// to the empty string.
			if (vObject != null)
			{
			if (vObject instanceof m)
			{
			m nullValue = (m)vObject;
		
			if (nullValue.toString() != null)
			{
			status = nullValue.toString();
			}
		
			}
			else if (vObject instanceof String)
			{
			status = (String)vObject;	
			}
			else
			{
			status = "";
			}
			}
		
			return true;
			}
		
		else if (info.k.equals("reason"))
		{
		if (vObject != null)
		{
		if (vObject instanceof m)
		{
		m nullValue = (m)vObject;
		
		if (nullValue.toString() != null)
		{
		reason = nullValue.toString();
		}
		
		}
		else if (vObject instanceof String)
		{
		reason = (String)vObject;	
		}
		else
		{
		reason = "";
		}
		}
		
		return true;
		}
		
		// Names other than status and reason return false and are skipped by loadFromSoap.
		return false;
		}
		
		public Object getOriginalXmlSource() {
			return __source;
		}
		
		public void setProperty(int index, Object value) {
		
		}
		
		public Object getProperty(int index)
		{
                switch(index)  {
		    case 0: return status == null ? m.n : status;
		    case 1: return reason == null ? m.n : reason;
		}
        // Indexes other than 0 and 1 return null rather than m.n.
        return null;
		}
		
		public int getPropertyCount()
		{
		return 2;
		}
		
		public void getPropertyInfo(int index, Hashtable properties, k_2 info)
		{
		switch(index)  {
		      case 0 : info.o = k_2.s;
		                      info.k = "status";
		                      break;
		      case 1 : info.o = k_2.s;
		                      info.k = "reason";
		                      break;
		      // An unknown index leaves info untouched, including its namespace.
		      default: return;
		
		}
		info.l= "https://services.vendor.example/TC2/";
		}
		
		public void loadFromSoap(Object mainObject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope env) 
		{
		if (mainObject == null) return;
		 	a_2 main = (a_2)mainObject;
		
		         __source = main;
		
		
		         // Only l_2 sources are walked property by property. Any other a_2 source is kept
		         // in __source but sets no field.
		         if (main instanceof l_2)
		         {
		  	    l_2 soapRequest = (l_2)main;
		  	    int count = soapRequest.getPropertyCount();
		
		 	     for(int i = 0; i < count; i++)
		 	     {
		  	           k_2 sourceInfo  = soapRequest.f(i);
		  		      loadProperty(sourceInfo, soapRequest, env);
		  	      }
		         }
		}

	}
