/*
 * Holds a camera count and a nested ArrayOfCameraInfo, and maps them to and from SOAP properties.
 * loadFromSoap walks the properties of a SoapRequest, and loadProperty assigns each one by name.
 * getProperty, getPropertyInfo and getPropertyCount describe the two fields at indices 0 and 1 for
 * writing.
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

public class CameraList extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
	/**
	 * The default 0 stays when CameraCount is absent or arrives as a type other than NullValue or
	 * Integer.
	 */
	public Integer CameraCount = 0;
	public ArrayOfCameraInfo Cameras;
	public boolean loadProperty(PropertyInfo pi, SoapRequest source, ExtendedSoapSerializationEnvelope env){ 
			Object obj = pi.value;
		  if (pi.name.equals("CameraCount")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_CameraCount = (NullValue)obj;
  				if (nv_CameraCount.toString() == null){
  					return true;
  				}
  				CameraCount = n_2.parseInteger(nv_CameraCount);
  			}else if (obj instanceof Integer){
  				CameraCount = (Integer)obj;
			}
		}
		return true;
	} else   if (pi.name.equals("Cameras")){
  		if (obj != null){
			{
				// The raw value is turned into an ArrayOfCameraInfo by the envelope's get call,
				// not cast. A null value skips this and keeps the previous list.
				Cameras = (ArrayOfCameraInfo) env.get(obj,ArrayOfCameraInfo.class,false);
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
		// The Integer field is returned without the NullValue.SKIP swap that the nullable Cameras
		// field gets below.
		return CameraCount;
	}
	if (index==1){
		Object obj = Cameras;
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
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "CameraCount";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==1){
		// Cameras is described as VECTOR_CLASS, the list type, while getProperty returns the
		// ArrayOfCameraInfo itself.
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "Cameras";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
}
/**
 * Non-null input is cast to ShimmerSetupCallback and kept as source. Only a SoapRequest is then
 * read property by property, and unrecognised names are dropped.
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
