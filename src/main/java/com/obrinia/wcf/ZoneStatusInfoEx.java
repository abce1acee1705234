/*
 * Extends the ZoneStatusInfo zone record with two SOAP attributes, CanBeBypassed and ZoneFlags,
 * numbered right after the superclass's attributes, and keeps the property list exactly as the
 * superclass defines it. Output code asks getAttributeCount and then getAttributeInfo for each
 * index. Loading runs the superclass loader first and then reads the two attributes by name from
 * the same node.
 */
package com.obrinia.wcf;

import androidx.fragment.app.l_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.PropertyInfo;

public class ZoneStatusInfoEx extends ZoneStatusInfo {
    public String ZoneFlags;
    /**
     * Starts at 0, so a node without a usable CanBeBypassed attribute leaves 0 in place.
     */
    public Integer CanBeBypassed = 0;

    @Override
    public void getAttributeInfo(int index, AttributeInfo info) {
        // The new attributes follow the superclass's. If it reports 3, CanBeBypassed is index 3,
        // ZoneFlags is index 4, and getAttributeCount gives 5. Indexes below the offset go to the
        // superclass; an index past offset+1 leaves info unchanged.
        int offset = super.getAttributeCount();
        if (index == offset + 0) {
            info.name = "CanBeBypassed";
            info.namespace = "";
            if (CanBeBypassed != null) {
                info.value = CanBeBypassed;
            }

        }
        if (index == offset + 1) {
            info.name = "ZoneFlags";
            info.namespace = "";
            if (ZoneFlags != null) {
                info.value = ZoneFlags;
            }

        }

        if (index < offset) {
            super.getAttributeInfo(index, info);
        }
    }

    @Override
    public void getAttribute(int index, AttributeInfo info) {

    }

    @Override
    public int getAttributeCount() {
        int offset = super.getAttributeCount();
        return offset + 2;
    }

    @Override
    public Object getProperty(int index) {
        int offset = super.getPropertyCount();
        return super.getProperty(index);

    }

    @Override
    public int getPropertyCount() {
        int offset = super.getPropertyCount();
        return offset + 0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int offset = super.getPropertyCount();
        super.getPropertyInfo(index, properties, info);

    }

    @Override
    public void setAttribute(AttributeInfo arg0) {

    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }

    // ============================ loadFromSoap
    // ===================================
    @Override
    public void loadFromSoap(Object instance, ExtendedSoapSerializationEnvelope envelope) {
        if (instance == null) {
            return;
        }

        // The cast comes before any loading, so an instance that is not a ShimmerSetupCallback
        // throws ClassCastException and nothing is read. An attribute that is present but null
        // keeps the field's current value.
        final ShimmerSetupCallback obj = (ShimmerSetupCallback) instance;
        super.loadFromSoap(instance, envelope);

        if (obj.hasAttribute("CanBeBypassed")) {
            final Object attr = obj.getAttribute("CanBeBypassed");
            if (attr != null) {
                CanBeBypassed = l_2.parseInteger(attr);
            }
        }

        if (obj.hasAttribute("ZoneFlags")) {
            final Object attr = obj.getAttribute("ZoneFlags");
            if (attr != null) {
                ZoneFlags = attr.toString();
            }
        }
    }

    // ============================ loadProperty
    // ===================================
    @Override
    public boolean loadProperty(PropertyInfo property, soap.SoapRequest obj, ExtendedSoapSerializationEnvelope envelope) {

        final Object propVal = property.value;

        // Original property is in superclass
        if (true == super.loadProperty(property, obj, envelope)) {
            return true;
        }

        return false;
    }

}
