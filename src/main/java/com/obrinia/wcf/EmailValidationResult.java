package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;

/**
 * Declares no fields of its own; loading, counting and describing properties all go to
 * WebMethodResults.
 */
public class EmailValidationResult extends WebMethodResults {

	public EmailValidationResult() {
	}

	@Override
	public boolean loadProperty(k_2 propertyInfo,
								 l_2 soapRequest, 
								 ExtendedSoapSerializationEnvelope envelope) {
		Object value = propertyInfo.n;     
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
    
		// Adds zero properties, so its indices match the base class exactly.
		return 0 + super.getPropertyCount();
	}
	
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, k_2 info) {
		int __i = super.getPropertyCount();
		// wird nichts benötigt
		super.getPropertyInfo(propertyIndex,hashtable, info);
	}


	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
		if( obj == null ) return;
		a_2 j = (a_2)obj;
		super.loadFromSoap(obj, __envelope);    
	}


  @Override
  public void setProperty(int i, Object o) {
  }
}
