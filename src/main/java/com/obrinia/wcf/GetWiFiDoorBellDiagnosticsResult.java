/*
 * Maps a web method result that carries one WiFiDoorBellDiagnosticInfoResult to and from SOAP,
 * adding a single property after those of WebMethodResults. loadProperty handles that one element
 * by name and sends all other names to the parent. getPropertyCount, getProperty and
 * getPropertyInfo all place the new field at the index equal to the parent's count.
 */
package com.obrinia.wcf;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetWiFiDoorBellDiagnosticsResult extends WebMethodResults {

	public WiFiDoorBellDiagnosticInfoResult wiFiDoorBellDiagnosticInfoResult;

	public GetWiFiDoorBellDiagnosticsResult() {
	}

	public void loadFromSoap(Object __soap_obj, ExtendedSoapSerializationEnvelope __envelope) {
		// Null input is ignored without touching any field.
		if (__soap_obj == null) {
			return;
		}

		ShimmerSetupCallback current = (ShimmerSetupCallback) __soap_obj;
		super.loadFromSoap(__soap_obj, __envelope);

	}

	public boolean loadProperty(PropertyInfo pi, SoapRequest root, ExtendedSoapSerializationEnvelope __envelope) {
		Object obj = pi.value;
		
		if (pi.name.equals("wiFiDoorBellDiagnosticInfoResult") ) {
			if (obj != null) {
				// The nested object is built by the envelope; a null value leaves the field as it
				// was, yet the name still counts as handled.
				wiFiDoorBellDiagnosticInfoResult = (WiFiDoorBellDiagnosticInfoResult) __envelope.get(obj, WiFiDoorBellDiagnosticInfoResult.class,false);
			}
			return true;
		}
		return super.loadProperty(pi, root, __envelope);
	}
	
	
	public Object getProperty(int __index) {
		// With a parent count of 2, index 2 returns this field, or NullValue.SKIP when it is null
		// so nothing is written.
		if (__index == super.getPropertyCount() + 0) {
			return wiFiDoorBellDiagnosticInfoResult==null ? NullValue.SKIP : wiFiDoorBellDiagnosticInfoResult;
		}
		return super.getProperty(__index);
	}

	
	public int getPropertyCount() {
		return super.getPropertyCount() + 0 + 1;
	}

	
	public void getPropertyInfo(int __index, java.util.Hashtable properties, PropertyInfo info) {
		if (__index == super.getPropertyCount() + 0) {
			info.type = WiFiDoorBellDiagnosticInfoResult.class;
			info.name = "wiFiDoorBellDiagnosticInfoResult";
			info.namespace = "https://services.caldeto.com/TC2/";
		}

		super.getPropertyInfo(__index, properties, info);
	}

	
	public void setProperty(int __index, Object __obj) {
	}


}
