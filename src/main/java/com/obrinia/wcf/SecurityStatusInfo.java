/*
 * Carries a device id and its security status as two Long values for SOAP exchange. loadFromSoap
 * stores the source and passes each property of a SoapRequest to loadProperty, which sets the
 * matching field by name. getProperty and getPropertyInfo expose the same two fields at indices 0
 * and 1, typed as LONG_CLASS.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SecurityStatusInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
	/**
	 * Both fields start at 0, so an element absent from the message leaves 0 in place.
	 */
	public Long DeviceID = Long.valueOf(0L);
	public Long SecurityStatus = Long.valueOf(0L);
	private transient Object __source;

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object objHash = info.value;
		if (info.name.equals("DeviceID"))
		{
			if (objHash != null)
			{
				// Text from a NullValue is parsed with Long.valueOf, so the text 42 gives 42L
				// while non-numeric text throws NumberFormatException. A boxed Long is used
				// directly, and any other type leaves the field unchanged.
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						DeviceID = Long.valueOf(((NullValue)objHash).toString());
				}

				else if (objHash instanceof Long) DeviceID = (Long)objHash;


			}
			return true;
		}
		else if (info.name.equals("SecurityStatus"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						SecurityStatus = Long.valueOf(((NullValue)objHash).toString());
				}

				else if (objHash instanceof Long) SecurityStatus = (Long)objHash;


			}			return true;
		}
		// Any other name returns false, telling the caller the property was not used here.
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
			return DeviceID;
		if (index == 1)
			return SecurityStatus;

		// Any index beyond 1 gives null.
		return null;
	}

	public int getPropertyCount(){
		return 2;
	}

	public void getPropertyInfo(int index, Hashtable x, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "DeviceID";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "SecurityStatus";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
	}
	/**
	 * A null input is ignored, and an input that is not a ShimmerSetupCallback fails the cast.
	 * Only a SoapRequest has its properties read, one by one in message order.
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
