/*
 * Adds no properties of its own to WebMethodResults. loadProperty, getProperty, getPropertyCount
 * and getPropertyInfo all hand off to the parent, so the count equals the parent's and every index
 * and element name is resolved there. loadFromSoap returns early on null and otherwise defers to
 * the parent as well.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;

public class EmailValidationResult extends WebMethodResults {

	public EmailValidationResult() {
	}

	@Override
	public boolean loadProperty(PropertyInfo propertyInfo,
								 SoapRequest soapRequest, 
								 ExtendedSoapSerializationEnvelope envelope) {
		Object value = propertyInfo.value;     
		{
			if( super.loadProperty( propertyInfo, soapRequest, envelope) ){
				return true;
			}
		}
		return false;
	}

	public Object getProperty(int index) {
		int __i = super.getPropertyCount();
 
		return super.getProperty(index);
	}
	
	public int getPropertyCount() {
    
		return 0 + super.getPropertyCount();
	}
	
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
		int __i = super.getPropertyCount();
		// wird nichts benötigt
		super.getPropertyInfo(propertyIndex,hashtable, info);
	}


	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
		if( obj == null ) return;
		ShimmerSetupCallback j = (ShimmerSetupCallback)obj;
		super.loadFromSoap(obj, __envelope);    
	}


  @Override
  public void setProperty(int i, Object o) {
  }
}
