package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Index 0 is ThermostatID and index 1 is ThermostatConfigState. Both start at 0, so getProperty
 * has no null fallback.
 */
public class WiFiThermostatConfigInfo extends a_2 implements g_2, Serializable{

	public Long ThermostatID = 0L;
	public Integer ThermostatConfigState = 0;
	private transient Object __source;
	
	public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.n;

		if (pi.k.equals("ThermostatID")) {
			// Long.valueOf throws NumberFormatException for text that is not numeric or is out of
			// range. The exception ends the load loop at this property.
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					ThermostatID = Long.valueOf(((m)propertyRawValue).toString());
			}

			else if (propertyRawValue instanceof Long){
				ThermostatID = (Long)propertyRawValue;
			}
			return true;
		}
		
		if (pi.k.equals("ThermostatConfigState")) {
			// A null value, or one of an unexpected type, keeps the current state.
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					ThermostatConfigState = n_2.h((m) propertyRawValue);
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
		a_2 prop = (a_2) obj;
		
		__source = prop;
		
		if (obj instanceof l_2) {
			l_2 soapRequest = (l_2) obj;
			int propertyCount = soapRequest.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) {
				k_2 pi = soapRequest.f(i);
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
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, k_2 pi) {
		switch(propertyIndex){
		case 0:
			pi.o = k_2.u;
			pi.k = "ThermostatID";
			pi.l="https://service.example/ns/";
			break;
			case 1:
				pi.o = k_2.t;
				pi.k = "ThermostatConfigState";
				pi.l="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
