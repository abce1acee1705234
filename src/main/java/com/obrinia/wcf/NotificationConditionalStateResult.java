/*
 * Extends the common WebMethodResults payload with one extra slot that holds an array of
 * conditional states. That slot's index sits directly after the parent's slots, so each indexed
 * method compares against super.getPropertyCount() and defers every other index or name to the
 * parent. Loading is delegated to the parent's loadFromSoap after a null check and a cast.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * NotificationConditionalStateResult class
 */
public class NotificationConditionalStateResult extends WebMethodResults
{


	public ArrayOfNotificationConditionalState NotificationConditionalStates;

	public NotificationConditionalStateResult()
	{
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Example: if the parent exposes 3 slots, the array sits at index 3 and getPropertyCount
		// returns 4.
		if (index == super.getPropertyCount() + 0) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "NotificationConditionalStates";
			info.namespace = "https://services.example/TC2/";
		}

		super.getPropertyInfo(index, properties, info);
	}
	
	public void setProperty(int index, Object value)
	{
			
	}

	public Object getProperty(int index)
	{
			
		// A null array is sent as NullValue.SKIP.
		if (index == super.getPropertyCount() + 0) return NotificationConditionalStates != null ? NotificationConditionalStates : NullValue.SKIP;

		return super.getProperty(index);

	}

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyValue = info.value;

		if (info.name.equals("NotificationConditionalStates")) {
			if (propertyValue != null) {
				// The envelope converts the raw value into the typed array; a null value leaves
				// the previous array in place.
				NotificationConditionalStates = (ArrayOfNotificationConditionalState) envelope.get(propertyValue, ArrayOfNotificationConditionalState.class, false);
			}
			return true;
		}
		// Names not matched here go to the parent, so the parent's own fields still load.
		return super.loadProperty(info, request, envelope);
	}

	public int getPropertyCount()
	{
		int baseCount = super.getPropertyCount();
		return baseCount + 1;
	}

	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null) return;

		// Fails early when the object is not an attribute container
		ShimmerSetupCallback soapInfo = (ShimmerSetupCallback) soapObject;

		super.loadFromSoap(soapObject, envelope);
	}
}
