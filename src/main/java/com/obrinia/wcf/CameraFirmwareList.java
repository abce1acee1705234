/*
 * Carries a firmware count and a nested array of firmware entries, exposed as two SOAP properties
 * at indexes 0 and 1. Loading follows the CameraFirmwareInfo pattern: loadFromSoap passes each
 * child of a SoapRequest to loadProperty, which matches by name, and the array element is
 * converted through the envelope.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

public class CameraFirmwareList extends ShimmerSetupCallback  implements SoapSerializable, java.io.Serializable {
    /**
     * FirmwareCount is loaded separately from CameraFirmwares; nothing here checks it against the
     * number of entries.
     */
    public Integer FirmwareCount;
    public ArrayOfCameraFirmwareInfo CameraFirmwares;

    public CameraFirmwareList() {
        FirmwareCount = 0;
    }

    public int getPropertyCount(){
        return 2;
    }

    public Object getProperty(int index){
        switch (index){
            case 0: return FirmwareCount;
            case 1: return CameraFirmwares == null ? NullValue.SKIP : CameraFirmwares;
        }
        return null;
    }

    public void getPropertyInfo(int index,  java.util.Hashtable p1, PropertyInfo info) {
        switch (index)
        {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "FirmwareCount";
                info.namespace= "https://services.caldeto.com/TC2/";
                break;
            case 1:
                // The nested array is described as OBJECT_CLASS, while loadProperty asks the
                // envelope for an ArrayOfCameraFirmwareInfo specifically.
                info.type = PropertyInfo.OBJECT_CLASS;
                info.name = "CameraFirmwares";
                info.namespace= "https://services.caldeto.com/TC2/";
                break;
        }
    }

    public void setProperty(int index, Object obj) {
    }

    public boolean loadProperty(PropertyInfo info, SoapRequest req, ExtendedSoapSerializationEnvelope envelope) {
        String propertyName = info.name;
        Object object = info.value;

        if (propertyName.equals("FirmwareCount")) {
            if (object != null) {
                if (object instanceof NullValue) {
                    if (((NullValue)object).toString() != null)
                        FirmwareCount =n_2.parseInteger(object) ;
                } else if(object instanceof java.lang.Integer) {
                                FirmwareCount = (Integer) object;
                }
            }


            return true;
        }
        else



        if (propertyName.equals("CameraFirmwares")) {
            // The envelope converts the raw value into an ArrayOfCameraFirmwareInfo, and the cast
            // throws ClassCastException if it returns another type. A null value keeps the
            // previous array.
            if (object != null) {
                CameraFirmwares = (ArrayOfCameraFirmwareInfo) envelope.get(object , ArrayOfCameraFirmwareInfo.class,false);
            }




            return true;
        }
        else



            return false;
    }
    private transient Object source;
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)  {

        if (obj == null)
            return;

        ShimmerSetupCallback container = (ShimmerSetupCallback) obj;
        // The container is kept before the SoapRequest check, as in CameraFirmwareInfo, for
        // getOriginalXmlSource.
        source = container;
        if(container instanceof SoapRequest){
            SoapRequest req = (SoapRequest) container;
            int count = req.getPropertyCount();
            // The results of loadProperty are ignored, so unknown child names are skipped.
            for (int i = 0; i < count; i++) {
                PropertyInfo info = req.getPropertyInfoAt(i);
                loadProperty(info, req, envelope);
            }
        }

    }

    public Object getOriginalXmlSource(){
        return source;
    }
}
