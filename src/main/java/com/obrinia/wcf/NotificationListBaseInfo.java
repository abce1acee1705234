/*
 * Maps a notification list, meaning its ID, name, enabled and in-use flags and the users linked to
 * it, to and from SOAP property slots 0 to 4. For writing, getPropertyInfo gives each slot's type
 * and name and getProperty gives its value by the same index. For reading, loadFromSoap passes
 * each property of an incoming SoapRequest to loadProperty, which matches it by name, so element
 * order in the response does not matter. The source object is kept for getOriginalXmlSource.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * NotificationListBaseInfo class
 */
public class NotificationListBaseInfo extends ShimmerSetupCallback implements SoapSerializable, java.io.Serializable
{


	public Long NotificationListID = 0L;


	public String NotificationListName;


	/**
	 * Both flags start false and stay false unless a value arrives for them.
	 */
	public Boolean IsNotificationListEnabled = false;


	public Boolean IsInUse = false;


	/**
	 * Stays null until a response carries the AssociatedUsers element; while it is null,
	 * getProperty writes it as NullValue.SKIP.
	 */
	public ArrayOfNotificationListUserInfo AssociatedUsers;

	public NotificationListBaseInfo()
	{
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Slot order here, in getProperty and in getPropertyCount (5) must agree; indexes outside
		// 0..4 leave info untouched.
		switch (index) {
			case 0:
				info.type = PropertyInfo.LONG_CLASS;
				info.name = "NotificationListID";
				info.namespace = "https://services.example/TC2/";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "NotificationListName";
				info.namespace = "https://services.example/TC2/";
				break;
			case 2:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsNotificationListEnabled";
				info.namespace = "https://services.example/TC2/";
				break;
			case 3:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsInUse";
				info.namespace = "https://services.example/TC2/";
				break;
			case 4:
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "AssociatedUsers";
				info.namespace = "https://services.example/TC2/";
				break;
		}
	}
	
	public void setProperty(int index, Object value)
	{
			
	}

	public Object getProperty(int index)
	{
			
		if (index == 0) return NotificationListID;

		// A null name or user array is sent as NullValue.SKIP. The ID and flags are returned as
		// they are.
		if (index == 1) return NotificationListName != null ? NotificationListName : NullValue.SKIP;

		if (index == 2) return IsNotificationListEnabled;

		if (index == 3) return IsInUse;

		if (index == 4) return AssociatedUsers != null ? AssociatedUsers : NullValue.SKIP;

		return null;

	}

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyValue = info.value;

		if (info.name.equals("NotificationListID")) {
			// The ID is set from NullValue text or from a Long; a value of another numeric type,
			// such as Integer, matches neither and leaves the ID unchanged.
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue) {
					if (((NullValue) propertyValue).toString() != null) {
						// Long.valueOf throws NumberFormatException if the text is not a whole
						// number, which stops this property and every later one from loading.
						NotificationListID = Long.valueOf(((NullValue) propertyValue).toString());
					}
				}
				else if (propertyValue instanceof Long) {
					NotificationListID = (Long) propertyValue;
				}
			}
			return true;
		}
		if (info.name.equals("NotificationListName")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue)
				{
					if (((NullValue) propertyValue).toString() != null) {
						NotificationListName = ((NullValue) propertyValue).toString();
					}
				}
				else if (propertyValue instanceof String) {
					NotificationListName = (String) propertyValue;
				}
				else {
					// A value that is neither a NullValue nor a String clears the name to an empty
					// string.
					NotificationListName = "";
				}
			}
			return true;
		}
		if (info.name.equals("IsNotificationListEnabled")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue) {
					if (((NullValue) propertyValue).toString() != null) {
						// Boolean.valueOf yields true only for the text true in any letter case;
						// other text, including 1, gives false.
						IsNotificationListEnabled = Boolean.valueOf(((NullValue) propertyValue).toString());
					}
				}
				else if (propertyValue instanceof Boolean) {
					IsNotificationListEnabled = (Boolean) propertyValue;
				}
			}
			return true;
		}
		if (info.name.equals("IsInUse")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue) {
					if (((NullValue) propertyValue).toString() != null) {
						IsInUse = Boolean.valueOf(((NullValue) propertyValue).toString());
					}
				}
				else if (propertyValue instanceof Boolean) {
					IsInUse = (Boolean) propertyValue;
				}
			}
			return true;
		}
		if (info.name.equals("AssociatedUsers")) {
			if (propertyValue != null) {
				// The envelope builds the typed user array from the raw value; a null value keeps
				// the previous array.
				AssociatedUsers = (ArrayOfNotificationListUserInfo) envelope.get(propertyValue, ArrayOfNotificationListUserInfo.class, false);
			}
			return true;
		}
		// false marks a name this class does not know; loadFromSoap ignores the result, so such
		// properties are silently skipped.
		return false;
	}

	public int getPropertyCount()
	{
		return 5;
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
