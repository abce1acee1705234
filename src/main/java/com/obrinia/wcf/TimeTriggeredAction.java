package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Objects;

import ov.a_2;
import ov.b_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;

/**
 * All seven fields come from XML attributes. There are no child-element properties, so
 * getPropertyCount is 0.
 */
public class TimeTriggeredAction extends a_2 implements g_2, Serializable {

    public Long DeviceID = (long) 0;
    public Long SceneID = (long) 0;
    public Long EventItemID = (long) 0;
    public String TriggerTime;
    public Integer SelectedDayID = 0;
    public Boolean IsEnabled = false;
    public Integer FlashEventCardType = 0;
    private transient Object source;

    public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope) {

        Objects.requireNonNull(pi);

        return false;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public Object getProperty(int index) {

        return null;
    }


    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
    }

    public Object getOriginalXmlSource() {
        return source;
    }


    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        a_2 soapObject = (a_2) response;
        source = soapObject;
        if (soapObject instanceof l_2) {
            l_2 ht = (l_2) soapObject;
            int size = ht.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                k_2 pi = ht.f(i0);
                loadProperty(pi, ht, __envelope);
            }
        }
        // Absent attributes keep their defaults: 0 for the ids and integers, false for IsEnabled
        // and null for TriggerTime.
        if (soapObject.hasAttribute("DeviceID")) {
            Object source = soapObject.getAttribute("DeviceID");
            if (source != null) {
                // Long.valueOf throws NumberFormatException on text that is not a whole number.
                // That stops loadFromSoap before the later attributes are read.
                DeviceID = Long.valueOf(source.toString());
            }
        }
        if (soapObject.hasAttribute("SceneID")) {
            Object source = soapObject.getAttribute("SceneID");
            if (source != null) {
                SceneID = Long.valueOf(source.toString());
            }
        }
        if (soapObject.hasAttribute("EventItemID")) {
            Object source = soapObject.getAttribute("EventItemID");
            if (source != null) {
                EventItemID = Long.valueOf(source.toString());
            }
        }
        if (soapObject.hasAttribute("TriggerTime")) {
            Object source = soapObject.getAttribute("TriggerTime");
            if (source != null) {
                TriggerTime = source.toString();
            }
        }
        if (soapObject.hasAttribute("SelectedDayID")) {
            Object source = soapObject.getAttribute("SelectedDayID");
            if (source != null) {
                SelectedDayID = androidx.fragment.app.l_2.f(source);
            }
        }
        if (soapObject.hasAttribute("IsEnabled")) {
            Object source = soapObject.getAttribute("IsEnabled");
            if (source != null) {
                // Boolean.valueOf gives true only for "true", ignoring case. For example, "1"
                // gives false.
                IsEnabled = Boolean.valueOf(source.toString());
            }
        }
        if (soapObject.hasAttribute("FlashEventCardType")) {
            Object source = soapObject.getAttribute("FlashEventCardType");
            if (source != null) {
                FlashEventCardType = androidx.fragment.app.l_2.f(source);
            }
        }
    }


    @Override
    public int getAttributeCount() {
        // Must match the seven index branches (0..6) in getAttributeInfo.
        return 7;
    }

    @Override
    public void setAttribute(b_2 attribute) {

    }


    @Override
    public void getAttribute(int index, b_2 info) {
    }


    @Override
    public void getAttributeInfo(int index, b_2 info) {
        // The branches are separate ifs, but each index matches only one of them. A null field
        // leaves info.n as it was.
        if (index == 0) {
            info.k = "DeviceID";
            info.l = "";
            if (DeviceID != null) {
                info.n = DeviceID;
            }
        }
        if (index == 1) {
            info.k = "SceneID";
            info.l = "";
            if (SceneID != null) {
                info.n = SceneID;
            }
        }
        if (index == 2) {
            info.k = "EventItemID";
            info.l = "";
            if (EventItemID != null) {
                info.n = EventItemID;
            }
        }
        if (index == 3) {
            info.k = "TriggerTime";
            info.l = "";
            if (TriggerTime != null) {
                info.n = TriggerTime;
            }
        }
        if (index == 4) {
            info.k = "SelectedDayID";
            info.l = "";
            if (SelectedDayID != null) {
                info.n = SelectedDayID;
            }
        }
        if (index == 5) {
            info.k = "IsEnabled";
            info.l = "";
            if (IsEnabled != null) {
                info.n = IsEnabled;
            }
        }
        if (index == 6) {
            info.k = "FlashEventCardType";
            info.l = "";
            if (FlashEventCardType != null) {
                info.n = FlashEventCardType;
            }
        }
    }

}
