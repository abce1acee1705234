/*
 * Carries a thermostat ID and a configuration state number and converts them to and from SOAP
 * properties. loadFromSoap saves the input as __source and, for a SoapRequest, passes each
 * property to loadProperty, which fills the field with the matching name. getPropertyCount,
 * getPropertyInfo and getProperty expose the same two fields at indices 0 and 1.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class WiFiThermostatConfigInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable{

	public Long ThermostatID = 0L;
	public Integer ThermostatConfigState = 0;
	private transient Object __source;
	
	public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.value;

		if (pi.name.equals("ThermostatID")) {
			if (propertyRawValue instanceof NullValue){
				// Long.valueOf reads the text as a signed decimal, so "1001" gives 1001, while ""
				// or "12.5" throws NumberFormatException, which leaves loadFromSoap before later
				// properties are read.
				if (((NullValue)propertyRawValue).toString() != null)
					ThermostatID = Long.valueOf(((NullValue)propertyRawValue).toString());
			}

			else if (propertyRawValue instanceof Long){
				ThermostatID = (Long)propertyRawValue;
			}
			return true;
		}
		
		if (pi.name.equals("ThermostatConfigState")) {
			// The NullValue object itself, not its text, goes to n_2.parseInteger; an Integer is
			// taken as is, and null or any other type keeps the current value, which starts at 0.
			if (propertyRawValue instanceof NullValue){
				if (((NullValue)propertyRawValue).toString() != null)
					ThermostatConfigState = n_2.parseInteger(propertyRawValue);
			}

			else if (propertyRawValue instanceof Integer){
				ThermostatConfigState = (Integer)propertyRawValue;
			}
			return true;
		}
		
		return false;
	}
	
	public void loadFromSoap(Object obj,	ExtendedSoapSerializationEnvelope envelope) {
		
		if (obj == null)
		return;
		ShimmerSetupCallback prop = (ShimmerSetupCallback) obj;
		
		__source = prop;
		
		if (obj instanceof SoapRequest) {
			SoapRequest soapRequest = (SoapRequest) obj;
			int propertyCount = soapRequest.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) {
				PropertyInfo pi = soapRequest.getPropertyInfoAt(i);
				loadProperty(pi, soapRequest, envelope);				
			}
		}
    }

	public Object getOriginalXmlSource()
	{
		return __source;
	}
	
	@Override
	public Object getProperty(int propertyIndex) {
		switch(propertyIndex){
			case 0:
				return ThermostatID;
			case 1:
				return ThermostatConfigState;
		}
		// Indices other than 0 and 1 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo pi) {
		switch(propertyIndex){
		case 0:
			pi.type = PropertyInfo.LONG_CLASS;
			pi.name = "ThermostatID";
			pi.namespace="https://service.example/ns/";
			break;
			case 1:
				pi.type = PropertyInfo.INTEGER_CLASS;
				pi.name = "ThermostatConfigState";
				pi.namespace="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
