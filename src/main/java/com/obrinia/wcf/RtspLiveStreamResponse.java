/*
 * Maps a live stream reply with four text fields (status, url, reason and CameraType) onto a plain
 * object. loadFromSoap records the source and, for a SoapRequest, feeds each of its properties to
 * loadProperty, which assigns by element name. getPropertyCount, getProperty and getPropertyInfo
 * expose the same four fields at fixed indexes 0 to 3, in that order. The three methods must list
 * the fields in one order, or writing would pair names with the wrong values.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class RtspLiveStreamResponse extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
		/**
		 * Holds the last non-null source passed to loadFromSoap and is returned by
		 * getOriginalXmlSource. Being transient, it is not kept by Java serialization.
		 */
		private transient Object __source;
		public String status;
		public String url;
		public String reason;
		public String CameraType;

	public RtspLiveStreamResponse()
	{
	}

	public boolean loadProperty(PropertyInfo info, 
			SoapRequest req, 
			com.obrinia.wcf.ExtendedSoapSerializationEnvelope env)
	{
		Object vObject = info.value;
			if (info.name.equals("status"))
			{
			// All four branches share one rule: null keeps the old value, a NullValue gives its non-null
			// toString, String is taken as is, and anything else becomes the empty string.
			if (vObject != null)
			{
			if (vObject instanceof NullValue)
			{
			NullValue nullValue = (NullValue)vObject;
		
			// A NullValue with a null toString is skipped, so the field keeps its earlier value,
			// just as for a plain null.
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
		
		else if (info.name.equals("url"))
		{
		if (vObject != null)
		{
		if (vObject instanceof NullValue)
		{
		NullValue nullValue = (NullValue)vObject;
		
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
		
		else if (info.name.equals("reason"))
		{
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
		
		else if (info.name.equals("CameraType"))
		{
		if (vObject != null)
		{
		if (vObject instanceof NullValue)
		{
		NullValue nullValue = (NullValue)vObject;
		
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
		
		// Any name other than the four fields returns false, and the value is ignored, since no
		// base class handler is consulted.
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
		    // For a reply with status "OK", a url and no CameraType element, index 3 gives
		    // NullValue.SKIP while indexes 0 and 1 give the strings.
		    case 0: return status == null ? NullValue.SKIP : status;
		    case 1: return url == null ? NullValue.SKIP : url;
		    case 2: return reason == null ? NullValue.SKIP : reason;
		    case 3: return CameraType == null ? NullValue.SKIP : CameraType;
		}
        // Indexes outside 0 to 3 return null, not NullValue.SKIP.
        return null;
		}
		
		public int getPropertyCount()
		{
		// This count must equal the number of cases in getProperty and getPropertyInfo. Raising it
		// without adding cases would make the extra indexes return null and leave their info
		// unset.
		return 4;
		}
		
		public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
		{
		switch(index)  {
		      case 0 : info.type = PropertyInfo.STRING_CLASS;
		                      info.name = "status";
		                      break;
		      case 1 : info.type = PropertyInfo.STRING_CLASS;
		                      info.name = "url";
		                      break;
		      case 2 : info.type = PropertyInfo.STRING_CLASS;
		                      info.name = "reason";
		                      break;
		      case 3 : info.type = PropertyInfo.STRING_CLASS;
		                      info.name = "CameraType";
		                      break;
		      // An index outside 0 to 3 returns early, so neither the type, the name nor the
		      // namespace is set on info.
		      default: return;
		
		}
		info.namespace= "https://services.vendor.example/TC2/";
		}
		
		public void loadFromSoap(Object mainObject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope env) 
		{
		if (mainObject == null) return;
		 	// For a non-null source that is not a ShimmerSetupCallback, this cast throws
		 	// ClassCastException before __source changes.
		 	ShimmerSetupCallback main = (ShimmerSetupCallback)mainObject;
		
		         __source = main;
		
		
		         // Only SoapRequest sources have their properties loaded. Other ShimmerSetupCallback sources are only
		         // remembered in __source.
		         if (main instanceof SoapRequest)
		         {
		  	    SoapRequest soapRequest = (SoapRequest)main;
		  	    int count = soapRequest.getPropertyCount();
		
		 	     // Properties are applied in source order, so a repeated element replaces the
		 	     // earlier value unless the null rules keep it.
		 	     for(int i = 0; i < count; i++)
		 	     {
		  	           PropertyInfo sourceInfo  = soapRequest.getPropertyInfoAt(i);
		  		      loadProperty(sourceInfo, soapRequest, env);
		  	      }
		         }
		}

	}
