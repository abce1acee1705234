/*
 * Maps a conditional-state record, made of an integer ID and a name, to and from SOAP property
 * slots. For writing, getPropertyInfo describes slots 0 and 1 and getProperty supplies their
 * values by the same index. For reading, loadFromSoap walks the properties of an incoming request
 * in order and passes each one to loadProperty, which picks the field by element name rather than
 * by index. The object passed to loadFromSoap is kept in __source for getOriginalXmlSource.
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
 * NotificationConditionalState class
 */
public class NotificationConditionalState extends ShimmerSetupCallback implements SoapSerializable, java.io.Serializable
{


	/**
	 * Starts at 0, so an ID that is absent from the response, or that arrives with an unrecognised
	 * value type, leaves it at 0.
	 */
	public Integer ConditionalStateID = 0;


	public String ConditionalStateName;

	public NotificationConditionalState()
	{
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Indexes outside 0..1 leave info untouched, and the index order here must match
		// getProperty and getPropertyCount.
		switch (index) {
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "ConditionalStateID";
				info.namespace = "https://services.example/TC2/";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ConditionalStateName";
				info.namespace = "https://services.example/TC2/";
				break;
		}
	}
	
	public void setProperty(int index, Object value)
	{
			
	}

	public Object getProperty(int index)
	{
			
		if (index == 0) return ConditionalStateID;

		// A null name is sent as NullValue.SKIP, not as null.
		if (index == 1) return ConditionalStateName != null ? ConditionalStateName : NullValue.SKIP;
		

		// Any index other than 0 or 1 yields null.
		return null;

	}

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyValue = info.value;

		// Each branch returns true once the name matches, even when the value is null or of
		// another type and nothing is stored; false tells the caller the name is not one of this
		// class's.
		if (info.name.equals("ConditionalStateID")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue) {
					if (((NullValue) propertyValue).toString() != null) {
						ConditionalStateID = n_2.parseInteger(propertyValue);
					}
				}
				else if (propertyValue instanceof Integer) {
					ConditionalStateID = (Integer) propertyValue;
				}
			}
			return true;
		}
		if (info.name.equals("ConditionalStateName")) {
			if (propertyValue != null) {
				if (propertyValue instanceof NullValue)
				{
					if (((NullValue) propertyValue).toString() != null) {
						ConditionalStateName = ((NullValue) propertyValue).toString();
					}
				}
				else if (propertyValue instanceof String) {
					ConditionalStateName = (String) propertyValue;
				}
				else {
					// A value that is neither a NullValue nor a String, such as a nested object,
					// clears the name to an empty string instead of keeping the old one.
					ConditionalStateName = "";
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

		// Stored before any property is read, so getOriginalXmlSource returns it even if a later
		// step throws.
		__source = soapInfo;

		// Only a SoapRequest has properties to walk; any other ShimmerSetupCallback leaves both
		// fields at their previous values.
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
