/*
 * Extends WebMethodResults with one more field, UserID, by placing it right after all of the
 * parent's properties. Each by-index method checks for the index equal to the parent's count and
 * otherwise defers to the parent, and loadProperty handles the name "UserID" before deferring.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.NullValue;

public class MultiEmailValidationResult extends WebMethodResults {
    /**
     * Starts at 0, so it reads as 0 when the reply carries no UserID.
     */
    public Long UserID = 0L;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
    {
        Object value = propertyInfo.value;

        // Same handling as the Long field in MotionViewerCameraStatusInfo: null or null text keeps
        // the value, and non-numeric text makes Long.valueOf throw NumberFormatException.
        if (propertyInfo.name.equals("UserID"))
        {
            if (value == null) { return true; }
            if (value instanceof NullValue)
            {
                NullValue nullValue = (NullValue) value;
                if (nullValue.toString() == null) { return true; }
                this.UserID = Long.valueOf(nullValue.toString());
                return true;                  
            }
            else if ((value instanceof Long))
            {
                this.UserID = (Long) value;
                return true;
            }
            return true;
        }
        return super.loadProperty(propertyInfo, request, envelope);
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }

    @Override
    public Object getProperty(int propertyIndex)
    {
        // The index follows the parent's last one; with a parent count of 3, UserID is index 3 and
        // getPropertyCount returns 4.
        if (propertyIndex == 0 + super.getPropertyCount())
        {
            return this.UserID;
        }
        return super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount()
    {
        return 1 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(final int propertyIndex, final Hashtable arg1, PropertyInfo propertyInfo)
    {
        if (propertyIndex == 0 + super.getPropertyCount())
        {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "UserID";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        // Called for every index, including the UserID one, so the parent gets the same
        // PropertyInfo after these fields are set.
        super.getPropertyInfo(propertyIndex, arg1, propertyInfo);
    }

    @Override
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope)
    {
        if (obj == null) { return; }
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback) obj;
        // The cast above throws ClassCastException for a non-null object of the wrong type before
        // the parent's loading runs.
        super.loadFromSoap(obj, envelope);
    }
}
