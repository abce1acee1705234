/*
 * Extends WebMethodResults with a single nested EULAText named elText, placed at the index equal
 * to the parent's property count. All other indices and element names are handled by the parent.
 * Reading starts at the parent's loadFromSoap, and the envelope turns the elText element into a
 * EULAText.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class EULATextResults  extends WebMethodResults {

	
	
	public EULAText elText;



	@Override
	public boolean loadProperty(PropertyInfo propertyInfo,
								 SoapRequest soapRequest, 
								 ExtendedSoapSerializationEnvelope envelope) {
		Object value = propertyInfo.value;     
		// Hier werden die Werte den Fields zugewiesen.
		
		if( propertyInfo.name.equals("elText") ) {
			if( value != null ) {
				// The envelope builds the EULAText from the raw value. A null value keeps the
				// previous elText and still reports the element as handled.
				elText = (EULAText)envelope.get(value, EULAText.class,false);	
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
			Object orig = elText;
			if( orig == null ) {
				// A missing elText is sent as NullValue.SKIP instead of null.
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
			// Uses the EULAText class itself where the other properties use a PropertyInfo constant.
			info.type = EULAText.class;
			info.name = "elText";
			info.namespace =  "https://services.example/ns/";
		}
		// The parent's getPropertyInfo is called for the elText index as well, after its fields
		// are set.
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
