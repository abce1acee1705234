/*
 * Represents one firmware entry with a version string, a numeric version, a description, a state
 * and a release date, mapped to SOAP properties at fixed indexes 0 to 4. getProperty and
 * getPropertyInfo share that index order, and loadProperty matches incoming values by name.
 * loadFromSoap passes every property of a SoapRequest container through loadProperty and keeps the
 * container so that getOriginalXmlSource can return it later.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

public class CameraFirmwareInfo extends ShimmerSetupCallback  implements SoapSerializable, java.io.Serializable {
    public String FirmwareVersion;
    /**
     * Starts at 0 from the constructor; loadProperty replaces it only with an Integer value or
     * with the result of n_2.parseInteger.
     */
    public Integer FirmwareVersionNumber;
    public String FirmwareVersionDescription;
    public String FirmwareVersionState;
    public String FirmwareReleaseDate;

    public CameraFirmwareInfo() {
        FirmwareVersionNumber = 0;
    }

    public int getPropertyCount(){
        return 5;
    }

    public Object getProperty(int index){
        switch (index){
            case 0: return FirmwareVersion == null ? NullValue.SKIP : FirmwareVersion;
            // FirmwareVersionNumber is returned as is, without the NullValue.SKIP substitution
            // used for the string fields.
            case 1: return FirmwareVersionNumber;
            case 2: return FirmwareVersionDescription == null ? NullValue.SKIP : FirmwareVersionDescription;
            case 3: return FirmwareVersionState == null ? NullValue.SKIP : FirmwareVersionState;
            case 4: return FirmwareReleaseDate == null ? NullValue.SKIP : FirmwareReleaseDate;
        }
        // Indexes outside 0 to 4 yield Java null, not NullValue.SKIP.
        return null;
    }

    /**
     * The Hashtable argument is not read. An index outside 0 to 4 matches no case and leaves info
     * untouched.
     */
    public void getPropertyInfo(int index,  java.util.Hashtable p1, PropertyInfo info) {
        switch (index)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FirmwareVersion";
                info.namespace= "https://services.caldeto.com/TC2/";
                break;
            case 1:
                // INTEGER_CLASS matches the Integer that getProperty returns for index 1.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "FirmwareVersionNumber";
                info.namespace= "https://services.caldeto.com/TC2/";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FirmwareVersionDescription";
                info.namespace= "https://services.caldeto.com/TC2/";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FirmwareVersionState";
                info.namespace= "https://services.caldeto.com/TC2/";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FirmwareReleaseDate";
                info.namespace= "https://services.caldeto.com/TC2/";
                break;
        }
    }

    public void setProperty(int index, Object obj) {
    }

    /**
     * There is no superclass fallback here: an unknown name returns false and changes nothing.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest req, ExtendedSoapSerializationEnvelope envelope) {
        String propertyName = info.name;
        Object object = info.value;

        if (propertyName.equals("FirmwareVersion")) {
            // The string fields share one set of rules: null leaves the field unchanged, a
            // NullValue gives its toString text when that is not null, a String is stored, and any
            // other type gives the empty string.
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        FirmwareVersion = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                FirmwareVersion = (java.lang.String) object;
                } else
                FirmwareVersion = "";
            }


            // Returning true marks the name as handled even when the value was null and nothing
            // was stored.
            return true;
        }
        else



        if (propertyName.equals("FirmwareVersionNumber")) {
            // For this Integer field, a value of any other type leaves the field unchanged instead
            // of clearing it. A NullValue is converted through n_2.parseInteger only when its toString() is
            // not null.
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        FirmwareVersionNumber =n_2.parseInteger(object) ;
                } else if(object instanceof java.lang.Integer) {
                                FirmwareVersionNumber = (Integer) object;
                }
            }


            return true;
        }
        else



        if (propertyName.equals("FirmwareVersionDescription")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        FirmwareVersionDescription = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                FirmwareVersionDescription = (java.lang.String) object;
                } else
                FirmwareVersionDescription = "";
            }


            return true;
        }
        else



        if (propertyName.equals("FirmwareVersionState")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        FirmwareVersionState = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                FirmwareVersionState = (java.lang.String) object;
                } else
                FirmwareVersionState = "";
            }


            return true;
        }
        else



        if (propertyName.equals("FirmwareReleaseDate")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        FirmwareReleaseDate = ((NullValue)object).toString();
                } else if(object instanceof java.lang.String) {
                                FirmwareReleaseDate = (java.lang.String) object;
                } else
                FirmwareReleaseDate = "";
            }


            return true;
        }
        else



            return false;
    }
    /**
     * The field is transient, so Java serialization leaves it out, and a deserialized object
     * returns null from getOriginalXmlSource.
     */
    private transient Object source;
    /**
     * Null input returns at once and leaves source unchanged.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)  {

        if (obj == null)
            return;

        ShimmerSetupCallback container = (ShimmerSetupCallback) obj;
        // Source is recorded before the SoapRequest check, so a container that is not a
        // SoapRequest is still kept even though no property is loaded from it.
        source = container;
        if(container instanceof SoapRequest){
            SoapRequest req = (SoapRequest) container;
            int count = req.getPropertyCount();
            // Every child property goes to loadProperty in request order. Its boolean result is
            // ignored, so unknown names are skipped without notice and a repeated name overwrites
            // the earlier value.
            for (int i = 0; i < count; i++) {
                PropertyInfo info = req.getPropertyInfoAt(i);
                loadProperty(info, req, envelope);
            }
        }

    }

    /**
     * Returns the container passed to the latest non-null loadFromSoap call, or null before any
     * such call.
     */
    public Object getOriginalXmlSource(){
        return source;
    }
}
