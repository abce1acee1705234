/*
 * Maps one SOAP result element, PanelMetadataAndStatus, onto a typed field that sits after the
 * properties WebMethodResults already exposes. On the way in, loadFromSoap passes the raw object
 * to the base class, and loadProperty handles the one name this class knows. On the way out, a
 * serializer walks indices with getPropertyCount, getPropertyInfo and getProperty. The extra
 * property always takes the first index past the base class's own count.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelMetadataAndStatusResultsEx extends WebMethodResults {
    public PanelMetadataAndStatusInfoEx PanelMetadataAndStatus;

    /**
     * Returns true for the matching name even when the value is null, which leaves the field
     * unchanged and stops the base class from also claiming that name. Every other name goes to
     * the base class.
     */
    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("PanelMetadataAndStatus")){
                if(oValue!=null) PanelMetadataAndStatus = (PanelMetadataAndStatusInfoEx)oContext.get(oValue, PanelMetadataAndStatusInfoEx.class ,false);	
                return true;
            }
            else return super.loadProperty(oProperty, oRequest, oContext);
	}

    @Override
    public Object getProperty(int index) {
        // The slot index is relative to the base: if the base reports 3 properties, indices 0 to 2
        // stay with the base and index 3 is this field.
        if(index == super.getPropertyCount()+0 ){
            // An unset field is returned as NullValue.SKIP, never as null.
            return PanelMetadataAndStatus != null?PanelMetadataAndStatus:NullValue.SKIP;
        }
        else return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void setProperty(int index, Object arg1) {
    }

    @SuppressWarnings({ "rawtypes" })
    @Override
    public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info){
        if ( index == super.getPropertyCount()+0 ){
            info.type = PanelMetadataAndStatusInfoEx.class;
            info.name = "PanelMetadataAndStatus";
            info.namespace= "https://services.securityhub.example/TC2/";
        }
        super.getPropertyInfo(index, ht, info);
    }

    @Override
    public void loadFromSoap(Object o, ExtendedSoapSerializationEnvelope oContext)
    {
        if(o == null)
            return;
        // throws if the source is not of the expected SOAP type
        ShimmerSetupCallback oSoap = (ShimmerSetupCallback)o;
        super.loadFromSoap(o, oContext);
    }

}
