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
 * Has two properties: index 0 is LockID and index 1 is LockConfigState. Both start at 0, and
 * getProperty returns them without a null fallback.
 */
public class WiFiLockConfigInfo extends a_2 implements g_2, Serializable{

	public Long LockID = 0L;
	public Integer LockConfigState = 0;
	private transient Object __source;
	
	public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope){
		Object propertyRawValue = pi.n;

		if (pi.k.equals("LockID")) {
			// Long.valueOf throws NumberFormatException for text that is not a whole number in
			// long range. The exception ends the load loop at this property.
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					LockID = Long.valueOf(((m)propertyRawValue).toString());
			}

			else if (propertyRawValue instanceof Long){
				LockID = (Long)propertyRawValue;
			}
			return true;
		}
		
		// A null value, or one that is neither m nor Integer, keeps the current value.
		if (pi.k.equals("LockConfigState")) {
			if (propertyRawValue instanceof m){
				if (((m)propertyRawValue).toString() != null)
					LockConfigState = n_2.h((m) propertyRawValue);
			}

			else if (propertyRawValue instanceof Integer){
				LockConfigState = (Integer)propertyRawValue;
			}
			return true;
		}
		
		return false;
	}
	
	/**
	 * A null obj is ignored, and a later duplicate name overwrites an earlier one.
	 */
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
				return LockID;
			case 1:
				return LockConfigState;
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
			pi.k = "LockID";
			pi.l="https://service.example/ns/";
			break;
			case 1:
				pi.o = k_2.t;
				pi.k = "LockConfigState";
				pi.l="https://service.example/ns/";
				break;
		}
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}
}
