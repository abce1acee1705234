/*
 * Extends WebMethodResults with one extra child element, PanelStatusInfo, placed after all of the
 * base class's properties. loadProperty handles that name and passes every other name up to the
 * base. getPropertyCount, getPropertyInfo and getProperty number the new element with the base
 * count, so the base indexes keep their positions. Reading is left to the base loadFromSoap.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class PanelConnectionStatusInfoResults extends WebMethodResults {
   public ArrayOfPanelConnectionStatusInfo PanelStatusInfo;

   @Override
   public boolean loadProperty(PropertyInfo info, SoapRequest soapObject, ExtendedSoapSerializationEnvelope envelope) {
      Object value = info.value;
      // A null value leaves PanelStatusInfo unchanged, but the name is still reported as handled.
      if(info.name.equals("PanelStatusInfo")) {
         if(value != null) {
            this.PanelStatusInfo = (ArrayOfPanelConnectionStatusInfo)envelope.get(value, ArrayOfPanelConnectionStatusInfo.class, false);
         }

         return true;
      } else {
         return super.loadProperty(info, soapObject, envelope);
      }
   }

   @Override
   public Object getProperty(int index) {
      // For example, if the base has 3 properties, PanelStatusInfo is index 3 and indexes 0–2 go
      // to the base. A null value is returned as NullValue.SKIP.
      return index == 0 + super.getPropertyCount()?(this.PanelStatusInfo == null?NullValue.SKIP:this.PanelStatusInfo):super.getProperty(index);
   }

   @Override
   public int getPropertyCount() {
      // The extra element adds one to the base count. For example, 3 base properties give a total
      // of 4.
      return 1 + super.getPropertyCount();
   }

   @Override
   public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
      // The base count is read again on each call. After info is filled for the new index, the
      // same index is still passed on to the base.
      if(index == 0 + super.getPropertyCount()) {
         info.type = PropertyInfo.VECTOR_CLASS;
         info.name = "PanelStatusInfo";
         info.namespace = "https://services.caldeto.com/TC2/";
      }

      super.getPropertyInfo(index, properties, info);
   }

   @Override
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      if(source != null) {
         // the cast rejects sources of the wrong type
         ShimmerSetupCallback container = (ShimmerSetupCallback)source;
         // All reading is done by the base. This override adds only the null check and the cast.
         super.loadFromSoap(source, envelope);
      }
   }

   @Override
   public void setProperty(int index, Object value) {
   }
}
