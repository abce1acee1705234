/*
 * Extends the shared web-method result with one StatusChange object placed after the parent's
 * properties. Each index lookup tests its own slot at super.getPropertyCount() and otherwise
 * defers to the parent. The parent's fields therefore keep indices 0 to n-1, and StatusChange sits
 * at n.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SecurityCommentStateResult extends WebMethodResults
{
	public CommentStateChange StatusChange;

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object objHash = info.value;
		if (info.name.equals("StatusChange"))
		{
			if (objHash != null)
			{
				// The envelope converts the raw value into a CommentStateChange; names not matched
				// here go to the parent's loadProperty.
				StatusChange = (CommentStateChange) envelope.get(objHash, com.obrinia.wcf.CommentStateChange.class, false);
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
		// For example, if the parent reports 3 properties, index 3 is StatusChange and indices 0
		// to 2 are answered by the parent.
		if (index == 0 + super.getPropertyCount())
			return StatusChange != null ? StatusChange : NullValue.NIL;

		return super.getProperty(index);
	}

	public int getPropertyCount(){
		return super.getPropertyCount() + 1;
	}

	public void getPropertyInfo(int index, Hashtable x, PropertyInfo info)
	{
		if (index == 0 + super.getPropertyCount())
		{
			info.type = CommentStateChange.class;
			info.name = "StatusChange";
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
