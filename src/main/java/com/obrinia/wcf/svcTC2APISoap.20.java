package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import callstate.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Each operation below follows the same shape. It builds a request, runs it through execute and
 * reads back one named result element. The Async twin wraps the blocking call.
 */
public class svcTC2APISoap {

	/**
	 * One implementation is created per call and handed to execute. CreateSoapEnvelope builds the
	 * outgoing request, and ProcessResult turns the raw reply into the typed result.
	 */
	public interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

	/**
	 * Parameters are written in the order they are declared. Element names must match the service
	 * exactly, including case, because XML names are case-sensitive. This operation uses
	 * "SessionId", while others use "SessionID", so keep each spelling as it is.
	 */
	public PartnerCameraSettingResults GetPartnerCameraSettings(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber) throws Exception
	{
		// A new CallState is made on every invocation, so two calls never share one.
		final CallState callState = new CallState();
		// The SOAP action passed last to execute is the namespace followed by the operation name.
		// It must agree with the operation name used to build the request.
		return (PartnerCameraSettingResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				k_2 prop = new k_2();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				// This namespace is repeated on every property and in the SOAP action, and all of
				// them must stay identical.
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPartnerCameraSettings", envelope1);
				prop.l="https://services.vendor.example/TC2/";
				prop.k="SessionId";
				// Keep .o in step with the parameter's Java type, as every operation here does: s
				// for String, t for Integer, u for Long and w for ArrayOfLong.
				prop.o = k_2.s;
				// null arguments are sent as the library's null marker
				prop.n = SessionId!=null?SessionId: m.n;

				// b_2.h adds the filled property to the request and hands back the next one
				k_2 prop2 = b_2.h(request.m_2, prop);
				prop2.l="https://services.vendor.example/TC2/";
				prop2.k="PartnerId";
				prop2.o = k_2.t;
				// Integer and Long values go in as given. Unlike the string parameters, a null
				// here is not swapped for m.n.
				prop2.n = PartnerId;

				k_2 prop3 = b_2.h(request.m_2, prop2);
				prop3.l="https://services.vendor.example/TC2/";
				prop3.k="LocationId";
				prop3.o = k_2.u;
				prop3.n = LocationId;

				k_2 prop4 = b_2.h(request.m_2, prop3);
				prop4.l="https://services.vendor.example/TC2/";
				prop4.k="partnerCameraSerialNumber";
				prop4.o = k_2.s;
				prop4.n = partnerCameraSerialNumber!=null?partnerCameraSerialNumber: m.n;
				// No b_2.h call follows the last property, so it has to be added explicitly.
				// Without this line the final parameter would be left out of the request.
				request.m_2.addElement(prop4);

				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				// The reply is looked up under the operation name plus "Result". The cast must
				// match the class passed to getResult.
				return (PartnerCameraSettingResults)getResult(PartnerCameraSettingResults.class, result, "GetPartnerCameraSettingsResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPartnerCameraSettings", callState);
	}

	/**
	 * The arguments are captured as finals, so the values sent are the ones given when the task is
	 * created.
	 */
	public AsyncTask<Void, Void, OperationResult<PartnerCameraSettingResults>> GetPartnerCameraSettingsAsync(final String SessionId, final Integer PartnerId, final Long LocationId, final String partnerCameraSerialNumber)
	{
		return executeAsync(new Functions.IFunc<PartnerCameraSettingResults>()
		{
			public PartnerCameraSettingResults Func() throws Exception {
				return GetPartnerCameraSettings(SessionId, PartnerId, LocationId, partnerCameraSerialNumber);
			}
		}, "GetPartnerCameraSettings");
	}

	public CameraStatusResults GetPartnerCameraStatus(final String SessionID, final Long LocationID, final ArrayOfLong DeviceIDs) throws Exception
	{
		// eTag holds the same per-call CallState that other operations name callState.
		final CallState eTag = new CallState();
		return (CameraStatusResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				// The mapping is registered before the request is built, so the envelope can
				// handle ArrayOfLong under the DeviceIDs element in this namespace.
				envelope.addMapping("https://services.vendor.example/TC2/", "DeviceIDs", ArrayOfLong.class);
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPartnerCameraStatus", envelope1);

				k_2 pi = new k_2();

				pi.l="https://services.vendor.example/TC2/";
				pi.k="SessionID";
				pi.o = k_2.s;
				pi.n = SessionID!=null?SessionID: m.n;

				k_2 pi2 = b_2.h(request.m_2, pi);
				pi2.l="https://services.vendor.example/TC2/";
				pi2.k="LocationID";
				pi2.o = k_2.u;
				pi2.n = LocationID;

				k_2 pi3 = b_2.h(request.m_2, pi2);
				pi3.l="https://services.vendor.example/TC2/";
				pi3.k="DeviceIDs";
				pi3.o = k_2.w;
				// A null array is sent as the null marker, the same way as a null string.
				pi3.n = DeviceIDs!=null?DeviceIDs: m.n;
				// Again the final property needs its own addElement, or DeviceIDs would not be
				// sent.
				request.m_2.addElement(pi3);

				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (CameraStatusResults)getResult(CameraStatusResults.class, result, "GetPartnerCameraStatusResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPartnerCameraStatus", eTag);
	}

	public AsyncTask<Void, Void, OperationResult<CameraStatusResults>> GetPartnerCameraStatusAsync(final String SessionID, final Long LocationID, final ArrayOfLong DeviceIDs)
	{
		return executeAsync(new Functions.IFunc<CameraStatusResults>()
		{
			public CameraStatusResults Func() throws Exception {
				return GetPartnerCameraStatus(SessionID, LocationID, DeviceIDs);
			}
		}, "GetPartnerCameraStatus");
	}

	public GetPartnerVideoURLResult GetPartnerVideoURL(final String SessionId, final Long locationId, final Long deviceEventId) throws Exception
	{
		final CallState callState = new CallState();
		return (GetPartnerVideoURLResult)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				k_2 prop = new k_2();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPartnerVideoURL", envelope1);

				prop.l="https://services.vendor.example/TC2/";
				prop.k="SessionId";
				prop.o = k_2.s;
				prop.n = SessionId!=null?SessionId: m.n;

				k_2 prop2 = b_2.h(request.m_2, prop);
				prop2.l="https://services.vendor.example/TC2/";
				prop2.k="locationId";
				prop2.o = k_2.u;
				prop2.n = locationId;

				k_2 prop3 = b_2.h(request.m_2, prop2);
				prop3.l="https://services.vendor.example/TC2/";
				prop3.k="deviceEventId";
				prop3.o = k_2.u;
				prop3.n = deviceEventId;

				// Only deviceEventId is added here, because the two earlier properties were handed
				// over by the b_2.h calls.
				request.m_2.addElement(prop3);
				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (GetPartnerVideoURLResult)getResult(GetPartnerVideoURLResult.class, result, "GetPartnerVideoURLResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPartnerVideoURL", callState);
	}

	public AsyncTask<Void, Void, OperationResult<GetPartnerVideoURLResult>> GetPartnerVideoURLAsync(final String SessionId, final Long locationId, final Long deviceEventId)
	{
		return executeAsync(new Functions.IFunc<GetPartnerVideoURLResult>()
		{
			public GetPartnerVideoURLResult Func() throws Exception {
				return GetPartnerVideoURL(SessionId, locationId, deviceEventId);
			}
		}, "GetPartnerVideoURL");
	}

	/**
	 * This is the only operation here that takes no arguments, not even a session id.
	 */
	public EULAResults GetPreLoginEulaInfo() throws Exception
	{
		final CallState eTag = new CallState();
		return (EULAResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// With no parameters to add, the request is attached to the envelope directly
				// instead of through a_2.j.
				l_2 request = new l_2("https://services.vendor.example/TC2/", "GetPreLoginEulaInfo");
				envelope.setOutputSoapObject(request);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (EULAResults)getResult(EULAResults.class, result, "GetPreLoginEulaInfoResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPreLoginEulaInfo", eTag);
	}

	public AsyncTask<Void, Void, OperationResult<EULAResults>> GetPreLoginEulaInfoAsync()
	{
		return executeAsync(new Functions.IFunc<EULAResults>()
		{
			public EULAResults Func() throws Exception {
				return GetPreLoginEulaInfo();
			}
		}, "GetPreLoginEulaInfo");
	}

	/**
	 * Both ids are Long values and are sent unchanged, so a null id is passed through without
	 * substitution.
	 */
	public EULATextResults GetPreLoginEulaText(final Long EulaID, final Long LanguageID) throws Exception
	{
		final CallState callState = new CallState();
		return (EULATextResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				k_2 prop = new k_2();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetPreLoginEulaText", envelope1);
				prop.l="https://services.vendor.example/TC2/";
				prop.k="EulaID";
				prop.o = k_2.u;
				prop.n = EulaID;

				k_2 prop2 = b_2.h(request.m_2, prop);
				prop2.l="https://services.vendor.example/TC2/";
				prop2.k="LanguageID";
				prop2.o = k_2.u;
				prop2.n = LanguageID;

				request.m_2.addElement(prop2);

				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (EULATextResults)getResult(EULATextResults.class, result, "GetPreLoginEulaTextResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetPreLoginEulaText", callState);
	}

	public AsyncTask<Void, Void, OperationResult<EULATextResults>> GetPreLoginEulaTextAsync(final Long EulaID, final Long LanguageID)
	{
		return executeAsync(new Functions.IFunc<EULATextResults>()
		{
			public EULATextResults Func() throws Exception{
				return GetPreLoginEulaText(EulaID, LanguageID);
			}
		}, "GetPreLoginEulaText");
	}

	/**
	 * Four parameters are sent in the order SessionID, LocationID, RSIModuleSerialNo, CameraIndex.
	 * The serial number falls back to the null marker, but CameraIndex does not.
	 */
	public GetRSICameraSettingsResult GetRSICameraSettings(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex) throws Exception
	{
		final CallState callState = new CallState();
		return (GetRSICameraSettingsResult)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				k_2 prop = new k_2();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetRSICameraSettings", envelope1);
				prop.l="https://services.vendor.example/TC2/";
				prop.k="SessionID";
				prop.o = k_2.s;
				prop.n = SessionID!=null?SessionID: m.n;

				k_2 prop2 = b_2.h(request.m_2, prop);
				prop2.l="https://services.vendor.example/TC2/";
				prop2.k="LocationID";
				prop2.o = k_2.u;
				prop2.n = LocationID;

				k_2 prop3 = b_2.h(request.m_2, prop2);
				prop3.l="https://services.vendor.example/TC2/";
				prop3.k="RSIModuleSerialNo";
				prop3.o = k_2.s;
				prop3.n = RSIModuleSerialNo!=null?RSIModuleSerialNo: m.n;

				k_2 prop4 = b_2.h(request.m_2, prop3);
				prop4.l="https://services.vendor.example/TC2/";
				prop4.k="CameraIndex";
				prop4.o = k_2.t;
				prop4.n = CameraIndex;

				request.m_2.addElement(prop4);
				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (GetRSICameraSettingsResult)getResult(GetRSICameraSettingsResult.class, result, "GetRSICameraSettingsResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetRSICameraSettings", callState);
	}

	public AsyncTask<Void, Void, OperationResult<GetRSICameraSettingsResult>> GetRSICameraSettingsAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
	{
		return executeAsync(new Functions.IFunc<GetRSICameraSettingsResult>()
		{
			public GetRSICameraSettingsResult Func() throws Exception{
				return GetRSICameraSettings(SessionID, LocationID, RSIModuleSerialNo, CameraIndex);
			}
		}, "GetRSICameraSettings");
	}

	/**
	 * This request has the same parameter names, types and order as GetPartnerVideoURL; only the
	 * operation name and result element differ.
	 */
	public GetRSIVideoURLInfoResult GetRSIVideoURLInfo(final String SessionId, final Long locationId, final Long deviceEventId) throws Exception
	{
		final CallState callState = new CallState();
		return (GetRSIVideoURLInfoResult)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				k_2 prop = new k_2();
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetRSIVideoURLInfo", envelope1);

				prop.l="https://services.vendor.example/TC2/";
				prop.k="SessionId";
				prop.o = k_2.s;
				prop.n = SessionId!=null?SessionId: m.n;

				k_2 prop2 = b_2.h(request.m_2, prop);
				prop2.l="https://services.vendor.example/TC2/";
				prop2.k="locationId";
				prop2.o = k_2.u;
				prop2.n = locationId;

				k_2 prop3 = b_2.h(request.m_2, prop2);
				prop3.l="https://services.vendor.example/TC2/";
				prop3.k="deviceEventId";
				prop3.o = k_2.u;
				prop3.n = deviceEventId;

				request.m_2.addElement(prop3);
				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (GetRSIVideoURLInfoResult)getResult(GetRSIVideoURLInfoResult.class, result, "GetRSIVideoURLInfoResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetRSIVideoURLInfo", callState);
	}

	public AsyncTask<Void, Void, OperationResult<GetRSIVideoURLInfoResult>> GetRSIVideoURLInfoAsync(final String SessionId, final Long locationId, final Long deviceEventId)
	{
		return executeAsync(new Functions.IFunc<GetRSIVideoURLInfoResult>()
		{
			public GetRSIVideoURLInfoResult Func() throws Exception{
				return GetRSIVideoURLInfo(SessionId, locationId, deviceEventId);
			}
		}, "GetRSIVideoURLInfo");
	}

	/**
	 * Both parameters are strings, so either one may be null and is then sent as the null marker.
	 */
	public SMSEmailCarrierResults GetSMSEmailCarriers(final String SessionID, final String AdditionalInput) throws Exception
	{
		final CallState eTag = new CallState();
		return (SMSEmailCarrierResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// This operation uses the envelope directly rather than the envelope1 alias used
				// elsewhere. Both refer to the same object.
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetSMSEmailCarriers", envelope);
				k_2 prop = new k_2();
				prop.l="https://services.vendor.example/TC2/";
				prop.k="SessionID";
				prop.o=k_2.s;
				prop.n=SessionID!=null?SessionID:m.n;
				k_2 prop2 = b_2.h(request.m_2, prop);
				prop2.l="https://services.vendor.example/TC2/";
				prop2.k="AdditionalInput";
				prop2.o=k_2.s;
				prop2.n=AdditionalInput!=null?AdditionalInput:m.n;
				request.m_2.addElement(prop2);
				return envelope;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (SMSEmailCarrierResults)getResult(SMSEmailCarrierResults.class, result, "GetSMSEmailCarriersResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetSMSEmailCarriers", eTag);
	}

	public AsyncTask<Void, Void, OperationResult<SMSEmailCarrierResults>> GetSMSEmailCarriersAsync(final String SessionID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<SMSEmailCarrierResults>()
		{
			public SMSEmailCarrierResults Func() throws Exception{
				return GetSMSEmailCarriers(SessionID, AdditionalInput);
			}
		}, "GetSMSEmailCarriers");
	}


	/**
	 * DeviceID is the second and last parameter, so it is added explicitly after the chain.
	 */
	public SceneListInfo GetSceneList(final String SessionID, final Long DeviceID) throws Exception
	{
		final CallState callState = new CallState();
		return (SceneListInfo)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				k_2 prop = new k_2();

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetSceneList", envelope1);
				prop.l="https://services.vendor.example/TC2/";
				prop.k="SessionID";
				prop.o = k_2.s;
				prop.n = SessionID!=null?SessionID: m.n;

				k_2 prop2 = b_2.h(request.m_2, prop);
				prop2.l="https://services.vendor.example/TC2/";
				prop2.k="DeviceID";
				prop2.o = k_2.u;
				prop2.n = DeviceID;

				request.m_2.addElement(prop2);


				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (SceneListInfo)getResult(SceneListInfo.class, result, "GetSceneListResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetSceneList", callState);
	}

	public AsyncTask<Void, Void, OperationResult<SceneListInfo>> GetSceneListAsync(final String SessionID, final Long DeviceID)
	{
		return executeAsync(new Functions.IFunc<SceneListInfo>()
		{
			public SceneListInfo Func() throws Exception {
				return GetSceneList(SessionID, DeviceID);
			}
		}, "GetSceneList");
	}

	/**
	 * ApplicationID is an Integer sent as given, while ApplicationVersion falls back to the null
	 * marker when null.
	 */
	public SessionDetailResults GetSessionDetails(final String SessionID, final Integer ApplicationID, final String ApplicationVersion) throws Exception
	{
		final CallState eTag = new CallState();
		return (SessionDetailResults)execute((IWcfMethod)new IWcfMethod()
		{
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				k_2 prop = new k_2();

				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				ExtendedSoapSerializationEnvelope envelope1 = envelope;
				l_2 request = a_2.j("https://services.vendor.example/TC2/", "GetSessionDetails", envelope1);
				prop.l="https://services.vendor.example/TC2/";
				prop.k="SessionID";
				prop.o = k_2.s;
				prop.n = SessionID!=null?SessionID: m.n;

				k_2 prop2 = b_2.h(request.m_2, prop);
				prop2.l="https://services.vendor.example/TC2/";
				prop2.k="ApplicationID";
				prop2.o = k_2.t;
				prop2.n = ApplicationID;

				k_2 prop3 = b_2.h(request.m_2, prop2);
				prop3.l="https://services.vendor.example/TC2/";
				prop3.k="ApplicationVersion";
				prop3.o = k_2.s;
				prop3.n = ApplicationVersion!=null?ApplicationVersion: m.n;

				// Without this addElement, ApplicationVersion would be missing from the request.
				request.m_2.addElement(prop3);

				return envelope1;
			}
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope1, Object result)
			{
				return (SessionDetailResults)getResult(SessionDetailResults.class, result, "GetSessionDetailsResult", envelope1);
			}
		}, "https://services.vendor.example/TC2/GetSessionDetails", eTag);
	}

	public AsyncTask<Void, Void, OperationResult<SessionDetailResults>> GetSessionDetailsAsync(final String SessionID, final Integer ApplicationID, final String ApplicationVersion)
	{
		return executeAsync(new Functions.IFunc<SessionDetailResults>()
		{
			public SessionDetailResults Func() throws Exception{
				return GetSessionDetails(SessionID, ApplicationID, ApplicationVersion);
			}
		}, "GetSessionDetails");
	}

}
