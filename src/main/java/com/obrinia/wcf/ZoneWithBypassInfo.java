package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Three properties in fixed order: ZoneID, ByPass, ZoneStatus. getProperty, getPropertyInfo and
 * getPropertyCount must agree on this order.
 */
public class ZoneWithBypassInfo extends a_2 implements g_2 , Serializable {
    public Integer ZoneID;
    public Boolean ByPass;
    public Integer ZoneStatus;
    public ZoneWithBypassInfo(){
        // Defaults make getProperty return 0 and false rather than null before anything is loaded.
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

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
        if(index==0){
            info.o = k_2.t;
            info.k = "ZoneID";
            info.l = "https://soap.service.example/ns/";
        }

        if(index==1){
            info.o = k_2.v;
            info.k = "ByPass";
            info.l = "https://soap.service.example/ns/";
        }

        if(index==2){
            info.o = k_2.t;
            info.k = "ZoneStatus";
            info.l = "https://soap.service.example/ns/";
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

        final a_2 obj = (a_2) instance;
        {
            // Kept for getOriginalXmlSource. It is transient, so Java serialization drops it.
            originalXmlSource=obj;

            if(obj instanceof l_2){
                final l_2 rpo = (l_2)obj ;
                int count = rpo.getPropertyCount();

                // Child order does not matter, because each child is matched by name.
                for(int i=0;i<count;i++){
                    k_2 prop=rpo.f(i);
                    loadProperty( prop,rpo,envelope);
                }
            }

        }
    }

    // ========================= loadProperty =======================
    public boolean loadProperty(k_2 property,l_2 obj,ExtendedSoapSerializationEnvelope envelope ){

        final Object propVal = property.n ;

        if(property.k.equals("ZoneID")){
            // =========================== ZoneID ===================================
            if (propVal != null) {
                // Text is converted and an Integer is taken as is. Any other type, or a null
                // value, keeps the current ZoneID.
                if (propVal instanceof m) {
                    m vo = (m) propVal;
                    if (vo.toString() != null) {
                        ZoneID = n_2.h(vo);
                    }

                } else if (propVal instanceof Integer) {
                    ZoneID = (Integer) propVal;
                }
            }
            // Returns true on a name match even when nothing was assigned.
            return true;

        }else if(property.k.equals("ByPass")){
            // =========================== ByPass ===================================
            if (propVal != null) {
                if (propVal instanceof m) {
                    m vo = (m) propVal;
                    if (vo.toString() != null) {
                        // Boolean.valueOf gives true only for "true" in any letter case. "1" or
                        // "yes" yield false.
                        ByPass = Boolean.valueOf(vo.toString() );
                    }

                } else if (propVal instanceof Boolean) {
                    ByPass = (Boolean) propVal;
                }
            }
            return true;

        }else if(property.k.equals("ZoneStatus")){
            // =========================== ZoneStatus ===================================
            if (propVal != null) {
                if (propVal instanceof m) {
                    m vo = (m) propVal;
                    if (vo.toString() != null) {
                        ZoneStatus = n_2.h(vo);
                    }

                } else if (propVal instanceof Integer) {
                    ZoneStatus = (Integer) propVal;
                }
            }
            return true;

        }


        // Unknown names return false and are skipped by loadFromSoap.
        return false;
    }


    private transient Object originalXmlSource ;
    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }

}
