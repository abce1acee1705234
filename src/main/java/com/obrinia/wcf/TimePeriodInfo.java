/*
 * Holds one time period whose five values travel as XML attributes, not as child elements.
 * loadFromSoap still walks the child properties, but loadProperty accepts none of them, so only
 * the attribute block that follows fills Index, Enabled, TempHeat, TempCool and Time. For output,
 * getAttributeCount reports five slots and getAttributeInfo fills the name, an empty namespace and
 * the value for indexes 0 to 4 in that same order, while getPropertyCount reports no child
 * properties.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;

public class TimePeriodInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * The defaults stay in place when an attribute is absent, and Time alone starts null.
     */
    public Integer Index = 0;
    public Boolean Enabled = false;
    public Integer TempHeat = 0;
    public Integer TempCool = 0;
    public String Time;
    private transient Object source;

    public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {

        // A null pi throws NullPointerException. Any other entry returns false, so no child
        // element sets a field.
        Objects.requireNonNull(pi);

        return false;
    }

    @Override
    public int getPropertyCount() {
        // Returns zero, so callers that honour the count never ask getProperty or getPropertyInfo
        // for an index.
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
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
    }

    public Object getOriginalXmlSource() {
        return source;
    }


    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback) response;
        // The response is stored even when no attributes are present.
        source = soapObject;
        if (soapObject instanceof SoapRequest) {
            SoapRequest ht = (SoapRequest) soapObject;
            int size = ht.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo pi = ht.getPropertyInfoAt(i0);
                loadProperty(pi, ht, __envelope);
            }
        }
        // Attributes are read after the child loop, and for this class they are its only input. An
        // absent or null attribute leaves the field as it was.
        if (soapObject.hasAttribute("Index")) {
            Object source = soapObject.getAttribute("Index");
            if (source != null) {
                Index = androidx.fragment.app.l_2.parseInteger(source);
            }
        }
        if (soapObject.hasAttribute("Enabled")) {
            Object source = soapObject.getAttribute("Enabled");
            if (source != null) {
                // Boolean.valueOf gives true only for the text "true", in any letter case. Any
                // other text, "1" included, gives false.
                Enabled = Boolean.valueOf(source.toString());
            }
        }
        if (soapObject.hasAttribute("TempHeat")) {
            Object source = soapObject.getAttribute("TempHeat");
            if (source != null) {
                TempHeat = androidx.fragment.app.l_2.parseInteger(source);
            }
        }
        if (soapObject.hasAttribute("TempCool")) {
            Object source = soapObject.getAttribute("TempCool");
            if (source != null) {
                TempCool = androidx.fragment.app.l_2.parseInteger(source);
            }
        }
        if (soapObject.hasAttribute("Time")) {
            Object source = soapObject.getAttribute("Time");
            if (source != null) {
                // Time is kept as the raw attribute text, with no parsing.
                Time = source.toString();
            }
        }
    }


    @Override
    public int getAttributeCount() {
        // Must equal the number of index branches in getAttributeInfo, which are 0 through 4.
        return 5;
    }

    /**
     * The body is empty, so attributes pushed in through this method are ignored, and loadFromSoap
     * is the route that sets the fields.
     */
    @Override
    public void setAttribute(AttributeInfo attribute) {

    }


    /**
     * The body is empty, so nothing is filled here and only getAttributeInfo supplies names and
     * values.
     */
    @Override
    public void getAttribute(int index, AttributeInfo info) {
    }


    @Override
    public void getAttributeInfo(int index, AttributeInfo info) {
        // A null field leaves info.value as it was.
        if (index == 0) {
            info.name = "Index";
            info.namespace = "";
            if (Index != null) {
                info.value = Index;
            }
        }
        if (index == 1) {
            info.name = "Enabled";
            info.namespace = "";
            if (Enabled != null) {
                info.value = Enabled;
            }
        }
        if (index == 2) {
            info.name = "TempHeat";
            info.namespace = "";
            if (TempHeat != null) {
                info.value = TempHeat;
            }
        }
        if (index == 3) {
            info.name = "TempCool";
            info.namespace = "";
            if (TempCool != null) {
                info.value = TempCool;
            }
        }
        if (index == 4) {
            info.name = "Time";
            info.namespace = "";
            if (Time != null) {
                info.value = Time;
            }
        }
    }

}
