/*
 * Holds a time-triggered action with three Long ids, a trigger time, a selected day, an enabled
 * flag and a card type, all carried as XML attributes. loadFromSoap runs the child loop, but
 * loadProperty accepts nothing, so the attribute block that follows sets the fields. On output,
 * getAttributeCount reports seven slots, and getAttributeInfo maps indexes 0 to 6 to the fields in
 * the order they are declared. The property side reports zero entries.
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

public class TimeTriggeredAction extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * Numeric and boolean fields start at zero or false, and TriggerTime starts null, so
     * getAttributeInfo leaves the value unset for TriggerTime until the attribute arrives.
     */
    public Long DeviceID = (long) 0;
    public Long SceneID = (long) 0;
    public Long EventItemID = (long) 0;
    public String TriggerTime;
    public Integer SelectedDayID = 0;
    public Boolean IsEnabled = false;
    public Integer FlashEventCardType = 0;
    private transient Object source;

    public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {

        // Throws on a null pi and otherwise returns false, so no child element sets a field.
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
        // The response is stored before any attribute is parsed, so it is kept even if parsing
        // throws.
        source = soapObject;
        if (soapObject instanceof SoapRequest) {
            SoapRequest ht = (SoapRequest) soapObject;
            int size = ht.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo pi = ht.getPropertyInfoAt(i0);
                loadProperty(pi, ht, __envelope);
            }
        }
        // Attributes are read in a fixed order. The ids go through Long.valueOf, so "15" gives 15.
        // If SceneID holds non-numeric text, NumberFormatException leaves DeviceID already set and
        // every later field unchanged.
        if (soapObject.hasAttribute("DeviceID")) {
            Object source = soapObject.getAttribute("DeviceID");
            if (source != null) {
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
                // TriggerTime is kept as the raw attribute text, with no time parsing.
                TriggerTime = source.toString();
            }
        }
        if (soapObject.hasAttribute("SelectedDayID")) {
            Object source = soapObject.getAttribute("SelectedDayID");
            if (source != null) {
                SelectedDayID = androidx.fragment.app.l_2.parseInteger(source);
            }
        }
        if (soapObject.hasAttribute("IsEnabled")) {
            Object source = soapObject.getAttribute("IsEnabled");
            if (source != null) {
                // Only the text "true", in any letter case, gives true, and any other text gives
                // false.
                IsEnabled = Boolean.valueOf(source.toString());
            }
        }
        if (soapObject.hasAttribute("FlashEventCardType")) {
            Object source = soapObject.getAttribute("FlashEventCardType");
            if (source != null) {
                FlashEventCardType = androidx.fragment.app.l_2.parseInteger(source);
            }
        }
    }


    @Override
    public int getAttributeCount() {
        // Must equal the number of index branches in getAttributeInfo, which are 0 through 6.
        return 7;
    }

    /**
     * The body is empty, so attributes supplied this way do not change any field.
     */
    @Override
    public void setAttribute(AttributeInfo attribute) {

    }


    /**
     * The body is empty, so getAttributeInfo is the method that reports each attribute's name and
     * value.
     */
    @Override
    public void getAttribute(int index, AttributeInfo info) {
    }


    @Override
    public void getAttributeInfo(int index, AttributeInfo info) {
        // The branches are separate ifs, but each index matches only one of them. A null field
        // leaves info.value as it was.
        if (index == 0) {
            info.name = "DeviceID";
            info.namespace = "";
            if (DeviceID != null) {
                info.value = DeviceID;
            }
        }
        if (index == 1) {
            info.name = "SceneID";
            info.namespace = "";
            if (SceneID != null) {
                info.value = SceneID;
            }
        }
        if (index == 2) {
            info.name = "EventItemID";
            info.namespace = "";
            if (EventItemID != null) {
                info.value = EventItemID;
            }
        }
        if (index == 3) {
            info.name = "TriggerTime";
            info.namespace = "";
            if (TriggerTime != null) {
                info.value = TriggerTime;
            }
        }
        if (index == 4) {
            info.name = "SelectedDayID";
            info.namespace = "";
            if (SelectedDayID != null) {
                info.value = SelectedDayID;
            }
        }
        if (index == 5) {
            info.name = "IsEnabled";
            info.namespace = "";
            if (IsEnabled != null) {
                info.value = IsEnabled;
            }
        }
        if (index == 6) {
            info.name = "FlashEventCardType";
            info.namespace = "";
            if (FlashEventCardType != null) {
                info.value = FlashEventCardType;
            }
        }
    }

}
