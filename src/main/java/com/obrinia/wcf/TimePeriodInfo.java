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
 * Its data comes as XML attributes rather than child elements. getPropertyCount is 0 and
 * loadProperty consumes nothing, so all five fields are set from attributes in loadFromSoap.
 */
public class TimePeriodInfo extends a_2 implements g_2, Serializable {

    public Integer Index = 0;
    public Boolean Enabled = false;
    public Integer TempHeat = 0;
    public Integer TempCool = 0;
    public String Time;
    private transient Object source;

    public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope) {

        // Throws NullPointerException on a null pi; otherwise the entry is reported as not
        // consumed.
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
        // Each attribute is read only if present. Absent ones keep their defaults: 0, false and a
        // null Time.
        if (soapObject.hasAttribute("Index")) {
            Object source = soapObject.getAttribute("Index");
            if (source != null) {
                Index = androidx.fragment.app.l_2.f(source);
            }
        }
        if (soapObject.hasAttribute("Enabled")) {
            Object source = soapObject.getAttribute("Enabled");
            if (source != null) {
                // Boolean.valueOf gives true only for "true", ignoring case. Any other text, such
                // as "1", gives false.
                Enabled = Boolean.valueOf(source.toString());
            }
        }
        if (soapObject.hasAttribute("TempHeat")) {
            Object source = soapObject.getAttribute("TempHeat");
            if (source != null) {
                TempHeat = androidx.fragment.app.l_2.f(source);
            }
        }
        if (soapObject.hasAttribute("TempCool")) {
            Object source = soapObject.getAttribute("TempCool");
            if (source != null) {
                TempCool = androidx.fragment.app.l_2.f(source);
            }
        }
        if (soapObject.hasAttribute("Time")) {
            Object source = soapObject.getAttribute("Time");
            if (source != null) {
                Time = source.toString();
            }
        }
    }


    @Override
    public int getAttributeCount() {
        // Must match the five index branches (0..4) in getAttributeInfo.
        return 5;
    }

    @Override
    public void setAttribute(b_2 attribute) {

    }


    @Override
    public void getAttribute(int index, b_2 info) {
    }


    @Override
    public void getAttributeInfo(int index, b_2 info) {
        // A null field leaves info.n as it was.
        if (index == 0) {
            info.k = "Index";
            info.l = "";
            if (Index != null) {
                info.n = Index;
            }
        }
        if (index == 1) {
            info.k = "Enabled";
            info.l = "";
            if (Enabled != null) {
                info.n = Enabled;
            }
        }
        if (index == 2) {
            info.k = "TempHeat";
            info.l = "";
            if (TempHeat != null) {
                info.n = TempHeat;
            }
        }
        if (index == 3) {
            info.k = "TempCool";
            info.l = "";
            if (TempCool != null) {
                info.n = TempCool;
            }
        }
        if (index == 4) {
            info.k = "Time";
            info.l = "";
            if (Time != null) {
                info.n = Time;
            }
        }
    }

}
