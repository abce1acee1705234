/*
 * Extends WebMethodResults with one nested PanelMetadataAndStatusInfo element, numbered just after
 * the base class's properties. loadProperty claims that element name and passes all other names to
 * the base. getPropertyCount, getPropertyInfo and getProperty use the base count as the index of
 * the new element, so base indexes keep their positions. Reading relies on the base loadFromSoap.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class PanelMetadataAndStatusResults extends WebMethodResults {
   public PanelMetadataAndStatusInfo PanelMetadataAndStatus;

   @Override
   public boolean loadProperty(PropertyInfo info, SoapRequest soapObject, ExtendedSoapSerializationEnvelope envelope) {
      Object value = info.value;
      if(info.name.equals("PanelMetadataAndStatus")) {
         if(value != null) {
            // The envelope converts the raw child into a PanelMetadataAndStatusInfo. A null value
            // keeps the current field, but the name still counts as handled.
            this.PanelMetadataAndStatus = (PanelMetadataAndStatusInfo)envelope.get(value, PanelMetadataAndStatusInfo.class, false);
         }

         return true;
      } else {
         return super.loadProperty(info, soapObject, envelope);
      }
   }

   @Override
   public Object getProperty(int index) {
      // For example, with 3 base properties, PanelMetadataAndStatus is index 3. A null value is
      // returned as NullValue.SKIP.
      return index == 0 + super.getPropertyCount()?(this.PanelMetadataAndStatus == null?NullValue.SKIP:this.PanelMetadataAndStatus):super.getProperty(index);
   }

   @Override
   public int getPropertyCount() {
      // One element is added on top of the base properties. For example, 3 base properties make 4
      // in total.
      return 1 + super.getPropertyCount();
   }

   @Override
   public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
      if(index == 0 + super.getPropertyCount()) {
         // The class itself is given as the type here, whereas the array-valued properties use
         // PropertyInfo.VECTOR_CLASS.
         info.type = PanelMetadataAndStatusInfo.class;
         info.name = "PanelMetadataAndStatus";
         info.namespace = "https://services.caldeto.com/TC2/";
      }

      // The same index is always passed on to the base as well, even after this method has filled
      // info for its own index.
      super.getPropertyInfo(index, properties, info);
   }

   @Override
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      if(source != null) {
         // the cast rejects sources of the wrong type
         ShimmerSetupCallback container = (ShimmerSetupCallback)source;
         // This override adds only the null check and the cast; the base does all the reading.
         super.loadFromSoap(source, envelope);
      }
   }

   @Override
   public void setProperty(int index, Object value) {
   }
}
