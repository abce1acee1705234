/*
 * Backs a list of LyricThermostatLocationInfo objects used in SOAP calls. Output goes through the
 * indexed property methods, one property per element. Input goes through loadFromSoap, which
 * stores the source and appends an element for each nested entry the envelope converts.
 */
package com.obrinia.wcf;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import soap.NullValue;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class ArrayOfLyricThermostatLocationInfo extends Vector<LyricThermostatLocationInfo> implements SoapSerializable{

	private transient Object __source;

	public ArrayOfLyricThermostatLocationInfo(){ super();}
	
	public ArrayOfLyricThermostatLocationInfo(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLyricThermostatLocationInfo(Collection<LyricThermostatLocationInfo> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// A null element is handed to the serializer as NullValue.SKIP.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				// All indexes share this element descriptor.
				info.name = "LyricThermostatLocationInfo";
				info.type = LyricThermostatLocationInfo.class;
				info.namespace = "https://services.caldeto.com/TC2/";
	}

	@Override
	public void setProperty(int i, Object o) {
	}


	public Object getSourceObject() {
		return __source;
	}

	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
		// Null input is ignored without touching any state.
		if (source == null) {
			return;
		}

		this.__source = source;

		SoapRequest sr = (SoapRequest)source;

		int propertyCount = sr.getPropertyCount();
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			if(property!=null && property instanceof ShimmerSetupCallback) {
				// The envelope converts each entry into a LyricThermostatLocationInfo; if it
				// returns another type, the cast throws ClassCastException.
				add(	(LyricThermostatLocationInfo)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LyricThermostatLocationInfo.class, false));
			}
		}

	}

}
