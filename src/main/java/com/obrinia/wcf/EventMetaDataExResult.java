/*
 * Extends the base web-method result with four child elements: an event class list, a limitations
 * string, a camera list and a scene device list. Their property indexes start at the superclass's
 * property count, which each call computes afresh, so these fields always follow the base
 * properties. Names and indexes that do not match fall through to the superclass. loadFromSoap
 * does no reading of its own and defers to the superclass after a null check.
 */
package com.obrinia.wcf;

public class EventMetaDataExResult extends com.obrinia.wcf.WebMethodResults
{
  public ArrayOfEventClass EventClassCollection;
  public String LocationLimitations;
  public ArrayOfCameraSimple LocationCameraList;
  public ArrayOfSceneDeviceInfo SceneDeviceInfoList;
  public EventMetaDataExResult()
  {
  }

  public boolean loadProperty(soap.PropertyInfo element, soap.SoapRequest xmlobject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    Object obj = element.value;
    if(element.name.equals("EventClassCollection"))
    {
      if(obj != null)
      {
        EventClassCollection = (ArrayOfEventClass)xenv.get(obj, com.obrinia.wcf.ArrayOfEventClass.class, false);
      }
      return true;
    }
    // The else branches belong to the inner if, so a null value leaves the string unchanged. A
    // soap.NullValue gives its text, a String is taken as is, and any other type sets the empty
    // string.
    if(element.name.equals("LocationLimitations"))
    {
      if(obj != null)
        if(obj instanceof soap.NullValue) {
          if(((soap.NullValue)obj).toString() != null) {
            LocationLimitations = ((soap.NullValue)obj).toString();
          }
        }
        else if (obj instanceof String) {
          LocationLimitations = (String)obj;
        }
        else {
          LocationLimitations = "";
        }
      return true;
    }
    if(element.name.equals("LocationCameraList"))
    {
      if(obj != null)
      {
        LocationCameraList = (ArrayOfCameraSimple)xenv.get(obj, com.obrinia.wcf.ArrayOfCameraSimple.class, false);
      }
      return true;
    }
    if(element.name.equals("SceneDeviceInfoList"))
    {
      if(obj != null)
      {
        SceneDeviceInfoList = (ArrayOfSceneDeviceInfo)xenv.get(obj, com.obrinia.wcf.ArrayOfSceneDeviceInfo.class, false);
      }
      return true;
    }
    return super.loadProperty(element,xmlobject,xenv);
  }

  public void setProperty(int idx, Object obj)
  {
  }

  public Object getProperty(int idx)
  {
    // For example, with a base count of 5 the four fields sit at indexes 5, 6, 7 and 8, and
    // getPropertyCount returns 9.
    int indexStart = super.getPropertyCount();
    if (idx==indexStart+0)
    {
        if(EventClassCollection == null) {
            return soap.NullValue.SKIP;
        }
      return EventClassCollection;
    }
    if (idx==indexStart+1)
    {
        if(LocationLimitations == null) {
            return soap.NullValue.SKIP;
        }
      return LocationLimitations;
    }
    if (idx==indexStart+2)
    {
        if(LocationCameraList == null) {
            return soap.NullValue.SKIP;
        }
      return LocationCameraList;
    }
    if (idx==indexStart+3)
    {
        if(SceneDeviceInfoList == null) {
            return soap.NullValue.SKIP;
        }
      return SceneDeviceInfoList;
    }
    // Indexes below indexStart or above indexStart+3 go to the superclass.
    return super.getProperty(idx);
  }

  public int getPropertyCount()
  {
    // The added 4 covers indexStart through indexStart+3, which are the four slots handled in
    // getProperty and getPropertyInfo.
    return super.getPropertyCount() + 4;
  }

  public void getPropertyInfo(int idx, java.util.Hashtable ht, soap.PropertyInfo pi)
  {
    int indexStart = super.getPropertyCount();
    if (idx==indexStart+0)
    {
      pi.type = soap.PropertyInfo.VECTOR_CLASS;
      pi.name = "EventClassCollection";
      pi.namespace = "https://services.example/TC2/";
    }
    if (idx==indexStart+1)
    {
      pi.type = soap.PropertyInfo.STRING_CLASS;
      pi.name = "LocationLimitations";
      pi.namespace = "https://services.example/TC2/";
    }
    if (idx==indexStart+2)
    {
      pi.type = soap.PropertyInfo.VECTOR_CLASS;
      pi.name = "LocationCameraList";
      pi.namespace = "https://services.example/TC2/";
    }
    if (idx==indexStart+3)
    {
      pi.type = soap.PropertyInfo.VECTOR_CLASS;
      pi.name = "SceneDeviceInfoList";
      pi.namespace = "https://services.example/TC2/";
    }
    // Called for every index after this class's own branches, including the four slots just
    // filled.
    super.getPropertyInfo(idx,ht,pi);
  }

  public void loadFromSoap(Object obj, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    if (obj == null) {
        return;
    }
    // An obj of another type throws ClassCastException here, before the superclass loads it.
    final soap.ShimmerSetupCallback xmlobject = (soap.ShimmerSetupCallback)obj;
    super.loadFromSoap(obj,xenv);
  }

}
