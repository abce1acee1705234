/*
 * Holds a camera's numeric device ID and name, and maps them to and from SOAP properties.
 * loadFromSoap walks an incoming SoapRequest, and loadProperty sets the field whose name matches.
 * getProperty, getPropertyInfo and getPropertyCount describe the same two fields at indices 0 and
 * 1 for writing.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CameraSimple extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
	/**
	 * A Long starting at 0, so an absent ID reads as 0 rather than null.
	 */
	public Long CameraDeviceID = 0L;
	public String CameraName;
	public boolean loadProperty(PropertyInfo pi, SoapRequest source, ExtendedSoapSerializationEnvelope env){ 
			Object obj = pi.value;
		  if (pi.name.equals("CameraDeviceID")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_CameraDeviceID = (NullValue)obj;
  				if (nv_CameraDeviceID.toString() == null){
  					return true;
  				}
  				// NullValue text is parsed with Long.parseLong: "42" gives 42, while text that is
  				// not a whole number throws NumberFormatException out of loadProperty. An Integer
  				// value matches neither branch and leaves the ID unchanged.
  				CameraDeviceID = Long.parseLong(nv_CameraDeviceID.toString());
  			}else if (obj instanceof Long){
  				CameraDeviceID = (Long)obj;
			}
		}
		return true;
	} else   if (pi.name.equals("CameraName")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_CameraName = (NullValue)obj;
  				if (nv_CameraName.toString() == null){
  					return true;
  				}
  				CameraName = nv_CameraName.toString();
  			}else if (obj instanceof String){
  				CameraName = (String)obj;
			}else{
				CameraName = "";
			}
		}
		return true;
	} 
	return false;
};
// raw SOAP object this instance was loaded from
private transient Object source;
public Object getOriginalXmlSource(){
	return source;
};
@Override public Object getProperty(int index) {
	if (index==0){
		return CameraDeviceID;
	}
	if (index==1){
		Object obj = CameraName;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	return null;
}
@Override public int getPropertyCount() {
	return 2;
}
@Override public void getPropertyInfo(int index, Hashtable h, PropertyInfo info) {
	if (index==0){
		// LONG_CLASS matches the Long that getProperty returns at index 0.
		info.type = PropertyInfo.LONG_CLASS;
		info.name = "CameraDeviceID";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==1){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CameraName";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
}
/**
 * A null argument returns without touching source. A non-null object that is not a SoapRequest is
 * still cast and stored as source, but none of its properties are read.
 */
public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope){
	if(paramObj == null){
		return;
    }
	source = (ShimmerSetupCallback)paramObj;
	if(paramObj instanceof SoapRequest){
		SoapRequest soapObject = (SoapRequest) paramObj;
 		int i2 = soapObject.getPropertyCount();
 		for (int ii2= 0; ii2< i2; ii2++) {
            PropertyInfo p = soapObject.getPropertyInfoAt(ii2);
			loadProperty(p,soapObject,envelope);
		}
    }
};
@Override public void setProperty(int index, Object value) {
}
};
