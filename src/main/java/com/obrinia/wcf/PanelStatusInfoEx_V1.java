/*
 * Stacks a Zones property of type ArrayOfZoneStatusInfoEx_V1 on the properties of PanelBaseInfoEx.
 * Its base class is the plain Ex info class, not the ExV1 one. Zones sits at the index equal to
 * the base count, is filled by loadProperty when that element name arrives, and is serialized as
 * SKIP while unset. Unknown names and lower indices go to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PanelStatusInfoEx_V1 extends PanelBaseInfoEx{
	public ArrayOfZoneStatusInfoEx_V1 Zones;

    @Override
    public boolean loadProperty(PropertyInfo oProperty,SoapRequest oRequest, ExtendedSoapSerializationEnvelope oContext){
    	Object oValue = oProperty.value;
    		if (oProperty.name.equals("Zones")){
                // The raw value is converted by the envelope context into the _V1 zone array. A
                // null value is still acknowledged with true, so the field keeps its previous
                // reference.
                if(oValue!=null) Zones = (ArrayOfZoneStatusInfoEx_V1)oContext.get(oValue, ArrayOfZoneStatusInfoEx_V1.class ,false);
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
        if ( index == super.getPropertyCount()+0 ){
            // Marked as a vector type for the serializer. With 3 base properties this applies to
            // index 3, and the base's getPropertyInfo runs afterwards as well.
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
