package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Holds four string properties in fixed order: status 0, url 1, reason 2, CameraType 3.
 * getPropertyCount returns 4, and both switches must list the same order.
 */
public class RtspLiveStreamResponse extends a_2 implements g_2, Serializable
{
		/**
		 * Being transient, this is not written by Java serialization, so getOriginalXmlSource
		 * returns null after deserialization.
		 */
		private transient Object __source;
		public String status;
		public String url;
		public String reason;
		public String CameraType;

	public RtspLiveStreamResponse()
	{
	}

	public boolean loadProperty(k_2 info, 
			l_2 req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
		Object vObject = info.n;
			if (info.k.equals("status"))
			{
			// All four branches share one rule: null keeps the old value, m gives its non-null
			// toString, String is taken as is, and anything else becomes the empty string.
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
		
		else if (info.k.equals("url"))
		{
		if (vObject != null)
		{
		if (vObject instanceof m)
		{
		m nullValue = (m)vObject;
		
		if (nullValue.toString() != null)
		{
		url = nullValue.toString();
		}
		
		}
		else if (vObject instanceof String)
		{
		url = (String)vObject;	
		}
		else
		{
		url = "";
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
		
		else if (info.k.equals("CameraType"))
		{
		if (vObject != null)
		{
		if (vObject instanceof m)
		{
		m nullValue = (m)vObject;
		
		if (nullValue.toString() != null)
		{
		CameraType = nullValue.toString();
		}
		
		}
		else if (vObject instanceof String)
		{
		CameraType = (String)vObject;	
		}
		else
		{
		CameraType = "";
		}
		}
		
		return true;
		}
		
		// Unmatched names return false and are ignored by loadFromSoap.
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
		    case 1: return url == null ? m.n : url;
		    case 2: return reason == null ? m.n : reason;
		    case 3: return CameraType == null ? m.n : CameraType;
		}
        // Indexes outside 0 to 3 return null, not m.n.
        return null;
		}
		
		public int getPropertyCount()
		{
		return 4;
		}
		
		public void getPropertyInfo(int index, Hashtable properties, k_2 info)
		{
		switch(index)  {
		      case 0 : info.o = k_2.s;
		                      info.k = "status";
		                      break;
		      case 1 : info.o = k_2.s;
		                      info.k = "url";
		                      break;
		      case 2 : info.o = k_2.s;
		                      info.k = "reason";
		                      break;
		      case 3 : info.o = k_2.s;
		                      info.k = "CameraType";
		                      break;
		      // Unknown indexes return before the namespace is set.
		      default: return;
		
		}
		info.l= "https://services.vendor.example/TC2/";
		}
		
		public void loadFromSoap(Object mainObject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope env) 
		{
		if (mainObject == null) return;
		 	a_2 main = (a_2)mainObject;
		
		         __source = main;
		
		
		         // Only l_2 sources have their properties loaded. Other a_2 sources are only
		         // remembered in __source.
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
