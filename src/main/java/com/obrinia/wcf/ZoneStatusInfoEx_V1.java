package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.b_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * ZoneID, ZoneStatus, IsBypassableZone and ZoneTypeId travel as attributes. PartitionID and
 * AlarmTriggerTime travel as child properties.
 */
public class ZoneStatusInfoEx_V1  extends a_2 implements g_2, Serializable {
    public Integer ZoneID = 0;
    public Integer ZoneStatus = 0;
    public Integer PartitionID = 0;
    public fv.a_2 AlarmTriggerTime = null;
    public Integer IsBypassableZone = 0;
    public Integer ZoneTypeId = 0;

    @Override
    public void getAttributeInfo(int index, b_2 info) {
        // Attribute indexes 0 to 3 must match getAttributeCount. A null field leaves info.n
        // untouched.
        if (index == 0) {
            info.k = "ZoneID";
            info.l = "";
            if (ZoneID != null) {
                info.n = ZoneID;
            }

        }

        if (index == 1) {
            info.k = "ZoneStatus";
            info.l = "";
            if (ZoneStatus != null) {
                info.n = ZoneStatus;
            }

        }

        if (index == 2) {
            info.k = "IsBypassableZone";
            info.l = "";
            if (IsBypassableZone != null) {
                info.n = IsBypassableZone;
            }

        }

        if (index == 3) {
            info.k = "ZoneTypeId";
            info.l = "";
            if (ZoneTypeId != null) {
                info.n = ZoneTypeId;
            }

        }

    }

    @Override
    public void getAttribute(int index, b_2 info) {

    }

    @Override
    public int getAttributeCount() {
        return 4;
    }

    @Override
    public Object getProperty(int index) {
        // Indexes 0 and 1 must match getPropertyInfo and getPropertyCount. Any other index gives
        // null.
        if(index==0){
            return PartitionID;
        }
        if(index==1){
            // The time is written as text by the shared date-time converter, and loadProperty
            // reads it back through the same converter.
            if(AlarmTriggerTime != null){
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(AlarmTriggerTime);
            }else{
                return m.o;
            }
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
        if(index==0){
            info.o = k_2.t;
            info.k = "PartitionID";
            info.l = "https://soap.service.example/ns/";
        }

        if(index==1){
            info.o = k_2.s;
            info.k = "AlarmTriggerTime";
            info.l = "https://soap.service.example/ns/";
        }

    }

    @Override
    public void setAttribute(b_2 arg0) {

    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }

    // ============================ loadFromSoap ===================================
    public void loadFromSoap(Object instance, ExtendedSoapSerializationEnvelope envelope) {
        if (instance == null) {
            return;
        }

        final a_2 obj = (a_2) instance;
        {
            // Kept for getOriginalXmlSource. The field is transient, so it is lost when this
            // object is serialized.
            originalXmlSource = obj;

            // Only an l_2 node has children to walk. Any other node supplies attributes alone.
            if (obj instanceof l_2) {
                final l_2 rpo = (l_2) obj;
                int count = rpo.getPropertyCount();

                for (int i = 0; i < count; i++) {
                    k_2 prop = rpo.f(i);
                    loadProperty(prop, rpo, envelope);
                }
            }

            // Attributes are read after properties. An absent or null attribute keeps its default
            // of 0.
            if (obj.hasAttribute("ZoneID")) {
                final Object attr = obj.getAttribute("ZoneID");
                if (attr != null) {
                    ZoneID = androidx.fragment.app.l_2.f(attr);
                }
            }

            if (obj.hasAttribute("ZoneStatus")) {
                final Object attr = obj.getAttribute("ZoneStatus");
                if (attr != null) {
                    ZoneStatus = androidx.fragment.app.l_2.f(attr);
                }
            }

            if (obj.hasAttribute("IsBypassableZone")) {
                final Object attr = obj.getAttribute("IsBypassableZone");
                if (attr != null) {
                    IsBypassableZone = androidx.fragment.app.l_2.f(attr);
                }
            }

            if (obj.hasAttribute("ZoneTypeId")) {
                final Object attr = obj.getAttribute("ZoneTypeId");
                if (attr != null) {
                    ZoneTypeId = androidx.fragment.app.l_2.f(attr);
                }
            }

        }
    }

    // ============================ loadProperty ===================================
    public boolean loadProperty(k_2 property, l_2 obj, ExtendedSoapSerializationEnvelope envelope) {

        final Object propVal = property.n;

        // Names are matched case-sensitively, so "PartitionId" would not land here.
        if (property.k.equals("PartitionID")) {
            // =========================== PartitionID ===================================
            if (propVal != null) {
                // Text is converted and an Integer is taken as is. Any other type leaves
                // PartitionID unchanged.
                if (propVal instanceof m) {
                    m vo = (m) propVal;
                    if (vo.toString() != null) {
                        PartitionID = n_2.h(vo);
                    }

                } else if (propVal instanceof Integer) {
                    PartitionID = (Integer) propVal;
                }
            }
            // Returns true once the name matches, even if the value was null or ignored.
            return true;

        } else if (property.k.equals("AlarmTriggerTime")) {
            // =========================== AlarmTriggerTime ===================================
            if (propVal != null) {
                if (propVal instanceof m) {
                    m vo = (m) propVal;
                    if (vo.toString() != null) {
                        AlarmTriggerTime = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(vo.toString());
                    }

                } else if (propVal instanceof fv.a_2) {
                    AlarmTriggerTime = (fv.a_2) propVal;
                }
            }
            return true;

        }

        return false;
    }

    private transient Object originalXmlSource ;
    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }


}
