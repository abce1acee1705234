package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;
import callstate.CallState;

/**
 * Client for the TC2 SOAP service. Each operation has a blocking method and an Async twin that
 * calls it. Every request uses the same namespace string. The SOAPAction is that namespace
 * followed by the operation name.
 */
public class svcTC2APISoap12
{

   /**
    * The per-call hooks handed to execute. One hook builds the request envelope; the other turns
    * the raw response into the typed result.
    */
   public interface IWcfMethod{
      /**
       * Returns a freshly built envelope carrying the operation's parameters.
       */
      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
      /**
       * Converts the response object into the operation's result type, using the envelope the
       * request was built with.
       */
      public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object soapObject);
	
   }

   /**
    * Blocking call for GetPanelFullStatus, keyed by LocationID. It throws whatever execute or the
    * result conversion throws.
    */
   public PanelStatusResults GetPanelFullStatus(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
	  
      // A new CallState is made for every call, so separate calls never share one.
      CallState _cs = new CallState();
      return (PanelStatusResults)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         // The operation name given here must match the SOAPAction passed to execute and the
         // "<name>Result" element read in ProcessResult. All three are renamed together.
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatus", _envelope);


         // Add the soap parameters; each b_2.h call queues the given property and hands back the next one
         PropertyInfo property0201 = new PropertyInfo();
         property0201.namespace ="https://services.api.example/TC2/"; 
         property0201.name="SessionID";
         property0201.type=PropertyInfo.STRING_TYPE;
         // Only SessionID is mapped from null to NullValue.NULL. The boxed Long and Integer
         // parameters below are assigned as they are, so a null one reaches the request as a plain
         // null value.
         property0201.value=SessionID==null ? NullValue.NULL : SessionID;

         PropertyInfo property0202 = b_2.h(_request.properties, property0201);
         property0202.namespace ="https://services.api.example/TC2/"; 
         property0202.name="LocationID";
         property0202.type=PropertyInfo.LONG_TYPE;
         // LocationID is sent with no null check. Unboxing never happens here, so a null does not
         // throw at this point.
         property0202.value=LocationID;

         PropertyInfo property0203 = b_2.h(_request.properties, property0202);
         property0203.namespace ="https://services.api.example/TC2/"; 
         property0203.name="LastSequenceNumber";
         property0203.type=PropertyInfo.INT_TYPE;
         property0203.value=LastSequenceNumber;

         PropertyInfo property0204 = b_2.h(_request.properties, property0203);
         property0204.namespace ="https://services.api.example/TC2/"; 
         property0204.name="LastUpdatedTimestampTicks";
         property0204.type=PropertyInfo.LONG_TYPE;
         property0204.value=LastUpdatedTimestampTicks;

         PropertyInfo property0205 = b_2.h(_request.properties, property0204);
         property0205.namespace ="https://services.api.example/TC2/"; 
         property0205.name="PartitionID";
         property0205.type=PropertyInfo.INT_TYPE;
         property0205.value=PartitionID;
         // PartitionID is the last parameter, so it is appended here with addElement rather than
         // passed to b_2.h.
         _request.properties.addElement(property0205);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // Reads the GetPanelFullStatusResult element as a PanelStatusResults. The class argument and
	 // the cast must name the same type.
	 return (PanelStatusResults)getResult(PanelStatusResults.class, response, "GetPanelFullStatusResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatus", _cs);
   }
   /**
    * Runs GetPanelFullStatus off the calling thread through executeAsync. The arguments are final
    * so the anonymous IFunc can capture them. The last string is the operation name.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResults>> GetPanelFullStatusAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResults>(){

	 @Override
	 public PanelStatusResults Func() throws Exception  {
	    return GetPanelFullStatus(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatus");
   }
      
   /**
    * Same request shape as GetPanelFullStatus, except that the second parameter is named DeviceID
    * and carries a device id instead of a location id.
    */
   public PanelStatusResults GetPanelFullStatusByDeviceID(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
      
	  
      CallState _cs = new CallState();
      return (PanelStatusResults)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusByDeviceID", _envelope);


         // Add the soap parameters----
         PropertyInfo property0206 = new PropertyInfo();
         property0206.namespace ="https://services.api.example/TC2/"; 
         property0206.name="SessionID";
         property0206.type=PropertyInfo.STRING_TYPE;
         property0206.value=SessionID==null ? NullValue.NULL : SessionID;

         PropertyInfo property0207 = b_2.h(_request.properties, property0206);
         property0207.namespace ="https://services.api.example/TC2/"; 
         // The element name is DeviceID here. It is LocationID in the location-keyed operations.
         property0207.name="DeviceID";
         property0207.type=PropertyInfo.LONG_TYPE;
         property0207.value=DeviceID;

         PropertyInfo property0208 = b_2.h(_request.properties, property0207);
         property0208.namespace ="https://services.api.example/TC2/"; 
         property0208.name="LastSequenceNumber";
         property0208.type=PropertyInfo.INT_TYPE;
         property0208.value=LastSequenceNumber;

         PropertyInfo property0209 = b_2.h(_request.properties, property0208);
         property0209.namespace ="https://services.api.example/TC2/"; 
         property0209.name="LastUpdatedTimestampTicks";
         property0209.type=PropertyInfo.LONG_TYPE;
         property0209.value=LastUpdatedTimestampTicks;

         PropertyInfo property0210 = b_2.h(_request.properties, property0209);
         property0210.namespace ="https://services.api.example/TC2/"; 
         property0210.name="PartitionID";
         property0210.type=PropertyInfo.INT_TYPE;
         property0210.value=PartitionID;
         // DeviceID variant: the final PartitionID property is appended directly, as in the other
         // operations.
         _request.properties.addElement(property0210);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // The result element name is the operation name plus "Result". A mismatch with the operation
	 // name in the request breaks this lookup.
	 return (PanelStatusResults)getResult(PanelStatusResults.class, response, "GetPanelFullStatusByDeviceIDResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusByDeviceID", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusByDeviceID. It passes the captured arguments through
    * unchanged.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResults>> GetPanelFullStatusByDeviceIDAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResults>(){

	 @Override
	 public PanelStatusResults Func() throws Exception  {
	    return GetPanelFullStatusByDeviceID(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatusByDeviceID");
   }
      
   /**
    * DeviceID-keyed variant that returns the extended PanelStatusResultsEx type. Its parameters
    * are the same as GetPanelFullStatusByDeviceID.
    */
   public PanelStatusResultsEx GetPanelFullStatusByDeviceIDEx(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
      
	  
      CallState _cs = new CallState();
      return (PanelStatusResultsEx)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusByDeviceIDEx", _envelope);


         // Add the soap parameters----
         PropertyInfo property0211 = new PropertyInfo();
         property0211.namespace ="https://services.api.example/TC2/"; 
         property0211.name="SessionID";
         property0211.type=PropertyInfo.STRING_TYPE;
         property0211.value=SessionID==null ? NullValue.NULL : SessionID;

         PropertyInfo property0212 = b_2.h(_request.properties, property0211);
         property0212.namespace ="https://services.api.example/TC2/"; 
         property0212.name="DeviceID";
         property0212.type=PropertyInfo.LONG_TYPE;
         property0212.value=DeviceID;

         PropertyInfo property0213 = b_2.h(_request.properties, property0212);
         property0213.namespace ="https://services.api.example/TC2/"; 
         property0213.name="LastSequenceNumber";
         property0213.type=PropertyInfo.INT_TYPE;
         property0213.value=LastSequenceNumber;

         PropertyInfo property0214 = b_2.h(_request.properties, property0213);
         property0214.namespace ="https://services.api.example/TC2/"; 
         property0214.name="LastUpdatedTimestampTicks";
         property0214.type=PropertyInfo.LONG_TYPE;
         property0214.value=LastUpdatedTimestampTicks;

         PropertyInfo property0215 = b_2.h(_request.properties, property0214);
         property0215.namespace ="https://services.api.example/TC2/"; 
         property0215.name="PartitionID";
         property0215.type=PropertyInfo.INT_TYPE;
         property0215.value=PartitionID;
         _request.properties.addElement(property0215);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // Reads GetPanelFullStatusByDeviceIDExResult as PanelStatusResultsEx.
	 return (PanelStatusResultsEx)getResult(PanelStatusResultsEx.class, response, "GetPanelFullStatusByDeviceIDExResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusByDeviceIDEx", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusByDeviceIDEx.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx>> GetPanelFullStatusByDeviceIDExAsync(final String SessionID, final Long DeviceID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResultsEx>(){

	 @Override
	 public PanelStatusResultsEx Func() throws Exception  {
	    return GetPanelFullStatusByDeviceIDEx(SessionID, DeviceID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatusByDeviceIDEx");
   }
      
   /**
    * LocationID-keyed variant that returns PanelStatusResultsEx. It takes the same five parameters
    * as GetPanelFullStatus.
    */
   public PanelStatusResultsEx GetPanelFullStatusEx(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
	  
      CallState _cs = new CallState();
      return (PanelStatusResultsEx)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusEx", _envelope);


         // Add the soap parameters----
         PropertyInfo property0216 = new PropertyInfo();
         property0216.namespace ="https://services.api.example/TC2/"; 
         property0216.name="SessionID";
         property0216.type=PropertyInfo.STRING_TYPE;
         property0216.value=SessionID==null ? NullValue.NULL : SessionID;

         PropertyInfo property0217 = b_2.h(_request.properties, property0216);
         property0217.namespace ="https://services.api.example/TC2/"; 
         property0217.name="LocationID";
         property0217.type=PropertyInfo.LONG_TYPE;
         property0217.value=LocationID;

         PropertyInfo property0218 = b_2.h(_request.properties, property0217);
         property0218.namespace ="https://services.api.example/TC2/"; 
         property0218.name="LastSequenceNumber";
         property0218.type=PropertyInfo.INT_TYPE;
         property0218.value=LastSequenceNumber;

         PropertyInfo property0219 = b_2.h(_request.properties, property0218);
         property0219.namespace ="https://services.api.example/TC2/"; 
         property0219.name="LastUpdatedTimestampTicks";
         property0219.type=PropertyInfo.LONG_TYPE;
         property0219.value=LastUpdatedTimestampTicks;

         PropertyInfo property0220 = b_2.h(_request.properties, property0219);
         property0220.namespace ="https://services.api.example/TC2/"; 
         property0220.name="PartitionID";
         property0220.type=PropertyInfo.INT_TYPE;
         property0220.value=PartitionID;
         _request.properties.addElement(property0220);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // The class, the cast and the element name all follow the Ex operation. Changing one without
	 // the others breaks the result mapping.
	 return (PanelStatusResultsEx)getResult(PanelStatusResultsEx.class, response, "GetPanelFullStatusExResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusEx", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusEx.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx>> GetPanelFullStatusExAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResultsEx>(){

	 @Override
	 public PanelStatusResultsEx Func() throws Exception  {
	    return GetPanelFullStatusEx(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatusEx");
   }
      
   /**
    * Same parameters as GetPanelFullStatusEx; the result type is PanelStatusResultsEx_V1.
    */
   public PanelStatusResultsEx_V1 GetPanelFullStatusEx_V1(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
      
	  
      CallState _cs = new CallState();
      return (PanelStatusResultsEx_V1)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusEx_V1", _envelope);


         // Add the soap parameters----
         PropertyInfo property0221 = new PropertyInfo();
         property0221.namespace ="https://services.api.example/TC2/"; 
         property0221.name="SessionID";
         property0221.type=PropertyInfo.STRING_TYPE;
         property0221.value=SessionID==null ? NullValue.NULL : SessionID;

         PropertyInfo property0222 = b_2.h(_request.properties, property0221);
         property0222.namespace ="https://services.api.example/TC2/"; 
         property0222.name="LocationID";
         property0222.type=PropertyInfo.LONG_TYPE;
         property0222.value=LocationID;

         PropertyInfo property0223 = b_2.h(_request.properties, property0222);
         property0223.namespace ="https://services.api.example/TC2/"; 
         property0223.name="LastSequenceNumber";
         property0223.type=PropertyInfo.INT_TYPE;
         property0223.value=LastSequenceNumber;

         PropertyInfo property0224 = b_2.h(_request.properties, property0223);
         property0224.namespace ="https://services.api.example/TC2/"; 
         property0224.name="LastUpdatedTimestampTicks";
         property0224.type=PropertyInfo.LONG_TYPE;
         property0224.value=LastUpdatedTimestampTicks;

         PropertyInfo property0225 = b_2.h(_request.properties, property0224);
         property0225.namespace ="https://services.api.example/TC2/"; 
         property0225.name="PartitionID";
         property0225.type=PropertyInfo.INT_TYPE;
         property0225.value=PartitionID;
         _request.properties.addElement(property0225);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // The element name keeps the underscore: GetPanelFullStatusEx_V1Result.
	 return (PanelStatusResultsEx_V1)getResult(PanelStatusResultsEx_V1.class, response, "GetPanelFullStatusEx_V1Result" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusEx_V1", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusEx_V1.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResultsEx_V1>> GetPanelFullStatusEx_V1Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelStatusResultsEx_V1>(){

	 @Override
	 public PanelStatusResultsEx_V1 Func() throws Exception  {
	    return GetPanelFullStatusEx_V1(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelFullStatusEx_V1");
   }
      
   /**
    * Takes an ArrayOfInt of partitions instead of one PartitionID. It returns
    * PanelStatusResultsExV1, which is a different class from the PanelStatusResultsEx_V1 returned
    * by GetPanelFullStatusEx_V1. Keep the cast, the getResult class and the declared type the
    * same.
    */
   public PanelStatusResultsExV1 GetPanelFullStatusEx_V2(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionIDs) throws Exception
   {        
	  
      CallState _cs = new CallState();
      return (PanelStatusResultsExV1)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         // Registers ArrayOfInt under the PartitionIDs name before the request is built, so the
         // envelope can handle the array parameter. Only this method sends a non-simple parameter;
         // the others have no such mapping.
         _envelope.addMapping("https://services.api.example/TC2/", "PartitionIDs",ArrayOfInt.class);
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelFullStatusEx_V2", _envelope);


         // Add the soap parameters----
         PropertyInfo property0226 = new PropertyInfo();
         property0226.namespace ="https://services.api.example/TC2/"; 
         property0226.name="SessionID";
         property0226.type=PropertyInfo.STRING_TYPE;
         property0226.value=SessionID==null ? NullValue.NULL : SessionID;

         PropertyInfo property0227 = b_2.h(_request.properties, property0226);
         property0227.namespace ="https://services.api.example/TC2/"; 
         property0227.name="LocationID";
         property0227.type=PropertyInfo.LONG_TYPE;
         property0227.value=LocationID;

         PropertyInfo property0228 = b_2.h(_request.properties, property0227);
         property0228.namespace ="https://services.api.example/TC2/"; 
         property0228.name="LastSequenceNumber";
         property0228.type=PropertyInfo.INT_TYPE;
         property0228.value=LastSequenceNumber;

         PropertyInfo property0229 = b_2.h(_request.properties, property0228);
         property0229.namespace ="https://services.api.example/TC2/"; 
         property0229.name="LastUpdatedTimestampTicks";
         property0229.type=PropertyInfo.LONG_TYPE;
         property0229.value=LastUpdatedTimestampTicks;

         PropertyInfo property0230 = b_2.h(_request.properties, property0229);
         property0230.namespace ="https://services.api.example/TC2/"; 
         property0230.name="PartitionIDs";
         property0230.type=PropertyInfo.ARRAY_TYPE;
         // A null PartitionIDs is sent as NullValue.NULL, the same rule as SessionID. An empty
         // ArrayOfInt is passed through unchanged.
         property0230.value=PartitionIDs==null ? NullValue.NULL : PartitionIDs;
         // This last property is appended directly with addElement, while every earlier one goes
         // through b_2.h. Adding a parameter after it means continuing the b_2.h chain and moving
         // this addElement to the new last property.
         _request.properties.addElement(property0230);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // Reads GetPanelFullStatusEx_V2Result into PanelStatusResultsExV1, the class without the
	 // underscore.
	 return (PanelStatusResultsExV1)getResult(PanelStatusResultsExV1.class, response, "GetPanelFullStatusEx_V2Result" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelFullStatusEx_V2", _cs);
   }
   /**
    * Async twin of GetPanelFullStatusEx_V2. The array argument is captured by reference, not
    * copied.
    */
   public AsyncTask<Void, Void, OperationResult<PanelStatusResultsExV1>> GetPanelFullStatusEx_V2Async(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final ArrayOfInt PartitionIDs){
      return this.executeAsync(new Functions.IFunc<PanelStatusResultsExV1>(){

	 @Override
	 public PanelStatusResultsExV1 Func() throws Exception  {
	    return GetPanelFullStatusEx_V2(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionIDs);
	 }}, "GetPanelFullStatusEx_V2");
   }
      
   /**
    * Same five parameters as GetPanelFullStatus, but the result also carries panel metadata as
    * PanelMetadataAndStatusResults.
    */
   public PanelMetadataAndStatusResults GetPanelMetaDataAndFullStatus(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID) throws Exception
   {        
	  
      CallState _cs = new CallState();
      return (PanelMetadataAndStatusResults)this.execute(new IWcfMethod(){public ExtendedSoapSerializationEnvelope CreateSoapEnvelope(){
         
         
         ExtendedSoapSerializationEnvelope _envelope = createEnvelope();
         // The operation name is spelled with "MetaData". The result class is spelled "Metadata".
         // Keep each spelling where it is.
         SoapRequest _request = a_2.j("https://services.api.example/TC2/", "GetPanelMetaDataAndFullStatus", _envelope);


         // Add the soap parameters----
         PropertyInfo property0231 = new PropertyInfo();
         property0231.namespace ="https://services.api.example/TC2/"; 
         property0231.name="SessionID";
         property0231.type=PropertyInfo.STRING_TYPE;
         property0231.value=SessionID==null ? NullValue.NULL : SessionID;

         PropertyInfo property0232 = b_2.h(_request.properties, property0231);
         property0232.namespace ="https://services.api.example/TC2/"; 
         property0232.name="LocationID";
         property0232.type=PropertyInfo.LONG_TYPE;
         property0232.value=LocationID;

         PropertyInfo property0233 = b_2.h(_request.properties, property0232);
         property0233.namespace ="https://services.api.example/TC2/"; 
         property0233.name="LastSequenceNumber";
         property0233.type=PropertyInfo.INT_TYPE;
         property0233.value=LastSequenceNumber;

         PropertyInfo property0234 = b_2.h(_request.properties, property0233);
         property0234.namespace ="https://services.api.example/TC2/"; 
         property0234.name="LastUpdatedTimestampTicks";
         property0234.type=PropertyInfo.LONG_TYPE;
         property0234.value=LastUpdatedTimestampTicks;

         PropertyInfo property0235 = b_2.h(_request.properties, property0234);
         property0235.namespace ="https://services.api.example/TC2/"; 
         property0235.name="PartitionID";
         property0235.type=PropertyInfo.INT_TYPE;
         property0235.value=PartitionID;
         _request.properties.addElement(property0235);

         return _envelope;
      }

      @Override
      public Object ProcessResult(ExtendedSoapSerializationEnvelope _envelope, Object response) {
	 // Reads GetPanelMetaDataAndFullStatusResult as PanelMetadataAndStatusResults.
	 return (PanelMetadataAndStatusResults)getResult(PanelMetadataAndStatusResults.class, response, "GetPanelMetaDataAndFullStatusResult" , _envelope);
      }
	
      }, "https://services.api.example/TC2/GetPanelMetaDataAndFullStatus", _cs);
   }
   /**
    * Async twin of GetPanelMetaDataAndFullStatus.
    */
   public AsyncTask<Void, Void, OperationResult<PanelMetadataAndStatusResults>> GetPanelMetaDataAndFullStatusAsync(final String SessionID, final Long LocationID, final Integer LastSequenceNumber, final Long LastUpdatedTimestampTicks, final Integer PartitionID){
      return this.executeAsync(new Functions.IFunc<PanelMetadataAndStatusResults>(){

	 @Override
	 public PanelMetadataAndStatusResults Func() throws Exception  {
	    return GetPanelMetaDataAndFullStatus(SessionID, LocationID, LastSequenceNumber, LastUpdatedTimestampTicks, PartitionID);
	 }}, "GetPanelMetaDataAndFullStatus");
   }
      

}
