/*
 * Maps one dealer message element to six public fields and back again. loadFromSoap records the
 * source element and passes each child to loadProperty, which matches the child's name and
 * converts its value through the envelope. For writing, getPropertyCount, getPropertyInfo and
 * getProperty describe the same six fields by index 0 to 5, in the order MessageID, Title,
 * MessageData, Priority, ReadState, ReceivedTime. Those three methods must keep indexes, names and
 * types aligned, or values would be written under the wrong element.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

/**
 * One message from the dealer: its id, title, text, priority, read state and the time it was
 * received.
 */
public class DealerMessageInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * The Integer fields start at 0, so a reply that lacks one of them leaves 0 rather than null;
     * the String fields stay null when absent.
     */
    public Integer MessageID = 0;
    public String Title;
    public String MessageData;
    public Integer Priority = 0;
    public Integer ReadState = 0;
    public String ReceivedTime;
    /**
     * Element last given to loadFromSoap, for getOriginalXmlSource; transient, so Java
     * serialization drops it.
     */
    private transient Object originalXmlSource;

    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }

    /**
     * Reads every child element of a SoapRequest through loadProperty; a null source loads
     * nothing.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
            return;
        }
        // A non-null obj that is not a ShimmerSetupCallback throws ClassCastException; one that
        // is, but is not a SoapRequest, is recorded and loads no fields.
        ShimmerSetupCallback source = (ShimmerSetupCallback) obj;
        this.originalXmlSource = source;
        if (source instanceof SoapRequest) {
            SoapRequest request = (SoapRequest) source;
            int count = request.getPropertyCount();
            for (int i = 0; i < count; i++) {
                // The result of loadProperty is ignored, so children with unknown names are
                // dropped, and a name that appears twice leaves the later value.
                loadProperty(request.getPropertyInfoAt(i), request, envelope);
            }
        }
    }

    /**
     * Takes one child element by name; false when the name is not one of this class's.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope envelope) {
        Object value = info.value;
        if (info.name.equals("MessageID")) {
            // A child that is present with a null value keeps the current field, so MessageID
            // stays 0, yet it still counts as recognised and returns true.
            if (value != null) {
                this.MessageID = (Integer) envelope.get(value, Integer.class, false);
            }
            return true;
        }
        if (info.name.equals("Title")) {
            if (value != null) {
                this.Title = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("MessageData")) {
            if (value != null) {
                this.MessageData = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("Priority")) {
            if (value != null) {
                this.Priority = (Integer) envelope.get(value, Integer.class, false);
            }
            return true;
        }
        if (info.name.equals("ReadState")) {
            if (value != null) {
                this.ReadState = (Integer) envelope.get(value, Integer.class, false);
            }
            return true;
        }
        if (info.name.equals("ReceivedTime")) {
            if (value != null) {
                this.ReceivedTime = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        // Reached only when the name matches none of the six fields; nothing is changed.
        return false;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // A null field is written as NullValue.SKIP: index 2 with MessageData null gives SKIP,
            // while index 6 or above gives plain null.
            return MessageID != null ? MessageID : NullValue.SKIP;
        }
        if (index == 1) {
            return Title != null ? Title : NullValue.SKIP;
        }
        if (index == 2) {
            return MessageData != null ? MessageData : NullValue.SKIP;
        }
        if (index == 3) {
            return Priority != null ? Priority : NullValue.SKIP;
        }
        if (index == 4) {
            return ReadState != null ? ReadState : NullValue.SKIP;
        }
        if (index == 5) {
            return ReceivedTime != null ? ReceivedTime : NullValue.SKIP;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Fixed at 6 to match the indexes 0 to 5 that getProperty and getPropertyInfo handle.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // An index outside 0 to 5 leaves info untouched.
        if (index == 0) {
            info.name = "MessageID";
            info.type = PropertyInfo.INTEGER_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 1) {
            info.name = "Title";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 2) {
            info.name = "MessageData";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 3) {
            info.name = "Priority";
            info.type = PropertyInfo.INTEGER_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 4) {
            info.name = "ReadState";
            info.type = PropertyInfo.INTEGER_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 5) {
            info.name = "ReceivedTime";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
