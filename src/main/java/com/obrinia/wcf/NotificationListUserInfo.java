/*
 * Wraps a single user ID as one SOAP property slot at index 0. Writing uses getPropertyInfo and
 * getProperty, and reading uses loadFromSoap, which hands every property of an incoming
 * SoapRequest to loadProperty. The source object is kept for getOriginalXmlSource.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * NotificationListUserInfo class
 */
public class NotificationListUserInfo extends ShimmerSetupCallback implements SoapSerializable, java.io.Serializable
{


	/**
	 * Defaults to 0 and stays 0 when the response has no UserID element or carries it with a null
	 * value.
	 */
	public Long UserID = 0L;

	public NotificationListUserInfo()
	{
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		switch (index) {
			case 0:
				info.type = PropertyInfo.LONG_CLASS;
				info.name = "UserID";
				info.namespace = "https://services.example/TC2/";
				break;
		}
	}
	
	public void setProperty(int index, Object value)
	{
			
	}

	public Object getProperty(int index)
	{
			
		if (index == 0) return UserID;

		return null;

	}

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyValue = info.value;

		if (info.name.equals("UserID")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue) {
					if (((NullValue) propertyValue).toString() != null) {
						// Throws NumberFormatException for text that is not a whole number; an
						// Integer value is not a Long and is ignored by both branches.
						UserID = Long.valueOf(((NullValue) propertyValue).toString());
					}
				}
				else if (propertyValue instanceof Long) {
					UserID = (Long) propertyValue;
				}
			}
			return true;
		}
		return false;
	}

	public int getPropertyCount()
	{
		return 1;
	}

	private transient Object __source;
	public Object getOriginalXmlSource() {
		return __source;
	}

	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null) return;

		ShimmerSetupCallback soapInfo = (ShimmerSetupCallback) soapObject;

		// Saved before the property walk, so getOriginalXmlSource reflects the latest call even if
		// parsing then throws.
		__source = soapInfo;

		if (soapInfo instanceof SoapRequest) {
			SoapRequest request = (SoapRequest) soapInfo;
			int propertyCount = request.getPropertyCount();
			for (int propertyIndex = 0; propertyIndex < propertyCount; ++propertyIndex) {
				PropertyInfo info = request.getPropertyInfoAt(propertyIndex);
				loadProperty(info, request, envelope);
			}
		}
	}
}
