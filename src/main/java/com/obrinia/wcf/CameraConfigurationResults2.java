/*
 * Extends the camera configuration result with one more string property, LIMITS_Data, placed after
 * all inherited ones. The same offset scheme applies, and super.getPropertyCount() now includes
 * the eight CameraConfigurationResults fields, so with 3 base properties LIMITS_Data sits at index
 * 11.
 */
package com.obrinia.wcf;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class CameraConfigurationResults2 extends CameraConfigurationResults{
    public String LIMITS_Data;

    public int getPropertyCount(){
        return super.getPropertyCount() + 1;
    }

    public Object getProperty(int index){
        int inheritedCount = super.getPropertyCount();

        if (index == inheritedCount + 0) {
            return LIMITS_Data == null ? NullValue.SKIP : LIMITS_Data;
        } else
        return super.getProperty(index);
    }

    public void getPropertyInfo(int index, java.util.Hashtable table, PropertyInfo info) {
        int inheritedCount = super.getPropertyCount();

        if (index == inheritedCount + 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LIMITS_Data";
            info.namespace = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo(index, table, info);
    }

    public void setProperty(int index, Object obj) {
    }

    public boolean loadProperty(PropertyInfo info, SoapRequest req, ExtendedSoapSerializationEnvelope envelope) {
        String propertyName = info.name;
        Object object = info.value;

        // The parent's string rules apply: null leaves the field alone, NullValue text is used
        // when it is not null, and any other non-String type gives the empty string. Other names
        // go up the class chain.
        if (propertyName.equals("LIMITS_Data")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        LIMITS_Data = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                LIMITS_Data = (java.lang.String) object;
                } else
                LIMITS_Data = "";
            }


            return true;
        }
        else



        return super.loadProperty(info, req, envelope);
    }

    /**
     * Rejects null and casts as the parent does, then hands the loading to
     * CameraConfigurationResults.loadFromSoap.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)  {

        if (obj == null)
            return;

        ShimmerSetupCallback req = (ShimmerSetupCallback) obj;
        super.loadFromSoap(obj, envelope);

    }
}
