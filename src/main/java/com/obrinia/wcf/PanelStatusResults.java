/*
 * Wraps a single PanelStatusInfo result, named PanelStatus, on top of the properties of
 * WebMethodResults. Parsing runs through loadFromSoap into the base, which relies on loadProperty
 * to recognise the PanelStatus element. For serialization, the PanelStatus slot is the first index
 * after the base's properties and is reported with the PanelStatusInfo class as its type.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelStatusResults extends WebMethodResults {
    public PanelStatusInfo PanelStatus;

    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("PanelStatus")){
                // The context turns the raw value into a PanelStatusInfo. A null value returns
                // true without assigning anything, so the base class does not also handle
                // PanelStatus.
                if(oValue!=null) PanelStatus = (PanelStatusInfo)oContext.get(oValue, PanelStatusInfo.class ,false);	
                return true;
            }
            else return super.loadProperty(oProperty, oRequest, oContext);
	}

    @Override
    public Object getProperty(int index) {
        if(index == super.getPropertyCount()+0 ){
            // If the base has 2 properties, index 2 yields PanelStatus, or SKIP when it has not
            // been loaded, and getPropertyCount reports 3.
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
        if ( index == super.getPropertyCount()+0 ){
            info.type = PanelStatusInfo.class;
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
