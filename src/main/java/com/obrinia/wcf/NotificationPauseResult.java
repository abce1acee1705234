/*
 * Extends WebMethodResults with one integer slot, NotificationPaused, placed right after the
 * parent's slots. Writing and reading follow the same offset scheme: the slot's index is
 * super.getPropertyCount(), and any other index or element name is passed to the parent.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * NotificationPauseResult class
 */
public class NotificationPauseResult extends WebMethodResults
{


	/**
	 * Starts at 0 and stays 0 unless the response carries the element as a NullValue holding text
	 * or as an Integer.
	 */
	public Integer NotificationPaused = 0;

	public NotificationPauseResult()
	{
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Example: a parent with 4 slots puts this integer at index 4, and getPropertyCount
		// returns 5.
		if (index == super.getPropertyCount() + 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NotificationPaused";
			info.namespace = "https://services.example/TC2/";
		}

		super.getPropertyInfo(index, properties, info);
	}
	
	public void setProperty(int index, Object value)
	{
			
	}

	public Object getProperty(int index)
	{
			
		// Returned as is, with no NullValue.SKIP substitution.
		if (index == super.getPropertyCount() + 0) return NotificationPaused;

		return super.getProperty(index);

	}

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyValue = info.value;

		// A name match returns true even when the value is null and nothing is stored.
		if (info.name.equals("NotificationPaused")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue) {
					if (((NullValue) propertyValue).toString() != null) {
						NotificationPaused = n_2.parseInteger(propertyValue);
					}
				}
				else if (propertyValue instanceof Integer) {
					NotificationPaused = (Integer) propertyValue;
				}
			}
			return true;
		}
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

		// All loading is delegated to the parent's loadFromSoap; this override adds only the null
		// check and the cast.
		super.loadFromSoap(soapObject, envelope);
	}
}
