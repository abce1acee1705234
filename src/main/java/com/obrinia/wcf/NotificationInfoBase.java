/*
 * Holds the settings of one notification, namely event type, item, modifier, device, partitions,
 * enabled flag and card type, and carries them all as XML attributes rather than child elements.
 * It reports zero properties, so the property-index methods expose nothing and loadProperty claims
 * no names. getAttributeCount and getAttributeInfo describe seven attribute slots for writing.
 * loadFromSoap first walks any child properties, then reads each named attribute it finds and
 * parses its text into the matching field, keeping the default when the attribute is absent or
 * null.
 */
package com.obrinia.wcf;

import androidx.fragment.app.l_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * NotificationInfoBase class
 */
public class NotificationInfoBase extends ShimmerSetupCallback implements SoapSerializable, java.io.Serializable
{


	/**
	 * Each ID field defaults to 0 and keeps that value unless loadFromSoap finds the matching
	 * attribute.
	 */
	public Long EventTypeID = 0L;


	public Long EventItemID = 0L;


	public Long EventModifierID = 0L;


	public Long DeviceID = 0L;


	/**
	 * Held as a single string, exactly as the attribute text arrives; no splitting is done here.
	 */
	public String PartitionIDs;


	public Boolean IsEnabled = false;


	public Integer FlashEventCardType = 0;

	public NotificationInfoBase()
	{

	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
			

	}
	
	public void setProperty(int index, Object value)
	{
			
	}

	public Object getProperty(int index)
	{
			
		

		return null;

	}
	public int getAttributeCount()
	{
		// Must stay equal to the number of index branches in getAttributeInfo, which cover 0 to 6.
		return 7;
	}
	
	public void getAttributeInfo(int index, AttributeInfo attributeInfo)
	{
		// Each slot gets a name and an empty namespace, and its value is set only when the field
		// is non-null, so a null field leaves whatever value attributeInfo already held.
		if (index == 0) {
			attributeInfo.name = "EventTypeID";
			attributeInfo.namespace = "";
			if (EventTypeID != null) {
				attributeInfo.value = EventTypeID;
			}
		}
		if (index == 1) {
			attributeInfo.name = "EventItemID";
			attributeInfo.namespace = "";
			if (EventItemID != null) {
				attributeInfo.value = EventItemID;
			}
		}
		if (index == 2) {
			attributeInfo.name = "EventModifierID";
			attributeInfo.namespace = "";
			if (EventModifierID != null) {
				attributeInfo.value = EventModifierID;
			}
		}
		if (index == 3) {
			attributeInfo.name = "DeviceID";
			attributeInfo.namespace = "";
			if (DeviceID != null) {
				attributeInfo.value = DeviceID;
			}
		}
		if (index == 4) {
			attributeInfo.name = "PartitionIDs";
			attributeInfo.namespace = "";
			if (PartitionIDs != null) {
				attributeInfo.value = PartitionIDs;
			}
		}
		if (index == 5) {
			attributeInfo.name = "IsEnabled";
			attributeInfo.namespace = "";
			if (IsEnabled != null) {
				attributeInfo.value = IsEnabled;
			}
		}
		if (index == 6) {
			attributeInfo.name = "FlashEventCardType";
			attributeInfo.namespace = "";
			if (FlashEventCardType != null) {
				attributeInfo.value = FlashEventCardType;
			}
		}
			
		
	}

	public void setAttribute(AttributeInfo attributeInfo)
	{
			
	}
	
	public void getAttribute(int index, AttributeInfo attributeInfo)
	{
		
	}

	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		// Rejects every name, so the property walk in loadFromSoap stores nothing and only the
		// attribute reads below fill fields.
		return false;
	}

	public int getPropertyCount()
	{
		return 0;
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
		// Long.valueOf throws NumberFormatException for text that is not a whole number, for
		// example an empty attribute, and that aborts the rest of loading.
		if (soapInfo.hasAttribute("EventTypeID"))
		{
			Object attributeValue = soapInfo.getAttribute("EventTypeID");
			if (attributeValue != null) {
				EventTypeID = Long.valueOf(attributeValue.toString());
			}
		}
		if (soapInfo.hasAttribute("EventItemID"))
		{
			Object attributeValue = soapInfo.getAttribute("EventItemID");
			if (attributeValue != null) {
				EventItemID = Long.valueOf(attributeValue.toString());
			}
		}
		if (soapInfo.hasAttribute("EventModifierID"))
		{
			Object attributeValue = soapInfo.getAttribute("EventModifierID");
			if (attributeValue != null) {
				EventModifierID = Long.valueOf(attributeValue.toString());
			}
		}
		if (soapInfo.hasAttribute("DeviceID"))
		{
			Object attributeValue = soapInfo.getAttribute("DeviceID");
			if (attributeValue != null) {
				DeviceID = Long.valueOf(attributeValue.toString());
			}
		}
		if (soapInfo.hasAttribute("PartitionIDs"))
		{
			Object attributeValue = soapInfo.getAttribute("PartitionIDs");
			if (attributeValue != null) {
				PartitionIDs = attributeValue.toString();
			}
		}
		if (soapInfo.hasAttribute("IsEnabled"))
		{
			Object attributeValue = soapInfo.getAttribute("IsEnabled");
			if (attributeValue != null) {
				// Boolean.valueOf gives true only for the text true in any letter case; any other
				// text, such as 1, gives false.
				IsEnabled = Boolean.valueOf(attributeValue.toString());
			}
		}
		if (soapInfo.hasAttribute("FlashEventCardType"))
		{
			Object attributeValue = soapInfo.getAttribute("FlashEventCardType");
			if (attributeValue != null) {
				FlashEventCardType = l_2.parseInteger(attributeValue);
			}
		}
	}
}
