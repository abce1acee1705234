/*
 * A flat name/value pair of strings with exactly two SOAP properties and no base-class properties.
 * loadFromSoap keeps the raw object, and when that object is a SoapRequest it feeds each of its
 * properties to loadProperty. Serialization reads index 0 as Name and index 1 as Value, with SKIP
 * for unset fields.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapSerializable;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class Parameter extends ShimmerSetupCallback implements SoapSerializable, Serializable{
	public String Name;
	public String Value;
	
	public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
		Object oValue = oProperty.value;
		if (oProperty.name.equals("Name")){
			// A NullValue contributes its text if that text is not null, and a String is taken as
			// is. Any other non-null type turns the field into an empty string, while a null value
			// leaves it untouched.
			if(oValue != null) {if (oValue instanceof NullValue) {NullValue oNV = (NullValue) oValue; if (oNV.toString() != null) Name = oNV.toString();}
				else if (oValue instanceof String) Name = (String)oValue;
				else Name = "";
			}
			return true;
		}
		else if (oProperty.name.equals("Value")){
			if(oValue != null) {if (oValue instanceof NullValue) {NullValue oNV = (NullValue) oValue; if (oNV.toString() != null) Value = oNV.toString();}
			else if (oValue instanceof String) Value = (String)oValue;
			else Value = "";
			}
			return true;
		} else return false;
	} 
	
	private transient Object __source;
	public Object getOriginalXmlSource() { return __source; }	
  
    @Override
    public Object getProperty(int index) {
		// Indices outside 0 and 1 return plain null rather than NullValue.SKIP.
		if(index == 0) return Name != null?Name:NullValue.SKIP;
		else if(index == 1) return Value != null?Value:NullValue.SKIP;
		else return null;		
	}

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int index, Object o) {
       
    }

    @SuppressWarnings({ "rawtypes" })
	@Override
	public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info) {
	    // Indices other than 0 and 1 leave info unchanged.
	    switch(index){
		    case 0: info.type = PropertyInfo.STRING_CLASS; info.name = "Name"; info.namespace="https://services.securityhub.example/TC2/";
		    break;
		    case 1: info.type = PropertyInfo.STRING_CLASS; info.name = "Value"; info.namespace="https://services.securityhub.example/TC2/";
		    break;
		    default:
		    break;
	    }
	}
	
	public void loadFromSoap(Object o, ExtendedSoapSerializationEnvelope oContext){
		if(o == null)
			return;
		ShimmerSetupCallback oSoap = (ShimmerSetupCallback)o;
		// keep the raw SOAP object for getOriginalXmlSource()
		__source = oSoap;
		// Only a SoapRequest has its properties walked. Any other non-null object is stored as the
		// source, and Name and Value keep their earlier values.
		SoapRequest oRequest = null;
		if (o instanceof SoapRequest){ 
			oRequest = (SoapRequest)o; 
			int propertyCount = oRequest.getPropertyCount();
			for (int i = 0; i < propertyCount; ++i){
				 PropertyInfo oProperty = oRequest.getPropertyInfoAt(i);
				 loadProperty(oProperty, oRequest, oContext);
			}
		}
	}
}
