/*
 * Extends WebMethodResults with a SessionID string and a nested CameraList, appended in that order
 * after the base class's properties. Each override deals with its own two names or indices and
 * passes everything else to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CameraListResult extends WebMethodResults
{
	public CameraList AccountCameraList;
	public String SessionID;
	@Override public boolean loadProperty(PropertyInfo pi, SoapRequest source, ExtendedSoapSerializationEnvelope env){ 
			Object obj = pi.value;
		  // SessionID is a string with the usual rules, and AccountCameraList is built as a
		  // CameraList through the envelope's get. In both cases a null value leaves the field
		  // unchanged and still returns true.
		  if (pi.name.equals("SessionID")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_SessionID = (NullValue)obj;
  				if (nv_SessionID.toString() == null){
  					return true;
  				}
  				SessionID = nv_SessionID.toString();
  			}else if (obj instanceof String){
  				SessionID = (String)obj;
			}else{
				SessionID = "";
			}
		}
		return true;
	} else   if (pi.name.equals("AccountCameraList")){
  		if (obj != null){
			{
				AccountCameraList = (CameraList) env.get(obj,CameraList.class,false);
			}
		}
		return true;
	} 
		return super.loadProperty(pi,source,env); 
	};
	@Override public Object getProperty(int index) {
		// Indices are offset by the base count: with a base count of 2, SessionID is at 2 and
		// AccountCameraList at 3, and getPropertyCount returns 4. getPropertyInfo uses the same
		// offsets, so reordering one means reordering both.
		if (index==( 0+super.getPropertyCount()) ){
			Object obj = SessionID;
			if (obj == null){
				obj = NullValue.SKIP;
			}
			return obj;
		}
		if (index==( 1+super.getPropertyCount()) ){
			Object obj = AccountCameraList;
			if (obj == null){
				obj = NullValue.SKIP;
			}
			return obj;
		}
		return super.getProperty(index);
	}
	@Override public int getPropertyCount() {
		return 2+super.getPropertyCount();
	}
	@Override public void getPropertyInfo(int index, Hashtable h, PropertyInfo info) {
		if (index==( 0+super.getPropertyCount()) ){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SessionID";
            info.namespace= "https://services.caldeto.com/TC2/";
		}
		if (index==( 1+super.getPropertyCount()) ){
			info.type = CameraList.class;
			info.name = "AccountCameraList";
            info.namespace= "https://services.caldeto.com/TC2/";
		}
		super.getPropertyInfo(index, h, info);
	};
	/**
	 * Null returns at once. Any other input must be a ShimmerSetupCallback, or the cast throws
	 * before the base load runs.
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
