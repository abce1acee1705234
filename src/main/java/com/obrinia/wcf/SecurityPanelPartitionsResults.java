/*
 * Adds a list of partition details to the shared web-method result, at the first index after the
 * parent's properties. Loading matches the name PartitionsInfoList and converts the value through
 * the envelope. Every other name, index and count query is passed on to the parent.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SecurityPanelPartitionsResults extends WebMethodResults
{
	public ArrayOfPartitionDetails PartitionsInfoList;

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object objHash = info.value;
		if (info.name.equals("PartitionsInfoList"))
		{
			if (objHash != null)
			{
				// A null value leaves PartitionsInfoList null, and getProperty then returns
				// NullValue.NIL for that slot.
				PartitionsInfoList = (ArrayOfPartitionDetails) envelope.get(objHash, com.obrinia.wcf.ArrayOfPartitionDetails.class, false);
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
			return PartitionsInfoList != null ? PartitionsInfoList : NullValue.NIL;
		return super.getProperty(index);
	}

	public int getPropertyCount(){
		return super.getPropertyCount() + 1;
	}

	public void getPropertyInfo(int index, Hashtable x, PropertyInfo info)
	{
		if (index == 0 + super.getPropertyCount())
		{
			// The list is declared with VECTOR_CLASS rather than its concrete type, unlike the
			// StatusChange slot in SecurityCommentStateResult, which uses its own class.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PartitionsInfoList";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		super.getPropertyInfo(index, x, info);
	}
	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;
		ShimmerSetupCallback inObj = (ShimmerSetupCallback) soapObject;
		super.loadFromSoap(soapObject, envelope);
	}
}
