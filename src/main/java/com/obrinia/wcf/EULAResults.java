/*
 * Wraps a WebMethodResults response with one extra child element, an ArrayOfEULA named EULAS. With
 * a parent count of p, index p is EULAS and every other index is delegated to the parent.
 * loadProperty claims "EULAS" and hands all other names up.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class EULAResults  extends WebMethodResults {

	
	
	public ArrayOfEULA EULAS;



	@Override
	public boolean loadProperty(PropertyInfo propertyInfo, 
								 SoapRequest soapRequest, 
								 ExtendedSoapSerializationEnvelope envelope) {
		Object value = propertyInfo.value;     
		// Hier werden die Werte den Fields zugewiesen.
		
		if( propertyInfo.name.equals("EULAS") ) {
			if( value != null ) {
				// The envelope converts the raw value into an ArrayOfEULA. A null value keeps the
				// earlier list and still returns true.
				EULAS = (ArrayOfEULA)envelope.get(value, ArrayOfEULA.class,false);	
			}
			return true;
		} 
	                     else
	    {
	      if( super.loadProperty( propertyInfo, soapRequest, envelope) ){
	    	  return true;
	      }
	    }
		return false;
	}
	
	public Object getProperty(int index) {
		int __i = super.getPropertyCount();
		if( index == ( 0  + __i)) {
			Object orig = EULAS;
			if( orig == null ) {
				// A missing list is sent as NullValue.SKIP instead of null.
				orig = NullValue.SKIP;
			}        
			return orig;
		}
		return super.getProperty(index);
	}
	
	public int getPropertyCount() {
    
		return 1 + super.getPropertyCount();
	}
	
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
		int __i = super.getPropertyCount();
		if( propertyIndex == ( 0  + __i)) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "EULAS";
			info.namespace =  "https://services.example/ns/";
		}
		// The parent's getPropertyInfo is called for the EULAS index too, after its fields are
		// set.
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
