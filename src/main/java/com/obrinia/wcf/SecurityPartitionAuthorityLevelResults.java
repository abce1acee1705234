/*
 * Extends the shared web-method result with one list of SecurityPartitionAuthorityLevelInfo
 * entries, stored at the index just past the parent's properties. loadProperty handles that one
 * element name and defers to the parent for any other. getProperty, getPropertyCount and
 * getPropertyInfo all offset by super.getPropertyCount() the same way, so this slot moves if the
 * parent's count changes.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SecurityPartitionAuthorityLevelResults extends WebMethodResults
{
	public ArrayOfSecurityPartitionAuthorityLevelInfo SecurityPartitionAuthorityLevelInfo;

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object objHash = info.value;
		if (info.name.equals("SecurityPartitionAuthorityLevelInfo"))
		{
			if (objHash != null)
			{
				// Conversion to the list type is left to the envelope. A null value keeps the
				// field null, and getProperty turns that into NullValue.NIL.
				SecurityPartitionAuthorityLevelInfo = (ArrayOfSecurityPartitionAuthorityLevelInfo) envelope.get(objHash, com.obrinia.wcf.ArrayOfSecurityPartitionAuthorityLevelInfo.class, false);
			}
			return true;
		}
		return super.loadProperty(info, request, envelope);
	}

	public void setProperty(int index, Object value)
	{
	}

	public Object getProperty(int index)
	{
		if (index == 0 + super.getPropertyCount())
			return SecurityPartitionAuthorityLevelInfo != null ? SecurityPartitionAuthorityLevelInfo : NullValue.NIL;

		return super.getProperty(index);
	}

	public int getPropertyCount(){
		return super.getPropertyCount() + 1;
	}

	public void getPropertyInfo(int index, Hashtable x, PropertyInfo info)
	{
		if (index == 0 + super.getPropertyCount())
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SecurityPartitionAuthorityLevelInfo";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		super.getPropertyInfo(index, x, info);
	}
	/**
	 * A null input returns here; loading any other input is left to the parent's loadFromSoap.
	 */
	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;
		ShimmerSetupCallback inObj = (ShimmerSetupCallback) soapObject;
		super.loadFromSoap(soapObject, envelope);
	}
}
