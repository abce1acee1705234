package com.obrinia.wcf;

/**
 * Four properties follow those of WebMethodResults, in the order EventClassCollection,
 * LocationLimitations, LocationCameraList, SceneDeviceInfoList.
 */
public class EventMetaDataExResult extends com.obrinia.wcf.WebMethodResults
{
  public ArrayOfEventClass EventClassCollection;
  public String LocationLimitations;
  public ArrayOfCameraSimple LocationCameraList;
  public ArrayOfSceneDeviceInfo SceneDeviceInfoList;
  public EventMetaDataExResult()
  {
  }

  public boolean loadProperty(ov.k_2 element, soap.SoapRequest xmlobject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    Object obj = element.n;
    if(element.k.equals("EventClassCollection"))
    {
      if(obj != null)
      {
        EventClassCollection = (ArrayOfEventClass)xenv.get(obj, com.obrinia.wcf.ArrayOfEventClass.class, false);
      }
      return true;
    }
    if(element.k.equals("LocationLimitations"))
    {
      // Null leaves LocationLimitations unchanged. A value that is neither NullValue nor String
      // becomes the empty string.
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
    if(element.k.equals("LocationCameraList"))
    {
      if(obj != null)
      {
        LocationCameraList = (ArrayOfCameraSimple)xenv.get(obj, com.obrinia.wcf.ArrayOfCameraSimple.class, false);
      }
      return true;
    }
    if(element.k.equals("SceneDeviceInfoList"))
    {
      if(obj != null)
      {
        SceneDeviceInfoList = (ArrayOfSceneDeviceInfo)xenv.get(obj, com.obrinia.wcf.ArrayOfSceneDeviceInfo.class, false);
      }
      return true;
    }
    // Any other element is passed to the base class.
    return super.loadProperty(element,xmlobject,xenv);
  }

  public void setProperty(int idx, Object obj)
  {
  }

  public Object getProperty(int idx)
  {
    // With a base count of 2, EventClassCollection is index 2 and SceneDeviceInfoList is index 5.
    // Indices below the base count go to the base class.
    int indexStart = super.getPropertyCount();
    if (idx==indexStart+0)
    {
        if(EventClassCollection == null) {
            return soap.NullValue.NULL;
        }
      return EventClassCollection;
    }
    if (idx==indexStart+1)
    {
        if(LocationLimitations == null) {
            return soap.NullValue.NULL;
        }
      return LocationLimitations;
    }
    if (idx==indexStart+2)
    {
        if(LocationCameraList == null) {
            return soap.NullValue.NULL;
        }
      return LocationCameraList;
    }
    if (idx==indexStart+3)
    {
        if(SceneDeviceInfoList == null) {
            return soap.NullValue.NULL;
        }
      return SceneDeviceInfoList;
    }
    return super.getProperty(idx);
  }

  /**
   * Must stay in step with the four offsets used in getProperty and getPropertyInfo.
   */
  public int getPropertyCount()
  {
    return super.getPropertyCount() + 4;
  }

  public void getPropertyInfo(int idx, java.util.Hashtable ht, ov.k_2 pi)
  {
    int indexStart = super.getPropertyCount();
    if (idx==indexStart+0)
    {
      pi.o = ov.k_2.w;
      pi.k = "EventClassCollection";
      pi.l = "https://services.example/TC2/";
    }
    if (idx==indexStart+1)
    {
      pi.o = ov.k_2.s;
      pi.k = "LocationLimitations";
      pi.l = "https://services.example/TC2/";
    }
    if (idx==indexStart+2)
    {
      pi.o = ov.k_2.w;
      pi.k = "LocationCameraList";
      pi.l = "https://services.example/TC2/";
    }
    if (idx==indexStart+3)
    {
      pi.o = ov.k_2.w;
      pi.k = "SceneDeviceInfoList";
      pi.l = "https://services.example/TC2/";
    }
    super.getPropertyInfo(idx,ht,pi);
  }

  public void loadFromSoap(Object obj, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    // Null input returns without touching any field. All other loading is done by the base class.
    if (obj == null) {
        return;
    }
    final soap.ShimmerSetupCallback xmlobject = (soap.ShimmerSetupCallback)obj;
    super.loadFromSoap(obj,xenv);
  }

}
