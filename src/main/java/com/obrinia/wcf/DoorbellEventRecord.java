/*
 * Extends EventRecord with two string properties, ThumbnailURL and State, placed right after the
 * parent's properties. loadProperty claims these two names and defers all others to the parent.
 * getProperty and getPropertyInfo take the parent's count as the base, putting ThumbnailURL at
 * base and State at base plus one. getPropertyCount adds 2 to match.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class DoorbellEventRecord extends EventRecord {

 public java.lang.String State;
 public java.lang.String ThumbnailURL;

 @Override
 public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest __source, ExtendedSoapSerializationEnvelope __envelope) {
  java.lang.String str;
  Object obj = propertyInfo.value;
  if(propertyInfo.name.equals("ThumbnailURL")) {
   if(obj != null) {
    if(obj instanceof NullValue) {
     NullValue nullValue = (NullValue) obj;
     // A NullValue without text leaves the field unchanged. Types other than NullValue and String
     // set it to "".
     if(nullValue.toString() != null) {
      str = nullValue.toString();
      this.ThumbnailURL = str;
     }
    } else if(obj instanceof java.lang.String) {
     this.ThumbnailURL = (java.lang.String) obj;
    } else {
     str = "";
     this.ThumbnailURL = str;
    }
   }
   return true;
  } else if(propertyInfo.name.equals("State")) {
   if(obj != null) {
    if(obj instanceof NullValue) {
     NullValue nullValue2 = (NullValue) obj;
     if(nullValue2.toString() != null) {
      str = nullValue2.toString();
      this.State = str;
     }
    } else if(obj instanceof java.lang.String) {
     this.State = (java.lang.String) obj;
    } else {
     str = "";
     this.State = str;
    }
   }
   return true;
  }
  return super.loadProperty(propertyInfo, __source, __envelope);
 }

 @Override
 public Object getProperty(int i) {
  // For example, if the parent reports 5 properties, ThumbnailURL is 5, State is 6, and any other
  // index goes to the parent.
  int propertyCount = super.getPropertyCount() + 0;
  if(i == propertyCount) {
   Object obj = this.ThumbnailURL;
   // Null strings are reported as NullValue.NIL.
   return obj == null ? NullValue.NIL : obj;
  }
  int i2 = propertyCount + 1;
  if(i == i2) {
   Object obj2 = this.State;
   return obj2 == null ? NullValue.NIL : obj2;
  }
  return super.getProperty(i);
 }

 @Override
 public int getPropertyCount() {
  return super.getPropertyCount() + 2;
 }

 @Override
 public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
  int propertyCount = super.getPropertyCount() + 0;
  if(i == propertyCount) {
   propertyInfo.type = PropertyInfo.STRING_CLASS;
   propertyInfo.name = "ThumbnailURL";
   propertyInfo.namespace = "https://services.vendor.example/TC2/";
  } else {
   int i2 = propertyCount + 1;
   if(i == i2) {
    propertyInfo.type = PropertyInfo.STRING_CLASS;
    propertyInfo.name = "State";
    propertyInfo.namespace = "https://services.vendor.example/TC2/";
   }
  }
  // The parent is called for every index, including these two.
  super.getPropertyInfo(i, hashtable, propertyInfo);
 }

 @Override
 public void setProperty(int i, Object obj) {

 }

 @Override
 public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
  // Null input does nothing. Other input is cast and loaded by the parent.
  if(obj != null) {
   ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
   super.loadFromSoap(obj, __envelope);
  }
 }

}
