/*
 * Wraps a CameraFirmwareList as one extra property placed after the WebMethodResults properties,
 * at index super.getPropertyCount(). Loading converts the value through the envelope into a
 * CameraFirmwareList and leaves every other name to the superclass.
 */
package com.obrinia.wcf;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class CameraFirmwareListResult extends WebMethodResults{
    public CameraFirmwareList FirmwareList;

    public int getPropertyCount(){
        return super.getPropertyCount() + 1;
    }

    public Object getProperty(int index){
        int inheritedCount = super.getPropertyCount();

        if (index == inheritedCount + 0) {
            return FirmwareList == null ? NullValue.SKIP : FirmwareList;
        } else
        return super.getProperty(index);
    }

    public void getPropertyInfo(int index, java.util.Hashtable table, PropertyInfo info) {
        int inheritedCount = super.getPropertyCount();

        if (index == inheritedCount + 0) {
            // The type is the CameraFirmwareList class itself rather than a PropertyInfo constant,
            // so the nested list is described by its own class.
            info.type = CameraFirmwareList.class;
            info.name = "FirmwareList";
            info.namespace = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo(index, table, info);
    }

    public void setProperty(int index, Object obj) {
    }

    public boolean loadProperty(PropertyInfo info, SoapRequest req, ExtendedSoapSerializationEnvelope envelope) {
        String propertyName = info.name;
        Object object = info.value;

        if (propertyName.equals("FirmwareList")) {
            // Null leaves FirmwareList unchanged; otherwise the envelope builds the list, and a
            // result of another type throws ClassCastException.
            if (object != null) {
                FirmwareList = (CameraFirmwareList) envelope.get(object , CameraFirmwareList.class,false);
            }




            return true;
        }
        else



        return super.loadProperty(info, req, envelope);
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)  {

        if (obj == null)
            return;

        ShimmerSetupCallback req = (ShimmerSetupCallback) obj;
        super.loadFromSoap(obj, envelope);

    }
}
