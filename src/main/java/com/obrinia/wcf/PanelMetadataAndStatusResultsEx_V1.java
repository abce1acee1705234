/*
 * Does the same job as the non-versioned results class, but the single added property,
 * PanelMetadataAndStatus, is typed as PanelMetadataAndStatusInfoEx_V1. The base WebMethodResults
 * properties come first by index, and this one is appended after them. Reading goes through
 * loadFromSoap into the base, and loadProperty picks out this element by name. Writing asks for
 * the count, the metadata and the value at each index.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelMetadataAndStatusResultsEx_V1 extends WebMethodResults {
    public PanelMetadataAndStatusInfoEx_V1 PanelMetadataAndStatus;

    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("PanelMetadataAndStatus")){
                if(oValue!=null) PanelMetadataAndStatus = (PanelMetadataAndStatusInfoEx_V1)oContext.get(oValue, PanelMetadataAndStatusInfoEx_V1.class ,false);	
                return true;
            }
            else return super.loadProperty(oProperty, oRequest, oContext);
	}

    @Override
    public Object getProperty(int index) {
        // This matches only one index, the base's count. For example, if the base has 2
        // properties, index 2 returns this field or SKIP, and every other index is answered by the
        // base.
        if(index == super.getPropertyCount()+0 ){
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
            info.type = PanelMetadataAndStatusInfoEx_V1.class;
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
