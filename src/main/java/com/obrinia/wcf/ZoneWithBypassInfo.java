/*
 * Describes one zone entry with three child elements, ZoneID, ByPass and ZoneStatus, and no
 * attributes. getProperty, getPropertyInfo and getPropertyCount share the index order 0 ZoneID, 1
 * ByPass, 2 ZoneStatus for output. loadFromSoap keeps the source node and hands every child of a
 * SoapRequest to loadProperty. That method matches the child by exact name and accepts either a
 * NullValue carrying text or an already typed value.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneWithBypassInfo extends ShimmerSetupCallback implements SoapSerializable , Serializable {
    public Integer ZoneID;
    public Boolean ByPass;
    public Integer ZoneStatus;
    /**
     * The fields start at 0, false and 0, so on a fresh object getProperty returns non-null values
     * for indexes 0 to 2.
     */
    public ZoneWithBypassInfo(){
        ZoneID=0;  ByPass=false;  ZoneStatus=0;
    }



    @Override
    public Object getProperty(int index) {
        if(index==0){
            return ZoneID;

        }

        if(index==1){
            return ByPass;

        }

        if(index==2){
            return ZoneStatus;

        }

        // Indexes past 2 return null. getPropertyCount reports 3, which covers exactly indexes 0
        // to 2.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if(index==0){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ZoneID";
            info.namespace = "https://soap.service.example/ns/";
        }

        if(index==1){
            // BOOLEAN_CLASS here pairs with the Boolean branch in loadProperty, which takes such a
            // value directly.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ByPass";
            info.namespace = "https://soap.service.example/ns/";
        }

        if(index==2){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ZoneStatus";
            info.namespace = "https://soap.service.example/ns/";
        }

    }

    @Override
    public void setProperty(int index, Object val) {
    }



    // ========================= loadFromSoap =======================
    public void loadFromSoap(Object instance, ExtendedSoapSerializationEnvelope envelope) {
        if(instance == null){
            return;
        }

        final ShimmerSetupCallback obj = (ShimmerSetupCallback) instance;
        {
            // Recorded for any non-null instance, before the SoapRequest check. It is not kept
            // across Java serialization because the field is transient.
            originalXmlSource=obj;

            if(obj instanceof SoapRequest){
                final SoapRequest rpo = (SoapRequest)obj ;
                int count = rpo.getPropertyCount();

                for(int i=0;i<count;i++){
                    PropertyInfo prop=rpo.getPropertyInfoAt(i);
                    loadProperty( prop,rpo,envelope);
                }
            }

        }
    }

    // ========================= loadProperty =======================
    public boolean loadProperty(PropertyInfo property,SoapRequest obj,ExtendedSoapSerializationEnvelope envelope ){

        final Object propVal = property.value ;

        if(property.name.equals("ZoneID")){
            // =========================== ZoneID ===================================
            if (propVal != null) {
                // A NullValue is parsed from its text through n_2, and an Integer is taken
                // directly. Any other type keeps the current ZoneID while the method still returns
                // true.
                if (propVal instanceof NullValue) {
                    NullValue vo = (NullValue) propVal;
                    if (vo.toString() != null) {
                        ZoneID = n_2.parseInteger(vo);
                    }

                } else if (propVal instanceof Integer) {
                    ZoneID = (Integer) propVal;
                }
            }
            return true;

        }else if(property.name.equals("ByPass")){
            // =========================== ByPass ===================================
            if (propVal != null) {
                if (propVal instanceof NullValue) {
                    NullValue vo = (NullValue) propVal;
                    if (vo.toString() != null) {
                        // Boolean.valueOf gives true only for text equal to true, ignoring case.
                        // So true or TRUE set ByPass to true, while 1, yes or an empty string set
                        // it to false.
                        ByPass = Boolean.valueOf(vo.toString() );
                    }

                } else if (propVal instanceof Boolean) {
                    ByPass = (Boolean) propVal;
                }
            }
            return true;

        }else if(property.name.equals("ZoneStatus")){
            // =========================== ZoneStatus ===================================
            if (propVal != null) {
                if (propVal instanceof NullValue) {
                    NullValue vo = (NullValue) propVal;
                    if (vo.toString() != null) {
                        ZoneStatus = n_2.parseInteger(vo);
                    }

                } else if (propVal instanceof Integer) {
                    ZoneStatus = (Integer) propVal;
                }
            }
            return true;

        }


        // Unrecognised child names report false, and loadFromSoap does not act on the result.
        return false;
    }


    private transient Object originalXmlSource ;
    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }

}
