/*
 * Extends the WebMethodResults properties with two trailing slots: PanelMetadataAndStatus, typed
 * as the _V1 info class, and an integer ArmingState. loadProperty fills each slot by element name
 * and sends unknown names to the base. getPropertyCount, getPropertyInfo and getProperty must
 * agree on the slot order: the metadata comes first and ArmingState comes right after it. If a
 * slot is added, all three methods need the same change.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelMetadataAndStatusResultsEx_V2 extends WebMethodResults {
    public PanelMetadataAndStatusInfoEx_V1 PanelMetadataAndStatus;
    /**
     * Starts at 0, so it still holds 0 when the response carries no ArmingState element.
     * getProperty returns it as is, with no SKIP substitute.
     */
    public Integer ArmingState = 0;

    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("PanelMetadataAndStatus")){
                if(oValue!=null) {
                    PanelMetadataAndStatus = (PanelMetadataAndStatusInfoEx_V1)oContext.get(oValue, PanelMetadataAndStatusInfoEx_V1.class ,false);	
                }
                return true;
            } else if (oProperty.name.equals("ArmingState")) {
                if (oValue != null) {
                    // A NullValue whose text is not null is handed to n_2.parseInteger, and a
                    // boxed Integer is stored directly. A value of any other type is silently
                    // ignored and the earlier value stays.
                    if (oValue instanceof NullValue) {NullValue oNV = (NullValue) oValue; if (oNV.toString() != null) ArmingState = n_2.parseInteger(oNV);}
                    else if (oValue instanceof Integer) ArmingState = (Integer)oValue;
                }
                return true;
            } else return super.loadProperty(oProperty, oRequest, oContext);
	}

    @Override
    public Object getProperty(int index) {
        // The pre-increment runs only when the first test fails, so it moves the local counter to
        // the second slot. With a base count of 3, index 3 is the metadata, index 4 is ArmingState
        // and the count is 5.
        int absoluteIndex = super.getPropertyCount();
        if(index == absoluteIndex+0 ){
            return PanelMetadataAndStatus != null?PanelMetadataAndStatus:NullValue.SKIP;
        }
        else if (index == ++absoluteIndex ) {
            return ArmingState;
        } else return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 2;
    }

    @Override
    public void setProperty(int index, Object arg1) {
    }

    @SuppressWarnings({ "rawtypes" })
    @Override
    public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info){
        int absoluteIndex = super.getPropertyCount();
        // The same base-relative numbering as in getProperty. The base's getPropertyInfo is still
        // called afterwards for every index, including the two slots filled here.
        if (index == absoluteIndex+0) {
            info.type = PanelMetadataAndStatusInfoEx_V1.class;
            info.name = "PanelMetadataAndStatus";
            info.namespace= "https://services.securityhub.example/TC2/";
        }
        else if (index == ++absoluteIndex) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ArmingState";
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
