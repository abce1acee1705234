/*
 * Carries one PanelStatus property, typed as PanelStatusInfoEx, appended after the properties of
 * WebMethodResults. Incoming elements reach loadProperty by name, and anything other than
 * PanelStatus is deferred to the base class. Outgoing, the property lives at the index equal to
 * the base count, and an unset value is sent as NullValue.SKIP.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelStatusResultsEx extends WebMethodResults {
    public PanelStatusInfoEx PanelStatus;

    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("PanelStatus")){
                // The cast only works if the context returns a PanelStatusInfoEx for that target
                // class. A null value is acknowledged without changing the field.
                if(oValue!=null) PanelStatus = (PanelStatusInfoEx)oContext.get(oValue, PanelStatusInfoEx.class ,false);	
                return true;
            }
            else return super.loadProperty(oProperty, oRequest, oContext);
	}

    @Override
    public Object getProperty(int index) {
        if(index == super.getPropertyCount()+0 ){
            return PanelStatus != null?PanelStatus:NullValue.SKIP;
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
        // This fills in the type, name and namespace only for the single own slot. The base's
        // getPropertyInfo is then called for every index, this one included.
        if ( index == super.getPropertyCount()+0 ){
            info.type = PanelStatusInfoEx.class;
            info.name = "PanelStatus";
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
