package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import call.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Client for the TC2 SOAP operations. Every operation follows one pattern: it builds an envelope,
 * adds its arguments as PropertyInfo entries in a fixed order, and reads the typed result from the
 * reply element named "<Operation>Result".
 */
public class svcTC2APISoap {

  /**
   * The two halves of one operation. One builds the request envelope, the other turns the reply
   * into the typed result object.
   */
  public interface IWcfMethod {
      /**
       * Builds a fresh envelope carrying the operation and all of its arguments.
       */
      public ExtendedSoapSerializationEnvelope CreateSoapEnvelope ();

	/**
	 * Turns the raw reply into the typed result for this operation.
	 */
	public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result);
  }

	    /**
	     * Calls GetDeviceInviteToken. A null sessionId or AdditionalInput is sent as
	     * NullValue.INSTANCE, while locationId goes in as given, null included.
	     */
	    public DeviceInviteTokenResults GetDeviceInviteToken(String sessionId, Long locationId, String AdditionalInput) throws Exception {

						// A new CallState is made for each invocation, so calls never share one.
						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						// The cast matches the type that ProcessResult returns below. Change both
						// together or the cast fails at run time.
						return (DeviceInviteTokenResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDeviceInviteToken";
				  				// The namespace and operation name here must match the service
				  				// exactly, and the namespace is repeated on every property below.
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   // Only the first property is created directly. Each later one comes from
				  	   // b_2.h, which takes the property list and the property before it, so the
				  	   // order of these blocks is the order of the chain.
				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       // The element name is sent as written, and its case differs between
				       // operations (sessionId here, SessionId in others). Keep each one as it
				       // stands.
				       mSessionId.name = "sessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   // String arguments are never set to a plain null. A missing value becomes
				   // NullValue.INSTANCE.
				   if(sessionId==null){
				        	mSessionId.value = NullValue.INSTANCE;
				      }else{
				        	mSessionId.value = sessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       // This call takes mSessionId as its argument. Moving or dropping a block
				       // means changing the argument of the block that follows it.
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "locationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      // Boxed numbers are assigned without a null check, so a null locationId is
				      // stored as a plain null, unlike the strings above.
				      mLocationId.value = locationId;

				  	   PropertyInfo mAdditionalInput = null;
				       mAdditionalInput = b_2.h(request.properties, mLocationId);
				       mAdditionalInput.namespace = "https://services.monitoring.example/TC2/";
				       mAdditionalInput.name = "AdditionalInput";
				  mAdditionalInput.type =  PropertyInfo.STRING_CLASS;
				   if(AdditionalInput==null){
				        	mAdditionalInput.value = NullValue.INSTANCE;
				      }else{
				        	mAdditionalInput.value = AdditionalInput;
				      }
				    // Only the last property in the chain is added to request.properties directly.
				    // If a block is appended after it, this line must move to the new last
				    // property.
				    request.properties.addElement(mAdditionalInput);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// "GetDeviceInviteTokenResult" names the reply element read into
				  				// DeviceInviteTokenResults.
				  				return (DeviceInviteTokenResults) getResult( DeviceInviteTokenResults.class, result, "GetDeviceInviteTokenResult", envelope);
				  			}
				  		} , url + "GetDeviceInviteToken",callState);
				      }


			        /**
			         * Async form of GetDeviceInviteToken. The parameters are final because the
			         * anonymous IFunc captures them and passes them unchanged to the blocking
			         * method.
			         */
			        public AsyncTask<Void, Void, OperationResult<DeviceInviteTokenResults>> GetDeviceInviteTokenAsync(
				    final String sessionId, final Long locationId, final String AdditionalInput) {
				        return executeAsync(new Functions.IFunc<DeviceInviteTokenResults>() {
				            public DeviceInviteTokenResults Func() throws Exception {
				                return GetDeviceInviteToken(sessionId, locationId, AdditionalInput);
				            }
				        }, "GetDeviceInviteToken");
				    }

	  /**
	   * Calls GetDeviceMaxCount. The result class is named GetMaxDeviceCountResults, but the reply
	   * element read is "GetDeviceMaxCountResult". Both names must stay as they are.
	   */
	  public GetMaxDeviceCountResults GetDeviceMaxCount(String SessionId, Long LocationId) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (GetMaxDeviceCountResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDeviceMaxCount";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       // This operation expects "SessionId" with a capital S, unlike
				       // GetDeviceInviteToken.
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.INSTANCE;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "LocationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = LocationId;
				    // LocationId is the last of two properties, so it is the one added directly.
				    request.properties.addElement(mLocationId);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				return (GetMaxDeviceCountResults) getResult( GetMaxDeviceCountResults.class, result, "GetDeviceMaxCountResult", envelope);
				  			}
				  		} , url + "GetDeviceMaxCount",callState);
				      }


			        /**
			         * Async form of GetDeviceMaxCount. The captured arguments are passed on
			         * unchanged.
			         */
			        public AsyncTask<Void, Void, OperationResult<GetMaxDeviceCountResults>> GetDeviceMaxCountAsync(
				    final String SessionId, final Long LocationId) {
				        return executeAsync(new Functions.IFunc<GetMaxDeviceCountResults>() {
				            public GetMaxDeviceCountResults Func() throws Exception {
				                return GetDeviceMaxCount(SessionId, LocationId);
				            }
				        }, "GetDeviceMaxCount");
				    }

	  /**
	   * Calls GetDeviceProvisioningStatus with a session, a location and a token. A null token is
	   * sent as NullValue.INSTANCE.
	   */
	  public WebMethodResults GetDeviceProvisioningStatus(String sessionId, Long locationId, String token) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (WebMethodResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDeviceProvisioningStatus";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "sessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(sessionId==null){
				        	mSessionId.value = NullValue.INSTANCE;
				      }else{
				        	mSessionId.value = sessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "locationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = locationId;

				  	   PropertyInfo mToken = null;
				       // The token block is chained to mLocationId and is the last in the chain,
				       // so it is the one added at the end.
				       mToken = b_2.h(request.properties, mLocationId);
				       mToken.namespace = "https://services.monitoring.example/TC2/";
				       mToken.name = "token";
				  mToken.type =  PropertyInfo.STRING_CLASS;
				   if(token==null){
				        	mToken.value = NullValue.INSTANCE;
				      }else{
				        	mToken.value = token;
				      }
				    request.properties.addElement(mToken);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// This shares the WebMethodResults type with GetDoorBellClientID,
				  				// but each reads its own reply element.
				  				return (WebMethodResults) getResult( WebMethodResults.class, result, "GetDeviceProvisioningStatusResult", envelope);
				  			}
				  		} , url + "GetDeviceProvisioningStatus",callState);
				      }


			        /**
			         * Async form of GetDeviceProvisioningStatus.
			         */
			        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> GetDeviceProvisioningStatusAsync(
				    final String sessionId, final Long locationId, final String token) {
				        return executeAsync(new Functions.IFunc<WebMethodResults>() {
				            public WebMethodResults Func() throws Exception {
				                return GetDeviceProvisioningStatus(sessionId, locationId, token);
				            }
				        }, "GetDeviceProvisioningStatus");
				    }

	  /**
	   * Calls GetDeviceStatus. It is the only operation here with a collection argument, sent as
	   * VECTOR_CLASS.
	   */
	  public GetDeviceStatusResult GetDeviceStatus(String SessionId, Long LocationId, ArrayOfDeviceTypeAndID DeviceTypeandId) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (GetDeviceStatusResult) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						// This maps "DeviceTypeandId" in the service namespace to
				  						// ArrayOfDeviceTypeAndID on the envelope, before the
				  						// request is built. Keep the element name identical to the
				  						// property name set below.
				  						envelope.addMapping("https://services.monitoring.example/TC2/", "DeviceTypeandId", ArrayOfDeviceTypeAndID.class);

				  				String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDeviceStatus";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.INSTANCE;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "LocationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = LocationId;

				  	   PropertyInfo mDeviceTypeandId = null;
				       mDeviceTypeandId = b_2.h(request.properties, mLocationId);
				       mDeviceTypeandId.namespace = "https://services.monitoring.example/TC2/";
				       mDeviceTypeandId.name = "DeviceTypeandId";
				  // VECTOR_CLASS rather than a scalar type, because the value is the
				  // ArrayOfDeviceTypeAndID list mapped above.
				  mDeviceTypeandId.type =  PropertyInfo.VECTOR_CLASS;
				   // A null list is sent as NullValue.INSTANCE, like the strings.
				   if(DeviceTypeandId==null){
				        	mDeviceTypeandId.value = NullValue.INSTANCE;
				      }else{
				        	mDeviceTypeandId.value = DeviceTypeandId;
				      }
				    request.properties.addElement(mDeviceTypeandId);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// Here the result class and the reply element share the name
				  				// GetDeviceStatusResult.
				  				return (GetDeviceStatusResult) getResult( GetDeviceStatusResult.class, result, "GetDeviceStatusResult", envelope);
				  			}
				  		} , url + "GetDeviceStatus",callState);
				      }


			        /**
			         * Async form of GetDeviceStatus.
			         */
			        public AsyncTask<Void, Void, OperationResult<GetDeviceStatusResult>> GetDeviceStatusAsync(
				    final String SessionId, final Long LocationId, final ArrayOfDeviceTypeAndID DeviceTypeandId) {
				        return executeAsync(new Functions.IFunc<GetDeviceStatusResult>() {
				            public GetDeviceStatusResult Func() throws Exception {
				                return GetDeviceStatus(SessionId, LocationId, DeviceTypeandId);
				            }
				        }, "GetDeviceStatus");
				    }

	  /**
	   * Calls GetDoorBellClientID. With a single argument, the one property is both the start of
	   * the chain and the one added directly.
	   */
	  public WebMethodResults GetDoorBellClientID(String SessionID) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (WebMethodResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDoorBellClientID";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionID = null;
				       mSessionID = new PropertyInfo();
				       mSessionID.namespace = "https://services.monitoring.example/TC2/";
				       // This operation spells the element "SessionID", with ID in capitals.
				       mSessionID.name = "SessionID";
				  mSessionID.type =  PropertyInfo.STRING_CLASS;
				   if(SessionID==null){
				        	mSessionID.value = NullValue.INSTANCE;
				      }else{
				        	mSessionID.value = SessionID;
				      }
				    request.properties.addElement(mSessionID);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				return (WebMethodResults) getResult( WebMethodResults.class, result, "GetDoorBellClientIDResult", envelope);
				  			}
				  		} , url + "GetDoorBellClientID",callState);
				      }


			        /**
			         * Async form of GetDoorBellClientID.
			         */
			        public AsyncTask<Void, Void, OperationResult<WebMethodResults>> GetDoorBellClientIDAsync(
				    final String SessionID) {
				        return executeAsync(new Functions.IFunc<WebMethodResults>() {
				            public WebMethodResults Func() throws Exception {
				                return GetDoorBellClientID(SessionID);
				            }
				        }, "GetDoorBellClientID");
				    }

	  /**
	   * Calls GetDoorbellEvents with twelve arguments, chained in the order of the parameter list.
	   * Only SessionId, StartDateTime and EndDateTime get the NullValue treatment; the boxed Long,
	   * Integer and Boolean values go in as given.
	   */
	  public DoorbellEventsResult GetDoorbellEvents(String SessionId, Long LocationId, Long DeviceId, Integer MaxRecords, Long EventTypeFilter, Boolean ShowHidden, String StartDateTime, String EndDateTime, Integer DateFormat, Integer TimeFormat, Integer SortOrder, Long LastEventIdReceived) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (DoorbellEventsResult) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDoorbellEvents";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.INSTANCE;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "LocationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = LocationId;

				  	   PropertyInfo mDeviceId = null;
				       mDeviceId = b_2.h(request.properties, mLocationId);
				       mDeviceId.namespace = "https://services.monitoring.example/TC2/";
				       mDeviceId.name = "DeviceId";
				  mDeviceId.type =  PropertyInfo.LONG_CLASS;
				      mDeviceId.value = DeviceId;

				  	   PropertyInfo mMaxRecords = null;
				       mMaxRecords = b_2.h(request.properties, mDeviceId);
				       mMaxRecords.namespace = "https://services.monitoring.example/TC2/";
				       mMaxRecords.name = "MaxRecords";
				  mMaxRecords.type =  PropertyInfo.INTEGER_CLASS;
				      mMaxRecords.value = MaxRecords;

				  	   PropertyInfo mEventTypeFilter = null;
				       mEventTypeFilter = b_2.h(request.properties, mMaxRecords);
				       mEventTypeFilter.namespace = "https://services.monitoring.example/TC2/";
				       mEventTypeFilter.name = "EventTypeFilter";
				  mEventTypeFilter.type =  PropertyInfo.LONG_CLASS;
				      mEventTypeFilter.value = EventTypeFilter;

				  	   PropertyInfo mShowHidden = null;
				       mShowHidden = b_2.h(request.properties, mEventTypeFilter);
				       mShowHidden.namespace = "https://services.monitoring.example/TC2/";
				       mShowHidden.name = "ShowHidden";
				  // BOOLEAN_CLASS carries ShowHidden, and a null Boolean is stored as a plain
				  // null.
				  mShowHidden.type =  PropertyInfo.BOOLEAN_CLASS;
				      mShowHidden.value = ShowHidden;

				  	   PropertyInfo mStartDateTime = null;
				       mStartDateTime = b_2.h(request.properties, mShowHidden);
				       mStartDateTime.namespace = "https://services.monitoring.example/TC2/";
				       mStartDateTime.name = "StartDateTime";
				  mStartDateTime.type =  PropertyInfo.STRING_CLASS;
				   // StartDateTime and EndDateTime are sent as strings. Any formatting is left to
				   // the caller.
				   if(StartDateTime==null){
				        	mStartDateTime.value = NullValue.INSTANCE;
				      }else{
				        	mStartDateTime.value = StartDateTime;
				      }

				  	   PropertyInfo mEndDateTime = null;
				       mEndDateTime = b_2.h(request.properties, mStartDateTime);
				       mEndDateTime.namespace = "https://services.monitoring.example/TC2/";
				       mEndDateTime.name = "EndDateTime";
				  mEndDateTime.type =  PropertyInfo.STRING_CLASS;
				   if(EndDateTime==null){
				        	mEndDateTime.value = NullValue.INSTANCE;
				      }else{
				        	mEndDateTime.value = EndDateTime;
				      }

				  	   PropertyInfo mDateFormat = null;
				       mDateFormat = b_2.h(request.properties, mEndDateTime);
				       mDateFormat.namespace = "https://services.monitoring.example/TC2/";
				       mDateFormat.name = "DateFormat";
				  // DateFormat, TimeFormat and SortOrder are sent as plain integers with no range
				  // check here.
				  mDateFormat.type =  PropertyInfo.INTEGER_CLASS;
				      mDateFormat.value = DateFormat;

				  	   PropertyInfo mTimeFormat = null;
				       mTimeFormat = b_2.h(request.properties, mDateFormat);
				       mTimeFormat.namespace = "https://services.monitoring.example/TC2/";
				       mTimeFormat.name = "TimeFormat";
				  mTimeFormat.type =  PropertyInfo.INTEGER_CLASS;
				      mTimeFormat.value = TimeFormat;

				  	   PropertyInfo mSortOrder = null;
				       mSortOrder = b_2.h(request.properties, mTimeFormat);
				       mSortOrder.namespace = "https://services.monitoring.example/TC2/";
				       mSortOrder.name = "SortOrder";
				  mSortOrder.type =  PropertyInfo.INTEGER_CLASS;
				      mSortOrder.value = SortOrder;

				  	   PropertyInfo mLastEventIdReceived = null;
				       mLastEventIdReceived = b_2.h(request.properties, mSortOrder);
				       mLastEventIdReceived.namespace = "https://services.monitoring.example/TC2/";
				       mLastEventIdReceived.name = "LastEventIdReceived";
				  mLastEventIdReceived.type =  PropertyInfo.LONG_CLASS;
				      mLastEventIdReceived.value = LastEventIdReceived;
				    // LastEventIdReceived ends the chain for this operation, so it is the one
				    // added directly.
				    request.properties.addElement(mLastEventIdReceived);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// This shares DoorbellEventsResult with GetDoorbellLiveEvents but
				  				// reads "GetDoorbellEventsResult".
				  				return (DoorbellEventsResult) getResult( DoorbellEventsResult.class, result, "GetDoorbellEventsResult", envelope);
				  			}
				  		} , url + "GetDoorbellEvents",callState);
				      }


			        /**
			         * Async form of GetDoorbellEvents. All twelve arguments are final so that the
			         * IFunc can capture them.
			         */
			        public AsyncTask<Void, Void, OperationResult<DoorbellEventsResult>> GetDoorbellEventsAsync(
				    final String SessionId, final Long LocationId, final Long DeviceId, final Integer MaxRecords, final Long EventTypeFilter, final Boolean ShowHidden, final String StartDateTime, final String EndDateTime, final Integer DateFormat, final Integer TimeFormat, final Integer SortOrder, final Long LastEventIdReceived) {
				        return executeAsync(new Functions.IFunc<DoorbellEventsResult>() {
				            public DoorbellEventsResult Func() throws Exception {
				                return GetDoorbellEvents(SessionId, LocationId, DeviceId, MaxRecords, EventTypeFilter, ShowHidden, StartDateTime, EndDateTime, DateFormat, TimeFormat, SortOrder, LastEventIdReceived);
				            }
				        }, "GetDoorbellEvents");
				    }

	  /**
	   * Calls GetDoorbellLiveEvents. Its parameter order differs from GetDoorbellEvents:
	   * LastEventIdReceived comes third here, and the chain follows that order.
	   */
	  public DoorbellEventsResult GetDoorbellLiveEvents(String SessionId, Long LocationId, Long LastEventIdReceived, Integer MaxRecords, Integer DateFormat, Integer TimeFormat) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (DoorbellEventsResult) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetDoorbellLiveEvents";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.INSTANCE;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mLocationId = null;
				       mLocationId = b_2.h(request.properties, mSessionId);
				       mLocationId.namespace = "https://services.monitoring.example/TC2/";
				       mLocationId.name = "LocationId";
				  mLocationId.type =  PropertyInfo.LONG_CLASS;
				      mLocationId.value = LocationId;

				  	   PropertyInfo mLastEventIdReceived = null;
				       // Chained to mLocationId, so LastEventIdReceived is sent third here, not
				       // last as in GetDoorbellEvents.
				       mLastEventIdReceived = b_2.h(request.properties, mLocationId);
				       mLastEventIdReceived.namespace = "https://services.monitoring.example/TC2/";
				       mLastEventIdReceived.name = "LastEventIdReceived";
				  mLastEventIdReceived.type =  PropertyInfo.LONG_CLASS;
				      mLastEventIdReceived.value = LastEventIdReceived;

				  	   PropertyInfo mMaxRecords = null;
				       mMaxRecords = b_2.h(request.properties, mLastEventIdReceived);
				       mMaxRecords.namespace = "https://services.monitoring.example/TC2/";
				       mMaxRecords.name = "MaxRecords";
				  mMaxRecords.type =  PropertyInfo.INTEGER_CLASS;
				      mMaxRecords.value = MaxRecords;

				  	   PropertyInfo mDateFormat = null;
				       mDateFormat = b_2.h(request.properties, mMaxRecords);
				       mDateFormat.namespace = "https://services.monitoring.example/TC2/";
				       mDateFormat.name = "DateFormat";
				  mDateFormat.type =  PropertyInfo.INTEGER_CLASS;
				      mDateFormat.value = DateFormat;

				  	   PropertyInfo mTimeFormat = null;
				       mTimeFormat = b_2.h(request.properties, mDateFormat);
				       mTimeFormat.namespace = "https://services.monitoring.example/TC2/";
				       mTimeFormat.name = "TimeFormat";
				  mTimeFormat.type =  PropertyInfo.INTEGER_CLASS;
				      mTimeFormat.value = TimeFormat;
				    // TimeFormat is the last property in this operation, so it is the one added
				    // directly.
				    request.properties.addElement(mTimeFormat);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				// This reads "GetDoorbellLiveEventsResult" into the same
				  				// DoorbellEventsResult type.
				  				return (DoorbellEventsResult) getResult( DoorbellEventsResult.class, result, "GetDoorbellLiveEventsResult", envelope);
				  			}
				  		} , url + "GetDoorbellLiveEvents",callState);
				      }


			        /**
			         * Async form of GetDoorbellLiveEvents.
			         */
			        public AsyncTask<Void, Void, OperationResult<DoorbellEventsResult>> GetDoorbellLiveEventsAsync(
				    final String SessionId, final Long LocationId, final Long LastEventIdReceived, final Integer MaxRecords, final Integer DateFormat, final Integer TimeFormat) {
				        return executeAsync(new Functions.IFunc<DoorbellEventsResult>() {
				            public DoorbellEventsResult Func() throws Exception {
				                return GetDoorbellLiveEvents(SessionId, LocationId, LastEventIdReceived, MaxRecords, DateFormat, TimeFormat);
				            }
				        }, "GetDoorbellLiveEvents");
				    }

	  /**
	   * Calls GetEnteredGPSGeofences for one device. A null DeviceID is stored as a plain null.
	   */
	  public GeofenceListResult GetEnteredGPSGeofences(String SessionId, Long DeviceID) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (GeofenceListResult) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetEnteredGPSGeofences";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionId = null;
				       mSessionId = new PropertyInfo();
				       mSessionId.namespace = "https://services.monitoring.example/TC2/";
				       mSessionId.name = "SessionId";
				  mSessionId.type =  PropertyInfo.STRING_CLASS;
				   if(SessionId==null){
				        	mSessionId.value = NullValue.INSTANCE;
				      }else{
				        	mSessionId.value = SessionId;
				      }

				  	   PropertyInfo mDeviceID = null;
				       mDeviceID = b_2.h(request.properties, mSessionId);
				       mDeviceID.namespace = "https://services.monitoring.example/TC2/";
				       // This operation spells the element "DeviceID", with ID in capitals, unlike
				       // "DeviceId" in GetDoorbellEvents.
				       mDeviceID.name = "DeviceID";
				  mDeviceID.type =  PropertyInfo.LONG_CLASS;
				      mDeviceID.value = DeviceID;
				    request.properties.addElement(mDeviceID);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				return (GeofenceListResult) getResult( GeofenceListResult.class, result, "GetEnteredGPSGeofencesResult", envelope);
				  			}
				  		} , url + "GetEnteredGPSGeofences",callState);
				      }


			        /**
			         * Async form of GetEnteredGPSGeofences.
			         */
			        public AsyncTask<Void, Void, OperationResult<GeofenceListResult>> GetEnteredGPSGeofencesAsync(
				    final String SessionId, final Long DeviceID) {
				        return executeAsync(new Functions.IFunc<GeofenceListResult>() {
				            public GeofenceListResult Func() throws Exception {
				                return GetEnteredGPSGeofences(SessionId, DeviceID);
				            }
				        }, "GetEnteredGPSGeofences");
				    }

	  /**
	   * Calls GetEulaInfo. IsPostLoginEula is a boxed Boolean and goes in as given, null included.
	   */
	  public EULAResults GetEulaInfo(String SessionID, Boolean IsPostLoginEula) throws Exception {

						final CallState callState = new CallState();
						String url = "https://services.monitoring.example/TC2/";
						return (EULAResults) this.execute(new IWcfMethod() {

				  			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				  			{
				  				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				  						String namespace = "https://services.monitoring.example/TC2/";
				  				String operationName = "GetEulaInfo";
				  				SoapRequest request = a_2.j(namespace, operationName, envelope);

				  	   PropertyInfo mSessionID = null;
				       mSessionID = new PropertyInfo();
				       mSessionID.namespace = "https://services.monitoring.example/TC2/";
				       mSessionID.name = "SessionID";
				  mSessionID.type =  PropertyInfo.STRING_CLASS;
				   if(SessionID==null){
				        	mSessionID.value = NullValue.INSTANCE;
				      }else{
				        	mSessionID.value = SessionID;
				      }

				  	   PropertyInfo mIsPostLoginEula = null;
				       mIsPostLoginEula = b_2.h(request.properties, mSessionID);
				       mIsPostLoginEula.namespace = "https://services.monitoring.example/TC2/";
				       mIsPostLoginEula.name = "IsPostLoginEula";
				  mIsPostLoginEula.type =  PropertyInfo.BOOLEAN_CLASS;
				      mIsPostLoginEula.value = IsPostLoginEula;
				    // IsPostLoginEula ends the two-property chain, so it is the one added
				    // directly.
				    request.properties.addElement(mIsPostLoginEula);

		   				return envelope;
				      }

				  			public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope, Object result)
				  			{
				  				return (EULAResults) getResult( EULAResults.class, result, "GetEulaInfoResult", envelope);
				  			}
				  		} , url + "GetEulaInfo",callState);
				      }
}
