/*
 * Holds a web-method result that adds eight string properties to those of WebMethodResults: a
 * camera name, a feature-flags string and six configuration text blocks. The eight come after the
 * inherited properties, and getPropertyCount, getProperty and getPropertyInfo all offset them by
 * super.getPropertyCount(), so the three must agree on the order. loadProperty matches incoming
 * values by name and passes names it does not know to the superclass. loadFromSoap only rejects
 * null and then delegates.
 */
package com.obrinia.wcf;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

/**
 * Subclasses add further properties after these eight by using this class's getPropertyCount as
 * their offset, as CameraConfigurationResults2 does.
 */
public class CameraConfigurationResults extends WebMethodResults{
    /**
     * The fields keep the order of their property indexes: CameraName is offset 0 and PTZ_Data is
     * offset 7.
     */
    public String CameraName;
    public String FeatureFlags;
    public String SYSTEM_Data;
    public String VIDEO_Data;
    public String MOTION_Data;
    public String IO_Data;
    public String EVENT_Data;
    public String PTZ_Data;

    /**
     * A change to the number of fields needs the same change in getProperty and getPropertyInfo,
     * or indexes past the inherited ones will not line up.
     */
    public int getPropertyCount(){
        return super.getPropertyCount() + 8;
    }

    /**
     * Indexes are resolved relative to the inherited count. For example, with 3 inherited
     * properties, index 5 is offset 2 and returns SYSTEM_Data, while index 11, or any index below
     * 3, goes to the superclass.
     */
    public Object getProperty(int index){
        int inheritedCount = super.getPropertyCount();

        if (index == inheritedCount + 0) {
            // A null field is reported as NullValue.SKIP rather than Java null, so every index in
            // this range yields an object.
            return CameraName == null ? NullValue.SKIP : CameraName;
        } else
        if (index == inheritedCount + 1) {
            return FeatureFlags == null ? NullValue.SKIP : FeatureFlags;
        } else
        if (index == inheritedCount + 2) {
            return SYSTEM_Data == null ? NullValue.SKIP : SYSTEM_Data;
        } else
        if (index == inheritedCount + 3) {
            return VIDEO_Data == null ? NullValue.SKIP : VIDEO_Data;
        } else
        if (index == inheritedCount + 4) {
            return MOTION_Data == null ? NullValue.SKIP : MOTION_Data;
        } else
        if (index == inheritedCount + 5) {
            return IO_Data == null ? NullValue.SKIP : IO_Data;
        } else
        if (index == inheritedCount + 6) {
            return EVENT_Data == null ? NullValue.SKIP : EVENT_Data;
        } else
        if (index == inheritedCount + 7) {
            return PTZ_Data == null ? NullValue.SKIP : PTZ_Data;
        } else
        return super.getProperty(index);
    }

    /**
     * Sets the name, namespace and STRING_CLASS type for this class's eight indexes, using the
     * same offsets as getProperty; for other indexes only the superclass call below writes to
     * info.
     */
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
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SYSTEM_Data";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if (index == inheritedCount + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VIDEO_Data";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if (index == inheritedCount + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MOTION_Data";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if (index == inheritedCount + 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "IO_Data";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if (index == inheritedCount + 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EVENT_Data";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if (index == inheritedCount + 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PTZ_Data";
            info.namespace = "https://services.caldeto.com/TC2/";
        }
        // This call runs for every index, including the eight handled above, and after them.
        super.getPropertyInfo(index, table, info);
    }

    /**
     * Assigning by index has no effect; the fields change only through loadProperty.
     */
    public void setProperty(int index, Object obj) {
    }

    /**
     * Dispatch is by the incoming property name, not by index, so the order of elements in the
     * response does not matter here. A matched name always returns true; any other name goes to
     * the superclass and its answer is returned.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest req, ExtendedSoapSerializationEnvelope envelope) {
        String propertyName = info.name;
        Object object = info.value;

        if (propertyName.equals("CameraName")) {
            // A Java null value leaves CameraName as it was, and a value that is neither a
            // NullValue nor a String sets it to the empty string.
            if (object != null) {
                if (object instanceof NullValue) {
                    // A NullValue supplies its toString text, and only when that text is not null;
                    // otherwise the field is left as it was.
                    if (((NullValue)object).toString() != null)
                        CameraName = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                CameraName = (java.lang.String) object;
                } else
                CameraName = "";
            }


            // True is returned even when nothing was stored, which marks the name as handled so
            // the superclass never sees it.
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



        if (propertyName.equals("SYSTEM_Data")) {
            // Each of the remaining six blocks applies the CameraName rules to its own field.
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        SYSTEM_Data = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                SYSTEM_Data = (java.lang.String) object;
                } else
                SYSTEM_Data = "";
            }


            return true;
        }
        else



        if (propertyName.equals("VIDEO_Data")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        VIDEO_Data = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                VIDEO_Data = (java.lang.String) object;
                } else
                VIDEO_Data = "";
            }


            return true;
        }
        else



        if (propertyName.equals("MOTION_Data")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        MOTION_Data = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                MOTION_Data = (java.lang.String) object;
                } else
                MOTION_Data = "";
            }


            return true;
        }
        else



        if (propertyName.equals("IO_Data")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        IO_Data = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                IO_Data = (java.lang.String) object;
                } else
                IO_Data = "";
            }


            return true;
        }
        else



        if (propertyName.equals("EVENT_Data")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        EVENT_Data = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                EVENT_Data = (java.lang.String) object;
                } else
                EVENT_Data = "";
            }


            return true;
        }
        else



        if (propertyName.equals("PTZ_Data")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        PTZ_Data = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                PTZ_Data = (java.lang.String) object;
                } else
                PTZ_Data = "";
            }


            return true;
        }
        else



        return super.loadProperty(info, req, envelope);
    }

    /**
     * Does nothing for null; otherwise the loading is left to WebMethodResults.loadFromSoap.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)  {

        if (obj == null)
            return;

        // The cast throws ClassCastException when obj is not a ShimmerSetupCallback, before the
        // superclass is called.
        ShimmerSetupCallback req = (ShimmerSetupCallback) obj;
        super.loadFromSoap(obj, envelope);

    }
}
