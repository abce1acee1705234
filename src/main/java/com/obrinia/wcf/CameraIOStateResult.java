/*
 * Holds a camera input/output state result: a name, feature flags, an integer WlledState and an
 * output state string, added as four properties after those of WebMethodResults. Indexes are
 * offsets from super.getPropertyCount() and are shared by getProperty and getPropertyInfo.
 * loadProperty matches by name and passes unknown names to the superclass, and loadFromSoap only
 * guards against null before delegating.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class CameraIOStateResult extends WebMethodResults{
    public String CameraName;
    public String FeatureFlags;
    /**
     * The constructor sets WlledState to 0, so getProperty returns 0 for it until a value is
     * loaded.
     */
    public Integer WlledState;
    public String Output_1_State;

    public CameraIOStateResult() {
        WlledState = 0;
    }

    public int getPropertyCount(){
        return super.getPropertyCount() + 4;
    }

    public Object getProperty(int index){
        int inheritedCount = super.getPropertyCount();

        // With 2 inherited properties, indexes 2 to 5 map to CameraName, FeatureFlags, WlledState
        // and Output_1_State, and any other index goes to the superclass.
        if (index == inheritedCount + 0) {
            return CameraName == null ? NullValue.SKIP : CameraName;
        } else
        if (index == inheritedCount + 1) {
            return FeatureFlags == null ? NullValue.SKIP : FeatureFlags;
        } else
        if (index == inheritedCount + 2) {
            // WlledState is returned directly with no NullValue.SKIP substitution, unlike the
            // three string fields.
            return WlledState;
        } else
        if (index == inheritedCount + 3) {
            return Output_1_State == null ? NullValue.SKIP : Output_1_State;
        } else
        return super.getProperty(index);
    }

    public void getPropertyInfo(int index, java.util.Hashtable table, PropertyInfo info) {
        int inheritedCount = super.getPropertyCount();

        if (index == inheritedCount + 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CameraName";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if (index == inheritedCount + 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FeatureFlags";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if (index == inheritedCount + 2) {
            // INTEGER_CLASS pairs with the Integer value that getProperty returns for this offset.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "WlledState";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if (index == inheritedCount + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Output_1_State";
            info.namespace = "https://services.caldeto.com/TC2/";
        }
        // This call runs for every index, including the four handled above.
        super.getPropertyInfo(index, table, info);
    }

    public void setProperty(int index, Object obj) {
    }

    /**
     * Matched names return true whatever the value; other names return the superclass's answer.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest req, ExtendedSoapSerializationEnvelope envelope) {
        String propertyName = info.name;
        Object object = info.value;

        // For the string fields, null keeps the old value, a NullValue gives its toString text
        // when that is not null, a String is stored, and any other type becomes the empty string.
        if (propertyName.equals("CameraName")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        CameraName = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                CameraName = (java.lang.String) object;
                } else
                CameraName = "";
            }


            return true;
        }
        else



        if (propertyName.equals("FeatureFlags")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        FeatureFlags = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                FeatureFlags = (java.lang.String) object;
                } else
                FeatureFlags = "";
            }


            return true;
        }
        else



        if (propertyName.equals("WlledState")) {
            // Unlike the string fields, a value of another type, such as a String, is ignored
            // here, and WlledState keeps its previous value.
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        WlledState =n_2.parseInteger(object) ;
                } else if(object instanceof java.lang.Integer) {
                                WlledState = (Integer) object;
                }
            }


            return true;
        }
        else



        if (propertyName.equals("Output_1_State")) {
            // The CameraName rules apply to this string field as well.
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        Output_1_State = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                Output_1_State = (java.lang.String) object;
                } else
                Output_1_State = "";
            }


            return true;
        }
        else



        return super.loadProperty(info, req, envelope);
    }

    /**
     * Null returns early, a value that is not a ShimmerSetupCallback throws ClassCastException at
     * the cast, and the rest is left to WebMethodResults.loadFromSoap.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)  {

        if (obj == null)
            return;

        ShimmerSetupCallback req = (ShimmerSetupCallback) obj;
        super.loadFromSoap(obj, envelope);

    }
}
