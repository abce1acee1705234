/*
 * Extends the shared web-method result with a list of sensor mask states and a location
 * limitations string, at the two indices after the parent's properties. loadProperty matches
 * either name and defers to the parent for any other. Index lookups compare against
 * super.getPropertyCount() plus 0 or 1, so with a parent count of 3 the new fields sit at indices
 * 3 and 4.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SensorEventResult extends WebMethodResults
{
	public ArrayOfSensorMaskStatus SensorMaskStatus;
	public String LocationLimitations;

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object objHash = info.value;
		if (info.name.equals("SensorMaskStatus"))
		{
			if (objHash != null)
			{
				SensorMaskStatus = (ArrayOfSensorMaskStatus) envelope.get(objHash, com.obrinia.wcf.ArrayOfSensorMaskStatus.class, false);
			}
			return true;
		}
		else if (info.name.equals("LocationLimitations"))
		{
			if (objHash != null)
			{
				// A value that is neither a NullValue nor a String sets an empty string rather
				// than leaving the field as it was.
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						LocationLimitations = (((NullValue)objHash).toString());
				}

				else if (objHash instanceof String) LocationLimitations = (String)objHash;
				else LocationLimitations = "";

			}			return true;
		}
		return super.loadProperty(info, request, envelope);
	}

	public void setProperty(int index, Object value)
	{
	}

	public Object getProperty(int index)
	{
		if (index == 0 + super.getPropertyCount())
			return SensorMaskStatus != null ? SensorMaskStatus : NullValue.NIL;
		// Both new fields are returned as NullValue.NIL when null; other indices fall through to
		// the parent.
		if (index == 1 + super.getPropertyCount())
			return LocationLimitations != null ? LocationLimitations : NullValue.NIL;

		return super.getProperty(index);
	}

	public int getPropertyCount(){
		// Two more than the parent, matching the two slots checked in getProperty and
		// getPropertyInfo.
		return super.getPropertyCount() + 2;
	}

	public void getPropertyInfo(int index, Hashtable x, PropertyInfo info)
	{
		if (index == 0 + super.getPropertyCount())
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SensorMaskStatus";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 1 + super.getPropertyCount())
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LocationLimitations";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		super.getPropertyInfo(index, x, info);
	}
	/**
	 * After the null check, loading is left entirely to the parent's loadFromSoap.
	 */
	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;
		ShimmerSetupCallback inObj = (ShimmerSetupCallback) soapObject;
		super.loadFromSoap(soapObject, envelope);
	}
}
