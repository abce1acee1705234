package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.b_2;

import state.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

// SOAP wrapper for the TC2 service. It builds the request for each operation, runs it
// synchronously or asynchronously, and maps the reply back to a result type.
public class svcTC2APISoap{


	/**
	 * Each operation supplies one of these. CreateSoapEnvelope builds the request body, and
	 * ProcessResult turns the reply into the operation's result type.
	 */
	public interface IWcfMethod
	{
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inObj);
	}
	
	public GetZonesListInStateEx_V1Result GetZonesListInStateEx_V1(final String SessionID,final Long LocationID,final ArrayOfInt PartitionID,final Integer ListIdentifierID) throws Exception
	{
		// A new CallState is made on every call, so no state is carried from one request to the
		// next.
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();
			// The mapping is registered before the body is built so the envelope has a class for
			// the PartitionID element, which holds an ArrayOfInt.
			envelope.addMapping("https://services.vendor.example/TC2/", "PartitionID", ArrayOfInt.class);


			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "GetZonesListInStateEx_V1",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			pi.k="SessionID";
			// pi.o follows the Java type of the value: k_2.s with String, k_2.u with Long, k_2.t
			// with Integer and k_2.w with ArrayOfInt.
			pi.o=k_2.s;
			// Null String and object parameters are replaced by m.n. The Long and Integer
			// parameters below go in as they are, so a null can reach the request.
			pi.n=SessionID==null?m.n:SessionID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="LocationID";
			pi.o=k_2.u;
			pi.n=LocationID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="PartitionID";
			pi.o=k_2.w;
			pi.n=PartitionID==null?m.n:PartitionID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="ListIdentifierID";
			pi.o=k_2.t;
			pi.n=ListIdentifierID;
			// Only the last parameter is added with sr.m_2.addElement rather than b_2.h, and pi is
			// not used after it. A new parameter must go before this step so that this call stays
			// on the last one.
			sr.m_2.addElement(pi);


			return envelope;
		}
		// The reply is read from the element "GetZonesListInStateEx_V1Result", and the cast relies
		// on getResult returning that class.
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (GetZonesListInStateEx_V1Result)getResult(GetZonesListInStateEx_V1Result.class,inObj,"GetZonesListInStateEx_V1Result",__envelope);
	}
	};
	// The action string is the namespace followed by the operation name, matching the name given
	// to a_2.j above. All the other operations follow the same pattern.
	return (GetZonesListInStateEx_V1Result)execute(wcfMethod,"https://services.vendor.example/TC2/GetZonesListInStateEx_V1",cs);

	}

	/**
	 * The asynchronous form calls the synchronous method from inside Func. The request is only
	 * built when the task runs, using the captured final arguments.
	 */
	public android.os.AsyncTask<Void,Void,OperationResult<GetZonesListInStateEx_V1Result>> GetZonesListInStateEx_V1Async(final String SessionID,final Long LocationID,final ArrayOfInt PartitionID,final Integer ListIdentifierID)
	{
		return executeAsync(new Functions.IFunc<GetZonesListInStateEx_V1Result>() {
    		// Func passes on any exception from the synchronous call as it is.
    		public GetZonesListInStateEx_V1Result Func() throws Exception { return GetZonesListInStateEx_V1(SessionID, LocationID, PartitionID, ListIdentifierID);}
    	}, "GetZonesListInStateEx_V1");
	}

	public WebMethodResults GotoPreset(final String MAC,final String SessionID,final Integer PresetSlot) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "GotoPreset",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			pi.k="MAC";
			pi.o=k_2.s;
			pi.n=MAC==null?m.n:MAC;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="SessionID";
			pi.o=k_2.s;
			pi.n=SessionID==null?m.n:SessionID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="PresetSlot";
			pi.o=k_2.t;
			// PresetSlot is an Integer with no null check or range check here; whatever the caller
			// passes is sent.
			pi.n=PresetSlot;
			sr.m_2.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"GotoPresetResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/GotoPreset",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> GotoPresetAsync(final String MAC,final String SessionID,final Integer PresetSlot)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return GotoPreset(MAC, SessionID, PresetSlot);}
    	}, "GotoPreset");
	}

	public WebMethodResults InsertUpdatePartnerCamera(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber,final String PartnerCameraName,final Long LockId,final Integer PartitionId,final String PartnerCameraType) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "InsertUpdatePartnerCamera",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			// This operation spells the element "sessionID" where most others use "SessionID". XML
			// names are case-sensitive, so the two spellings are not interchangeable.
			pi.k="sessionID";
			pi.o=k_2.s;
			pi.n=sessionID==null?m.n:sessionID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="PartnerId";
			pi.o=k_2.t;
			// PartnerId, LocationId, LockId and PartitionId are Integer or Long and are never
			// null-checked, unlike the four string fields.
			pi.n=PartnerId;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="LocationId";
			pi.o=k_2.u;
			pi.n=LocationId;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="PartnerCameraSerialNumber";
			pi.o=k_2.s;
			pi.n=PartnerCameraSerialNumber==null?m.n:PartnerCameraSerialNumber;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="PartnerCameraName";
			pi.o=k_2.s;
			pi.n=PartnerCameraName==null?m.n:PartnerCameraName;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="LockId";
			pi.o=k_2.u;
			pi.n=LockId;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="PartitionId";
			pi.o=k_2.t;
			pi.n=PartitionId;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="PartnerCameraType";
			pi.o=k_2.s;
			pi.n=PartnerCameraType==null?m.n:PartnerCameraType;
			sr.m_2.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"InsertUpdatePartnerCameraResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/InsertUpdatePartnerCamera",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> InsertUpdatePartnerCameraAsync(final String sessionID,final Integer PartnerId,final Long LocationId,final String PartnerCameraSerialNumber,final String PartnerCameraName,final Long LockId,final Integer PartitionId,final String PartnerCameraType)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return InsertUpdatePartnerCamera(sessionID, PartnerId, LocationId, PartnerCameraSerialNumber, PartnerCameraName, LockId, PartitionId, PartnerCameraType);}
    	}, "InsertUpdatePartnerCamera");
	}

	public InsertMobileDeviceTokenResult InsertUserMobileDeviceToken(final String SessionID,final Long UserID,final Long ClientSoftwareTypeID,final String MobileDeviceID) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "InsertUserMobileDeviceToken",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			pi.k="SessionID";
			pi.o=k_2.s;
			pi.n=SessionID==null?m.n:SessionID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="UserID";
			pi.o=k_2.u;
			pi.n=UserID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="ClientSoftwareTypeID";
			pi.o=k_2.u;
			// UserID and ClientSoftwareTypeID are both Longs and use k_2.u, the same as LocationID
			// elsewhere.
			pi.n=ClientSoftwareTypeID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="MobileDeviceID";
			pi.o=k_2.s;
			pi.n=MobileDeviceID==null?m.n:MobileDeviceID;
			sr.m_2.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		// The reply element takes its name from the operation, InsertUserMobileDeviceTokenResult,
		// even though the result class is InsertMobileDeviceTokenResult. Renaming the class must
		// not change this string.
		return (InsertMobileDeviceTokenResult)getResult(InsertMobileDeviceTokenResult.class,inObj,"InsertUserMobileDeviceTokenResult",__envelope);
	}
	};
	return (InsertMobileDeviceTokenResult)execute(wcfMethod,"https://services.vendor.example/TC2/InsertUserMobileDeviceToken",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<InsertMobileDeviceTokenResult>> InsertUserMobileDeviceTokenAsync(final String SessionID,final Long UserID,final Long ClientSoftwareTypeID,final String MobileDeviceID)
	{
		return executeAsync(new Functions.IFunc<InsertMobileDeviceTokenResult>() {
    		public InsertMobileDeviceTokenResult Func() throws Exception { return InsertUserMobileDeviceToken(SessionID, UserID, ClientSoftwareTypeID, MobileDeviceID);}
    	}, "InsertUserMobileDeviceToken");
	}

	public WebMethodResults IsCameraAvailable(final String MAC,final String SessionID) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "IsCameraAvailable",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			pi.k="MAC";
			pi.o=k_2.s;
			pi.n=MAC==null?m.n:MAC;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="SessionID";
			pi.o=k_2.s;
			pi.n=SessionID==null?m.n:SessionID;
			sr.m_2.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"IsCameraAvailableResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/IsCameraAvailable",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> IsCameraAvailableAsync(final String MAC,final String SessionID)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return IsCameraAvailable(MAC, SessionID);}
    	}, "IsCameraAvailable");
	}

	public IsUserNameValidResults IsUserNameValid(final String SessionID,final UserNameInfo UserNameInfo) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();
			// UserNameInfo is sent as its own class. Its mapping is registered here, and further
			// down pi.o is that class rather than one of the k_2 fields.
			envelope.addMapping("https://services.vendor.example/TC2/", "UserNameInfo", UserNameInfo.class);


			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "IsUserNameValid",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			pi.k="SessionID";
			pi.o=k_2.s;
			pi.n=SessionID==null?m.n:SessionID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="UserNameInfo";
			pi.o=UserNameInfo.class;
			pi.n=UserNameInfo==null?m.n:UserNameInfo;
			sr.m_2.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		// The element is "IsUserNameValidResult" (singular), while the class is
		// IsUserNameValidResults.
		return (IsUserNameValidResults)getResult(IsUserNameValidResults.class,inObj,"IsUserNameValidResult",__envelope);
	}
	};
	return (IsUserNameValidResults)execute(wcfMethod,"https://services.vendor.example/TC2/IsUserNameValid",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<IsUserNameValidResults>> IsUserNameValidAsync(final String SessionID,final UserNameInfo UserNameInfo)
	{
		return executeAsync(new Functions.IFunc<IsUserNameValidResults>() {
    		public IsUserNameValidResults Func() throws Exception { return IsUserNameValid(SessionID, UserNameInfo);}
    	}, "IsUserNameValid");
	}

	public WebMethodResults KeepAlive(final String SessionID) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "KeepAlive",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			pi.k="SessionID";
			pi.o=k_2.s;
			pi.n=SessionID==null?m.n:SessionID;
			// KeepAlive has a single parameter, so it goes straight to addElement with no b_2.h
			// step before it.
			sr.m_2.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"KeepAliveResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/KeepAlive",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> KeepAliveAsync(final String SessionID)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return KeepAlive(SessionID);}
    	}, "KeepAlive");
	}

	public WebMethodResults LogActivity(final String sessionID,final String MessageBody) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "LogActivity",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			// The lowercase "sessionID" is kept on purpose; see the same note on
			// InsertUpdatePartnerCamera.
			pi.k="sessionID";
			pi.o=k_2.s;
			pi.n=sessionID==null?m.n:sessionID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="MessageBody";
			pi.o=k_2.s;
			pi.n=MessageBody==null?m.n:MessageBody;
			sr.m_2.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (WebMethodResults)getResult(WebMethodResults.class,inObj,"LogActivityResult",__envelope);
	}
	};
	return (WebMethodResults)execute(wcfMethod,"https://services.vendor.example/TC2/LogActivity",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<WebMethodResults>> LogActivityAsync(final String sessionID,final String MessageBody)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
    		public WebMethodResults Func() throws Exception { return LogActivity(sessionID, MessageBody);}
    	}, "LogActivity");
	}

	public SessionDetailResults LoginAndGetSessionDetails(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode) throws Exception
	{
		CallState cs=new CallState();
		IWcfMethod wcfMethod=new IWcfMethod() {
		@Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {		
			ExtendedSoapSerializationEnvelope envelope=createEnvelope();

			l_2 sr=android.support.v4.media.a_2.j("https://services.vendor.example/TC2/", "LoginAndGetSessionDetails",envelope);

			k_2  pi=new k_2();
			pi.l="https://services.vendor.example/TC2/";
			pi.k="userName";
			pi.o=k_2.s;
			pi.n=userName==null?m.n:userName;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="password";
			pi.o=k_2.s;
			pi.n=password==null?m.n:password;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="ApplicationID";
			pi.o=k_2.t;
			// ApplicationID is an Integer and goes through without the null replacement the string
			// parameters around it get.
			pi.n=ApplicationID;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="ApplicationVersion";
			pi.o=k_2.s;
			pi.n=ApplicationVersion==null?m.n:ApplicationVersion;
			pi=b_2.h(sr.m_2,pi);

			pi.l="https://services.vendor.example/TC2/";
			pi.k="LocaleCode";
			pi.o=k_2.s;
			pi.n=LocaleCode==null?m.n:LocaleCode;
			sr.m_2.addElement(pi);


			return envelope;
		}
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,Object inObj) {
		return (SessionDetailResults)getResult(SessionDetailResults.class,inObj,"LoginAndGetSessionDetailsResult",__envelope);
	}
	};
	return (SessionDetailResults)execute(wcfMethod,"https://services.vendor.example/TC2/LoginAndGetSessionDetails",cs);

	}

	public android.os.AsyncTask<Void,Void,OperationResult<SessionDetailResults>> LoginAndGetSessionDetailsAsync(final String userName,final String password,final Integer ApplicationID,final String ApplicationVersion,final String LocaleCode)
	{
		return executeAsync(new Functions.IFunc<SessionDetailResults>() {
    		public SessionDetailResults Func() throws Exception { return LoginAndGetSessionDetails(userName, password, ApplicationID, ApplicationVersion, LocaleCode);}
    	}, "LoginAndGetSessionDetails");
	}
}
