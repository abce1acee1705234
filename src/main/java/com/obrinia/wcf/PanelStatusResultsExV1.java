/*
 * Appends two properties after those of WebMethodResults: PanelStatus, typed as
 * PanelStatusInfoExV1, and an integer ArmingState. Parsing goes through loadFromSoap into the
 * base, and loadProperty claims both names. For serialization, getPropertyCount, getPropertyInfo
 * and getProperty all place PanelStatus at the base count and ArmingState one index higher. These
 * three methods must be kept in step if a slot is added or reordered.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelStatusResultsExV1 extends WebMethodResults {
    public PanelStatusInfoExV1 PanelStatus;
    /**
     * Defaults to 0 and is only replaced when a NullValue with non-null text or a boxed Integer
     * arrives. A value of any other type leaves the current number in place.
     */
    public Integer ArmingState = 0;

    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("PanelStatus")){
                if(oValue!=null) {
                    PanelStatus = (PanelStatusInfoExV1)oContext.get(oValue, PanelStatusInfoExV1.class ,false);	
                }
                return true;
            } else if (oProperty.name.equals("ArmingState")) {
                if (oValue != null) {
                    // A NullValue with non-null text goes through n_2.parseInteger, and an Integer
                    // is unboxed by cast. Both branches still return true, so ArmingState never
                    // reaches the base class.
                    if (oValue instanceof NullValue) {NullValue oNV = (NullValue) oValue; if (oNV.toString() != null) ArmingState = n_2.parseInteger(oNV);}
                    else if (oValue instanceof Integer) ArmingState = (Integer)oValue;
                }
                return true;
            } else return super.loadProperty(oProperty, oRequest, oContext);
	}

    @Override
    public Object getProperty(int index) {
        // The counter starts at the base count and is incremented only when the first comparison
        // fails. With a base count of 2, index 2 is PanelStatus, index 3 is ArmingState and the
        // count is 4.
        int absoluteIndex = super.getPropertyCount();
        if(index == absoluteIndex+0 ){
            return PanelStatus != null?PanelStatus:NullValue.SKIP;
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
        // The same two-slot numbering as in getProperty. ArmingState is declared as an integer
        // type, and the base's getPropertyInfo still runs afterwards for every index.
        if (index == absoluteIndex+0) {
            info.type = PanelStatusInfoExV1.class;
            info.name = "PanelStatus";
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
