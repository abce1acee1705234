/*
 * Maps an event type filter between SOAP child elements and three fields: a numeric id, a name and
 * a numeric class. loadFromSoap stores the source object and hands each child property to
 * loadProperty, which matches on element name and converts by the value's runtime type. The
 * writing side uses one index order, 0 id, 1 name, 2 class, in both getPropertyInfo and
 * getProperty, and getPropertyCount returns 3 to match.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class FilterEventType extends ShimmerSetupCallback implements SoapSerializable, Serializable {
   public Long EventTypeFilterId;
   public String EventTypeFilterName;
   public Long EventClass;

   private transient Object __source;

   public FilterEventType() {
      // Both numeric fields start at 0 through a chained assignment, while the name starts null.
      this.EventClass = this.EventTypeFilterId = 0L;
   }

   public boolean loadProperty(final PropertyInfo info, final SoapRequest soapRequest, final ExtendedSoapSerializationEnvelope envelope) {
      final var value = info.value;

      if (info.name.equals("EventTypeFilterId")) {
         if (value != null) {
            // Text from a NullValue is parsed with Long.valueOf; for example, "5" gives 5L.
            // Non-numeric text throws NumberFormatException out of loadFromSoap. A value that is
            // neither a NullValue nor a Long leaves the field at its earlier value.
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.EventTypeFilterId = Long.valueOf(nv.toString());
               }
            }
            else if (value instanceof Long) {
               this.EventTypeFilterId = (Long) value;
            }
         }
      }
      else if (info.name.equals("EventTypeFilterName")) {
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.EventTypeFilterName = nv.toString();
               }
            }
            else if (value instanceof String) {
               this.EventTypeFilterName = (String) value;
            }
            else {
               // A name of any other type becomes an empty string rather than being kept.
               this.EventTypeFilterName = "";
            }
         }
      }
      else if (info.name.equals("EventClass")) {
         // The class field follows the same conversion rules as the id.
         if (value != null) {
            if (value instanceof NullValue) {
               final var nv = (NullValue) value;
               if (nv.toString() != null) {
                  this.EventClass = Long.valueOf(nv.toString());
               }
            }
            else if (value instanceof Long) {
               this.EventClass = (Long) value;
            }
         }
      }
      else {
         // Unrecognised element names are reported with false.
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
         return this.EventTypeFilterId;
      }
      if (index == i++) {
         // Only the string field maps an unset value to NullValue.SKIP.
         return this.EventTypeFilterName == null ? NullValue.SKIP : this.EventTypeFilterName;
      }
      if (index == i++) {
         return this.EventClass;
      }
      return null;
   }

   @Override
   public int getPropertyCount() {
      return 3;
   }

   @Override
   public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
      // Indexes of 3 or above match no branch and leave info as given.
      int i = 0;
      if (index == i++) {
         info.type = PropertyInfo.LONG_CLASS;
         info.name = "EventTypeFilterId";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "EventTypeFilterName";
         info.namespace = "https://services.example/TC2/";
      }
      else if (index == i++) {
         info.type = PropertyInfo.LONG_CLASS;
         info.name = "EventClass";
         info.namespace = "https://services.example/TC2/";
      }
   }

   public void loadFromSoap(final Object soapObject, final ExtendedSoapSerializationEnvelope __envelope) {
      if (soapObject == null) {
         return;
      }
      final var me = (ShimmerSetupCallback) soapObject;
      // The source is recorded before the loop, so getOriginalXmlSource returns it even if parsing
      // a property throws.
      this.__source = me;
      if (me instanceof SoapRequest) {
         final SoapRequest soapRequest = (SoapRequest) me;
         final var propertyCount = soapRequest.getPropertyCount();
         for (int i = 0; i < propertyCount; i++) {
            final var propertyInfo = soapRequest.getPropertyInfoAt(i);
            this.loadProperty(propertyInfo, soapRequest, __envelope);
         }
      }
   }

   @Override
   public void setProperty(final int index, final Object value) {
   }

}
