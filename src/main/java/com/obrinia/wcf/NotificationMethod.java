/*
 * Maps a notification method, made of an integer ID and a name, to SOAP property slots 0 and 1 and
 * back. The writing side pairs getPropertyInfo, which gives the type and name per index, with
 * getProperty, which gives the value per index; both are bounded by getPropertyCount. The reading
 * side runs loadFromSoap, which stores the source object and feeds each property of an incoming
 * SoapRequest to loadProperty, which picks the field by element name.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * NotificationMethod class
 */
public class NotificationMethod extends ShimmerSetupCallback implements SoapSerializable, java.io.Serializable
{


	/**
	 * Left at 0 when the response omits the ID or sends it with a null or unrecognised value.
	 */
	public Integer NotificationMethodID = 0;


	public String NotificationMethodName;

	public NotificationMethod()
	{
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Any other index leaves info as it was; keep this order in step with getProperty.
		switch (index) {
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "NotificationMethodID";
				info.namespace = "https://services.example/TC2/";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "NotificationMethodName";
				info.namespace = "https://services.example/TC2/";
				break;
		}
	}
	
	public void setProperty(int index, Object value)
	{
			
	}

	public Object getProperty(int index)
	{
			
		if (index == 0) return NotificationMethodID;

		// A null name is sent as NullValue.SKIP, not as null.
		if (index == 1) return NotificationMethodName != null ? NotificationMethodName : NullValue.SKIP;

		return null;

	}

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyValue = info.value;

		// Returning true here, even when nothing is stored, marks the name as handled; only
		// unknown names return false.
		if (info.name.equals("NotificationMethodID")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue) {
					if (((NullValue) propertyValue).toString() != null) {
						NotificationMethodID = n_2.parseInteger(propertyValue);
					}
				}
				else if (propertyValue instanceof Integer) {
					NotificationMethodID = (Integer) propertyValue;
				}
			}
			return true;
		}
		if (info.name.equals("NotificationMethodName")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue)
				{
					if (((NullValue) propertyValue).toString() != null) {
						NotificationMethodName = ((NullValue) propertyValue).toString();
					}
				}
				else if (propertyValue instanceof String) {
					NotificationMethodName = (String) propertyValue;
				}
				else {
					// A value that is neither a String nor a NullValue replaces the name with an
					// empty string instead of keeping the earlier one.
					NotificationMethodName = "";
				}
			}
			return true;
		}
		return false;
	}

	public int getPropertyCount()
	{
		return 2;
	}

	private transient Object __source;
	public Object getOriginalXmlSource() {
		return __source;
	}

	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null) return;

		ShimmerSetupCallback soapInfo = (ShimmerSetupCallback) soapObject;

		__source = soapInfo;

		// Objects that are not a SoapRequest are still stored as the source but contribute no
		// field values.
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
