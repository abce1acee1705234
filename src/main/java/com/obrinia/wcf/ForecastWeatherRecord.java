/*
 * Maps one day of a forecast between SOAP child elements and seven fields: four integers and three
 * strings. loadFromSoap records the source object and sends each child property to loadProperty,
 * which finds the field by element name and converts by the value's runtime type. NullValue
 * contents go through n_2.parseInteger for integers or toString for strings, while a value already
 * typed as Integer or String is assigned directly. For writing, getPropertyInfo and getProperty
 * share one index order from 0 to 6: Day, DayCode, Date, WeatherText, WeatherIcon,
 * HighTemperature, LowTemperature. getPropertyCount returns 7 to match, so adding a field means
 * updating all three methods together.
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

public class ForecastWeatherRecord extends ShimmerSetupCallback implements SoapSerializable, Serializable {
   public Integer Day;
   public String DayCode;
   public String Date;
   public String WeatherText;
   public Integer WeatherIcon;
   public Integer HighTemperature;
   public Integer LowTemperature;

   private transient Object __source;

   public ForecastWeatherRecord() {
      // The four integer fields start at 0 through one chained assignment. The three strings start
      // null and stay null unless their element arrives.
      this.Day = this.WeatherIcon = this.HighTemperature = this.LowTemperature = 0;
   }

   public boolean loadProperty(final PropertyInfo info, final SoapRequest soapRequest, final ExtendedSoapSerializationEnvelope envelope) {
      final var value = info.value;

      if (info.name.equals("Day")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  // The NullValue itself is passed to n_2.parseInteger, while the string fields use
                  // nv.toString() directly.
                  this.Day = n_2.parseInteger(nv);
               }
            }
            else if (value instanceof Integer) {
               // An unexpected value type, for example a Long, matches neither branch, so Day
               // keeps its prior value.
               this.Day = (Integer) value;
            }
         }
      }
      else if (info.name.equals("DayCode")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.DayCode = nv.toString();
               }
            }
            else if (value instanceof String) {
               this.DayCode = (String) value;
            }
            else {
               // String fields handle any other value type differently from integer fields: they
               // are set to an empty string instead of being left alone.
               this.DayCode = "";
            }
         }
      }
      else if (info.name.equals("Date")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.Date = nv.toString();
               }
            }
            else if (value instanceof String) {
               this.Date = (String) value;
            }
            else {
               this.Date = "";
            }
         }
      }
      else if (info.name.equals("WeatherText")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.WeatherText = nv.toString();
               }
            }
            else if (value instanceof String) {
               this.WeatherText = (String) value;
            }
            else {
               this.WeatherText = "";
            }
         }
      }
      else if (info.name.equals("WeatherIcon")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  // WeatherIcon follows the same integer rules as Day: NullValue text goes through
                  // n_2.parseInteger, an Integer is assigned, and anything else is ignored.
                  this.WeatherIcon = n_2.parseInteger(nv);
               }
            }
            else if (value instanceof Integer) {
               this.WeatherIcon = (Integer) value;
            }
         }
      }
      else if (info.name.equals("HighTemperature")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  // HighTemperature uses the same integer rules as Day and WeatherIcon.
                  this.HighTemperature = n_2.parseInteger(nv);
               }
            }
            else if (value instanceof Integer) {
               this.HighTemperature = (Integer) value;
            }
         }
      }
      else if (info.name.equals("LowTemperature")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  // This is the last recognised name; anything the chain does not match reaches
                  // the false return below.
                  this.LowTemperature = n_2.parseInteger(nv);
               }
            }
            else if (value instanceof Integer) {
               this.LowTemperature = (Integer) value;
            }
         }
      }
      else {
         // Returning false tells the caller this element name is not a field of the record.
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
         return this.Day;
      }
      if (index == i++) {
         // String fields map null to NullValue.SKIP. Integer fields are returned as they are.
         return this.DayCode == null ? NullValue.SKIP : this.DayCode;
      }
      if (index == i++) {
         return this.Date == null ? NullValue.SKIP : this.Date;
      }
      if (index == i++) {
         return this.WeatherText == null ? NullValue.SKIP : this.WeatherText;
      }
      if (index == i++) {
         return this.WeatherIcon;
      }
      if (index == i++) {
         return this.HighTemperature;
      }
      if (index == i++) {
         return this.LowTemperature;
      }
      // Indexes below 0 or above 6 yield null, which differs from the NullValue.SKIP returned for
      // an unset string.
      return null;
   }

   @Override
   public int getPropertyCount() {
      return 7;
   }

   @Override
   public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
      int i = 0;
      // This order must match getProperty case by case; for example, index 4 is WeatherIcon in
      // both methods, typed INTEGER_CLASS.
      if (index == i++) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "Day";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "DayCode";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "Date";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "WeatherText";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "WeatherIcon";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "HighTemperature";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "LowTemperature";
         info.namespace = "https://services.example/TC2/";
      }
   }

   /**
    * A null input returns at once and leaves every field, including the source, unchanged.
    */
   public void loadFromSoap(final Object soapObject, final ExtendedSoapSerializationEnvelope __envelope) {
      if (soapObject == null) {
         return;
      }
      final var me = (ShimmerSetupCallback) soapObject;
      // The source is recorded before any property is parsed, so getOriginalXmlSource returns it
      // even if a later conversion throws.
      this.__source = me;
      if (me instanceof SoapRequest) {
         final SoapRequest soapRequest = (SoapRequest) me;
         final var propertyCount = soapRequest.getPropertyCount();
         for (int i = 0; i < propertyCount; i++) {
            final var propertyInfo = soapRequest.getPropertyInfoAt(i);
            // The boolean result is discarded, so unknown elements are skipped.
            this.loadProperty(propertyInfo, soapRequest, __envelope);
         }
      }
   }

   @Override
   public void setProperty(final int index, final Object value) {
   }

}
