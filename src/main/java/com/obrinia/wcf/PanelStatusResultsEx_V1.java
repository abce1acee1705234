/*
 * Holds one PanelStatus result, typed as PanelStatusInfoEx_V1, after the properties of
 * WebMethodResults. loadProperty recognises the PanelStatus element and passes other names to the
 * base class. When serialized, the property is at the first index past the base count, is
 * described with the _V1 info class, and is emitted as NullValue.SKIP when null.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelStatusResultsEx_V1 extends WebMethodResults {
    public PanelStatusInfoEx_V1 PanelStatus;

    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("PanelStatus")){
                // The envelope context converts the raw value into the _V1 status type before the
                // cast. A null value still counts as handled and leaves PanelStatus as it was.
                if(oValue!=null) PanelStatus = (PanelStatusInfoEx_V1)oContext.get(oValue, PanelStatusInfoEx_V1.class ,false);	
                return true;
            }
            else return super.loadProperty(oProperty, oRequest, oContext);
	}

    @Override
    public Object getProperty(int index) {
        if(index == super.getPropertyCount()+0 ){
            // Only index equal to the base count is this field. For example, with 4 base
            // properties index 4 returns PanelStatus or SKIP, and the count becomes 5.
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
            info.type = PanelStatusInfoEx_V1.class;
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
