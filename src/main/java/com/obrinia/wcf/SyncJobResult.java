/*
 * Result type that adds four integer states after the WebMethodResults properties, all starting at
 * zero. getProperty and getPropertyInfo place them at offsets 0 to 3 past the base count.
 * loadProperty claims their four names, parsing NullValue text or taking Integer values, and
 * passes any other name to the base class. loadFromSoap only checks for null, casts and delegates
 * to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;

public class SyncJobResult extends WebMethodResults {

    public Integer JobState;
    public Integer ZoneSyncState;
    public Integer AutomationSyncState;
    public Integer UserSyncState;

    /**
     * These zero defaults stand when the response carries no value for a state.
     */
    public SyncJobResult() {
        this.JobState = 0;
        this.ZoneSyncState = 0;
        this.AutomationSyncState = 0;
        this.UserSyncState = 0;
    }

    @Override
    public Object getProperty(int index) {
        // Positions follow the base properties. With 5 base properties, JobState is index 5 and
        // UserSyncState is index 8, and getPropertyCount returns 9. The integers are returned
        // without a NullValue.NIL fallback.
        if (index == 0 + super.getPropertyCount()) {
            return JobState;
        }
        if (index == 1 + super.getPropertyCount()) {
            return ZoneSyncState;
        }
        if (index == 2 + super.getPropertyCount()) {
            return AutomationSyncState;
        }
        if (index == 3 + super.getPropertyCount()) {
            return UserSyncState;
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return 4 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The else-if chain fills info only for this class's four offsets. super.getPropertyInfo
        // is still called afterwards for every index.
        if (index == 0 + super.getPropertyCount()) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "JobState";
            info.namespace = "https://services.example/TC2/";

        }
        else if (index == 1 + super.getPropertyCount()) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ZoneSyncState";
            info.namespace = "https://services.example/TC2/";

        }
        else if (index == 2 + super.getPropertyCount()) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "AutomationSyncState";
            info.namespace = "https://services.example/TC2/";

        }
        else if (index == 3 + super.getPropertyCount()) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "UserSyncState";
            info.namespace = "https://services.example/TC2/";

        }
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    @Override
    public boolean loadProperty(PropertyInfo info, SoapRequest callable, ExtendedSoapSerializationEnvelope envelope) {
        Object propertySourceObject = info.value;
        // A null value keeps the current state. A NullValue's text is parsed, so "2" gives 2, and
        // non-numeric text throws NumberFormatException. An Integer is taken as is, and any other
        // type is ignored. True is returned in each of these cases.
        if (info.name.equals("JobState")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        JobState = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    JobState = (Integer) propertySourceObject;
                }
            }
            return true;
        }

        if (info.name.equals("ZoneSyncState")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        ZoneSyncState = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    ZoneSyncState = (Integer) propertySourceObject;
                }
            }
            return true;
        }

        if (info.name.equals("AutomationSyncState")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        AutomationSyncState = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    AutomationSyncState = (Integer) propertySourceObject;
                }
            }
            return true;
        }

        // Only a name outside the four reaches the else, which hands it to the base class's
        // loadProperty.
        if (info.name.equals("UserSyncState")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        UserSyncState = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    UserSyncState = (Integer) propertySourceObject;
                }
            }
            return true;
        }
        else
            return super.loadProperty(info, callable, envelope);
    }

    @Override
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        // A null source returns early. Otherwise, a source that is not a ShimmerSetupCallback
        // fails the cast with ClassCastException before delegating.
        if (source == null)
            return;
        ShimmerSetupCallback callable = (ShimmerSetupCallback) source;
        super.loadFromSoap(source, envelope);
    }
}
