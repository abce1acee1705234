/*
 * Extends WebMethodResults with one nested CameraSignalStrength property, placed at the index
 * right after the base class's properties. The load, read and describe overrides handle that one
 * name or index and leave the rest to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CameraSignalStrengthResults extends WebMethodResults
{
	public CameraSignalStrength SignalStrength;
	@Override public boolean loadProperty(PropertyInfo pi, SoapRequest source, ExtendedSoapSerializationEnvelope env){ 
			Object obj = pi.value;
		  if (pi.name.equals("SignalStrength")){
  		if (obj != null){
			{
				// The value is converted into a CameraSignalStrength by the envelope's get instead
				// of being cast. A null value leaves the field as it was.
				SignalStrength = (CameraSignalStrength) env.get(obj,CameraSignalStrength.class,false);
			}
		}
		return true;
	} 
		return super.loadProperty(pi,source,env); 
	};
	@Override public Object getProperty(int index) {
		// Example: a base count of 4 puts SignalStrength at index 4 and makes getPropertyCount
		// return 5.
		if (index==( 0+super.getPropertyCount()) ){
			Object obj = SignalStrength;
			if (obj == null){
				obj = NullValue.SKIP;
			}
			return obj;
		}
		return super.getProperty(index);
	}
	@Override public int getPropertyCount() {
		return 1+super.getPropertyCount();
	}
	@Override public void getPropertyInfo(int index, Hashtable h, PropertyInfo info) {
		if (index==( 0+super.getPropertyCount()) ){
			info.type = CameraSignalStrength.class;
			info.name = "SignalStrength";
            info.namespace= "https://services.caldeto.com/TC2/";
		}
		super.getPropertyInfo(index, h, info);
	};
	/**
	 * Null returns early, and anything that is not a ShimmerSetupCallback throws on the cast.
	 */
	@Override public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope){
		if(paramObj == null){
			return;
		}
		ShimmerSetupCallback result = (ShimmerSetupCallback) paramObj;
		super.loadFromSoap(paramObj,envelope);
	};
	@Override public void setProperty(int index, Object value) {
	}
};
