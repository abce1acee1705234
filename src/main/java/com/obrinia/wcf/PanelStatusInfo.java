/*
 * Adds a Zones collection to the properties of PanelBaseInfo for SOAP reading and writing. The
 * Zones slot is numbered just after the base class's last property. loadProperty fills it through
 * the envelope context, and getProperty returns NullValue.SKIP while it is unset. Names this class
 * does not know go to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelStatusInfo extends PanelBaseInfo{
	public ArrayOfZoneStatusInfo Zones;

    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("Zones")){
                // The context converts the raw value to ArrayOfZoneStatusInfo. A null value is
                // still reported as handled, so Zones keeps whatever it held before.
                if(oValue!=null) Zones = (ArrayOfZoneStatusInfo)oContext.get(oValue, ArrayOfZoneStatusInfo.class ,false);	
                return true;
            }
            else return super.loadProperty(oProperty, oRequest, oContext);
	}

    @Override
    public Object getProperty(int index) {
        if(index == super.getPropertyCount()+0 ){
            return Zones != null?Zones:NullValue.SKIP;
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
        // The serializer is told this slot is a vector type, although the field is declared as
        // ArrayOfZoneStatusInfo. With a base count of 4, Zones is index 4.
        if ( index == super.getPropertyCount()+0 ){
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Zones";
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
