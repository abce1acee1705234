/*
 * Describes one sub-action on a security system, holding its id, the system id, a state code and a
 * list of zones to bypass, and maps it to and from SOAP. loadFromSoap keeps the source and hands
 * each SoapRequest property to loadProperty, which converts by name. The two ids go through
 * Long.valueOf, State through n_2.parseInteger, and ByPassZones through the envelope. The fixed
 * index order 0 to 3 in getProperty and getPropertyInfo must agree with the count of 4 from
 * getPropertyCount.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SecuritySubAction extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
	/**
	 * The defaults of 0 mean an absent id or state stays 0; ByPassZones has no default and stays
	 * null until loaded.
	 */
	public Long SubActionID = Long.valueOf(0L);
	public Long SecuritySystemID = Long.valueOf(0L);
	public Integer State = Integer.valueOf(0);
	public ArrayOfInt ByPassZones;
	private transient Object __source;

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object objHash = info.value;
		if (info.name.equals("SubActionID"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					// Non-numeric text makes Long.valueOf throw NumberFormatException. A boxed
					// Long is used directly, and any other type leaves the field unchanged.
					if(((NullValue)objHash).toString()!=null) 
						SubActionID = Long.valueOf(((NullValue)objHash).toString());
				}

				else if (objHash instanceof Long) SubActionID = (Long)objHash;


			}
			return true;
		}
		else if (info.name.equals("SecuritySystemID"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						SecuritySystemID = Long.valueOf(((NullValue)objHash).toString());
				}

				else if (objHash instanceof Long) SecuritySystemID = (Long)objHash;


			}
			return true;
		}
		else if (info.name.equals("State"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					// State goes through n_2.parseInteger rather than Integer.valueOf, the same
					// way as the Integer fields of SchedulePeriodInfo.
					if(((NullValue)objHash).toString()!=null) 
						State = n_2.parseInteger(objHash);
				}

				else if (objHash instanceof Integer) State = (Integer)objHash;

			}
			return true;
		}
		else if (info.name.equals("ByPassZones"))
		{
			if (objHash != null)
			{
				// The envelope converts the raw value into ArrayOfInt; a null value leaves
				// ByPassZones as it was.
				ByPassZones = (ArrayOfInt) envelope.get(objHash, com.obrinia.wcf.ArrayOfInt.class, false);
			}
			return true;
		}
		return false;
	}
	public Object getOriginalXmlSource()
	{
		return __source;
	}

	public void setProperty(int index, Object value)
	{
	}

	public Object getProperty(int index)
	{
		if (index == 0)
			return SubActionID;
		if (index == 1)
			return SecuritySystemID;
		if (index == 2)
			return State;
		// A missing zone list is returned as NullValue.NIL. Plain null is returned only for an
		// index outside 0 to 3.
		if (index == 3)
			return ByPassZones != null ? ByPassZones : NullValue.NIL;

		return null;
	}

	public int getPropertyCount(){
		return 4;
	}

	public void getPropertyInfo(int index, Hashtable x, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "SubActionID";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "SecuritySystemID";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "State";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 3)
		{
			// The zone list is declared with VECTOR_CLASS, like the other list fields in these
			// classes.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "ByPassZones";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
	}
	/**
	 * A null input is ignored, and an input that is not a ShimmerSetupCallback fails the cast.
	 * Only a SoapRequest has its four possible properties read, in message order.
	 */
	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;
		ShimmerSetupCallback inObj = (ShimmerSetupCallback) soapObject;
		__source = inObj;
		if (inObj instanceof SoapRequest)
		{
			SoapRequest soap = (SoapRequest)inObj;
			int propsCount = soap.getPropertyCount();
			for (int i = 0; i < propsCount; i++)
			{
				PropertyInfo info = soap.getPropertyInfoAt(i);
				loadProperty(info, soap, envelope);
			}
		}
	}
}
