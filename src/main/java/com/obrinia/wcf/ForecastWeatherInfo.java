/*
 * Maps a weather forecast between SOAP child elements and fields: an integer unit, a time string
 * and a list of forecast records. loadFromSoap stores the source object and routes each child
 * through loadProperty, which matches on element name. Integer text goes to n_2.parseInteger,
 * strings are taken directly, and the list is converted through envelope.get into
 * ArrayOfForecastWeatherRecord. Writing uses the index order 0 unit, 1 time, 2 list, shared by
 * getPropertyInfo and getProperty, with a count of 3.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ForecastWeatherInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
   public Integer Unit;
   public String Time;
   public ArrayOfForecastWeatherRecord ForecastWeatherList;

   private transient Object __source;

   public ForecastWeatherInfo() {
      // Unit starts at 0, while Time and the list start null.
      this.Unit = 0;
   }

   public boolean loadProperty(final PropertyInfo info, final SoapRequest soapRequest, final ExtendedSoapSerializationEnvelope envelope) {
      final var value = info.value;

      if (info.name.equals("Unit")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  // The NullValue itself is passed to n_2.parseInteger, unlike the string fields, which read
                  // nv.toString() directly.
                  this.Unit = n_2.parseInteger(nv);
               }
            }
            else if (value instanceof Integer) {
               // A value that is neither a NullValue nor an Integer leaves Unit unchanged.
               this.Unit = (Integer) value;
            }
         }
      }
      else if (info.name.equals("Time")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.Time = nv.toString();
               }
            }
            else if (value instanceof String) {
               this.Time = (String) value;
            }
            else {
               // Any other value type sets Time to an empty string.
               this.Time = "";
            }
         }
      }
      else if (info.name.equals("ForecastWeatherList")) {
         if (value != null) {
            // A missing element leaves the list null, which getProperty reports as NullValue.SKIP.
            this.ForecastWeatherList = (ArrayOfForecastWeatherRecord) envelope.get(value, ArrayOfForecastWeatherRecord.class, false);
         }
      }
      else {
         // Returning false signals an unrecognised element name.
         return false;
      }

      return true;
   }

   public Object getOriginalXmlSource() {
      return this.__source;
   }

   @Override
   public Object getProperty(final int index) {
      int i = 0;
      if (index == i++) {
         // Unit is returned without mapping to NullValue.SKIP, unlike Time and the list.
         return this.Unit;
      }
      if (index == i++) {
         return this.Time == null ? NullValue.SKIP : this.Time;
      }
      if (index == i++) {
         return this.ForecastWeatherList == null ? NullValue.SKIP : this.ForecastWeatherList;
      }
      return null;
   }

   @Override
   public int getPropertyCount() {
      return 3;
   }

   @Override
   public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
      int i = 0;
      if (index == i++) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "Unit";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "Time";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.OBJECT_CLASS;
         info.name = "ForecastWeatherList";
         info.namespace = "https://services.example/TC2/";
      }
   }

   public void loadFromSoap(final Object soapObject, final ExtendedSoapSerializationEnvelope __envelope) {
      if (soapObject == null) {
         return;
      }
      final var me = (ShimmerSetupCallback) soapObject;
      // The source is set before the loop, so it stays recorded even if a later property fails to
      // convert.
      this.__source = me;
      if (me instanceof SoapRequest) {
         final SoapRequest soapRequest = (SoapRequest) me;
         final var propertyCount = soapRequest.getPropertyCount();
         for (int i = 0; i < propertyCount; i++) {
            final var propertyInfo = soapRequest.getPropertyInfoAt(i);
            // The boolean result is not checked, so unknown elements are dropped.
            this.loadProperty(propertyInfo, soapRequest, __envelope);
         }
      }
   }

   @Override
   public void setProperty(final int index, final Object value) {
   }

}
