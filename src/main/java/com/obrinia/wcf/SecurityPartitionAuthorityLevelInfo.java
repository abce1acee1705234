/*
 * Pairs a list of device ids with a list of per-partition authority level entries, read from and
 * written to SOAP. loadFromSoap keeps the source object and feeds each property of a SoapRequest
 * to loadProperty, which converts the two known names through the envelope into their list types.
 * For output, index 0 maps to DeviceId and index 1 to PartitionAuthorityLevelInfo, both declared
 * as vectors. A null list is returned as NullValue.NIL.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SecurityPartitionAuthorityLevelInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
	public ArrayOfLong DeviceId;
	public ArrayOfPartitionAuthorityLevelInfo PartitionAuthorityLevelInfo;
	private transient Object __source;

	/**
	 * Returns true for either known name even when the value is null. Any other name returns
	 * false, since this class has no parent class of properties to defer to.
	 */
	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object objHash = info.value;
		if (info.name.equals("DeviceId"))
		{
			if (objHash != null)
			{
				DeviceId = (ArrayOfLong) envelope.get(objHash, com.obrinia.wcf.ArrayOfLong.class, false);
			}
			return true;
		}
		else if (info.name.equals("PartitionAuthorityLevelInfo"))
		{
			if (objHash != null)
			{
				PartitionAuthorityLevelInfo = (ArrayOfPartitionAuthorityLevelInfo) envelope.get(objHash, com.obrinia.wcf.ArrayOfPartitionAuthorityLevelInfo.class, false);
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
			return DeviceId != null ? DeviceId : NullValue.NIL;
		if (index == 1)
			return PartitionAuthorityLevelInfo != null ? PartitionAuthorityLevelInfo : NullValue.NIL;

		// Any index other than 0 or 1 gives null.
		return null;
	}

	public int getPropertyCount(){
		return 2;
	}

	public void getPropertyInfo(int index, Hashtable x, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "DeviceId";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 1)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PartitionAuthorityLevelInfo";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
	}
	/**
	 * A null input is ignored, and an input that is not a ShimmerSetupCallback fails the cast.
	 * Only a SoapRequest has its properties read, and they are read in message order.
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
