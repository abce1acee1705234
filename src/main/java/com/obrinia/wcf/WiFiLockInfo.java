package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Has four properties, in index order: LockID, LockName, LockStatus and LockConfiguration.
 * getPropertyCount returns 4 and must follow this order.
 */
public class WiFiLockInfo extends a_2 implements g_2, Serializable{

	/**
	 * This LockID is text, while WiFiLockConfigInfo holds LockID as a Long.
	 */
	public String LockID;
	public String LockName;
	public String LockStatus;
	public WiFiLockConfigInfo LockConfiguration;
	private transient Object __source;
	
	public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.n;

		// A null value keeps the current one, and a non-null value of another type becomes an
		// empty string. LockName and LockStatus follow the same rule.
		if (pi.k.equals("LockID")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					LockID = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LockID = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LockID = "";
			}
			return true;
		}
		
		if (pi.k.equals("LockName")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					LockName = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LockName = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LockName = "";
			}
			return true;
		}
		
		if (pi.k.equals("LockStatus")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					LockStatus = ((m)propertyRawValue).toString();
			}

			else if (propertyRawValue instanceof String){
				LockStatus = (String)propertyRawValue;
			}
			else if (propertyRawValue != null){
				LockStatus = "";
			}
			return true;
		}
		
		if (pi.k.equals("LockConfiguration")) {
			// The envelope converts the nested config to WiFiLockConfigInfo. A null value keeps
			// the current config.
			if (propertyRawValue != null) {
				LockConfiguration = (WiFiLockConfigInfo)envelope.get(propertyRawValue,WiFiLockConfigInfo.class,false);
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
		
		// __source is set before this check, so an input that is not an l_2 is still kept as the
		// source, with no fields loaded.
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
				return LockID!=null?LockID:m.n;
			case 1:
				return LockName!=null?LockName:m.n;
			case 2:
				return LockStatus!=null?LockStatus:m.n;
			case 3:
				return LockConfiguration!=null?LockConfiguration:m.n;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, k_2 pi) {
		switch(propertyIndex){
			case 0:
				pi.o = k_2.s;
				pi.k = "LockID";
				pi.l="https://service.example/ns/";
				break;
			case 1:
				pi.o = k_2.s;
				pi.k = "LockName";
				pi.l="https://service.example/ns/";
				break;
			case 2:
				pi.o = k_2.s;
				pi.k = "LockStatus";
				pi.l="https://service.example/ns/";
				break;
			case 3:
				// Unlike the list properties, the type here is given as the class itself.
				pi.o = WiFiLockConfigInfo.class;
				pi.k = "LockConfiguration";
				pi.l="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
