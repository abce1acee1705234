/*
 * Maps a SOAP reply that carries two text fields, status and reason, onto a plain object.
 * loadFromSoap records its source and, when that source is a SoapRequest, hands each of its
 * properties to loadProperty, which matches them by name. getPropertyCount, getProperty and
 * getPropertyInfo describe the same two fields at fixed indexes 0 and 1. Because the source sits
 * in a transient field, Java serialization keeps the two strings but drops the source.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class RecordVideoResponse extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
		/**
		 * Holds whatever loadFromSoap last received and is returned by getOriginalXmlSource. It
		 * stays null until loadFromSoap gets a non-null source.
		 */
		private transient Object __source;
		public String status;
		public String reason;

	public RecordVideoResponse()
	{
	}

	public boolean loadProperty(PropertyInfo info, 
			SoapRequest req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
		Object vObject = info.value;
			if (info.name.equals("status"))
			{
			// A null value leaves status as it was. A value that is neither a NullValue nor String sets it
			// to the empty string.
			if (vObject != null)
			{
			if (vObject instanceof NullValue)
			{
			NullValue nullValue = (NullValue)vObject;
		
			// Only a non-null toString is copied, so a NullValue whose text is null also leaves
			// status unchanged.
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
		
		else if (info.name.equals("reason"))
		{
		// reason follows exactly the same rule as status above.
		if (vObject != null)
		{
		if (vObject instanceof NullValue)
		{
		NullValue nullValue = (NullValue)vObject;
		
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
		
		// Returning false tells the caller that the name is neither status nor reason. No base
		// class handler is asked, so the value is dropped.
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
		    // For a reply with status "OK" and no reason element, index 0 gives "OK" and index 1
		    // gives NullValue.SKIP.
		    case 0: return status == null ? NullValue.SKIP : status;
		    case 1: return reason == null ? NullValue.SKIP : reason;
		}
        // Indexes other than 0 and 1 return null rather than NullValue.SKIP.
        return null;
		}
		
		public int getPropertyCount()
		{
		return 2;
		}
		
		public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
		{
		switch(index)  {
		      case 0 : info.type = PropertyInfo.STRING_CLASS;
		                      info.name = "status";
		                      break;
		      case 1 : info.type = PropertyInfo.STRING_CLASS;
		                      info.name = "reason";
		                      break;
		      // An index outside 0 and 1 returns before the namespace line, so info is left
		      // untouched.
		      default: return;
		
		}
		info.namespace= "https://services.vendor.example/TC2/";
		}
		
		public void loadFromSoap(Object mainObject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope env) 
		{
		if (mainObject == null) return;
		 	// For a non-null source that is not a ShimmerSetupCallback, this cast throws
		 	// ClassCastException before __source is assigned.
		 	ShimmerSetupCallback main = (ShimmerSetupCallback)mainObject;
		
		         __source = main;
		
		
		         // Only SoapRequest sources are walked property by property. Any other ShimmerSetupCallback source is kept
		         // in __source but sets no field.
		         if (main instanceof SoapRequest)
		         {
		  	    SoapRequest soapRequest = (SoapRequest)main;
		  	    int count = soapRequest.getPropertyCount();
		
		 	     // Properties are loaded in source order. If a name repeats, a later value
		 	     // replaces an earlier one unless the null rules in loadProperty keep the old one.
		 	     for(int i = 0; i < count; i++)
		 	     {
		  	           PropertyInfo sourceInfo  = soapRequest.getPropertyInfoAt(i);
		  		      loadProperty(sourceInfo, soapRequest, env);
		  	      }
		         }
		}

	}
