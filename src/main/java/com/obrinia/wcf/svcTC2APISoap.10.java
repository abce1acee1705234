package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class svcTC2APISoap {
	/**
	 * One operation's request building and reply conversion, handed to execute. CreateSoapEnvelope
	 * builds the outgoing envelope, and ProcessResult turns the raw reply into the operation's
	 * result type.
	 */
	public interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}

    public AutomationDataResults_Transitional GetAutomationDeviceStatusExV1(final String SessionID, final Long DeviceID, final String AdditionalInput) throws Exception{
        // A fresh CallState is made for every call, so no state is shared between two requests.
        CallState callState = new CallState();
        return (AutomationDataResults_Transitional)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	// The operation name here, the SOAP action suffix and the "...Result" element name must
    	// all stay the same string.
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetAutomationDeviceStatusExV1", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.TYPE_STRING;
    	// A null String is sent as NullValue.INSTANCE rather than as a Java null. Every String
    	// parameter in this class follows this rule.
    	pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "DeviceID";
    	pi.type = PropertyInfo.TYPE_LONG;
    	// A Long is assigned as it is, with no NullValue substitution, so a null DeviceID leaves
    	// value null. This differs from how a null String is handled.
    	pi.value = DeviceID;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "AdditionalInput";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
    	// Only this call appends the final parameter. No later code receives pi, so dropping it
    	// leaves the last parameter out of the request.
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						// The cast must match the class passed to getResult. A mismatch fails with
						// ClassCastException only when a reply arrives.
						return (AutomationDataResults_Transitional)getResult(AutomationDataResults_Transitional.class, resultObject, "GetAutomationDeviceStatusExV1Result", envelope);
					}
				}
				, "https://services.api.example/TC2/GetAutomationDeviceStatusExV1", callState
				);
    }

    /**
     * Runs the blocking call through executeAsync. Failures reach the caller through the
     * OperationResult rather than as a thrown exception from this method. The label passed is the
     * bare operation name, not the SOAP action.
     */
    public AsyncTask<Void, Void, OperationResult<AutomationDataResults_Transitional>> GetAutomationDeviceStatusExV1Async(final String SessionID, final Long DeviceID, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<AutomationDataResults_Transitional>() {
								public AutomationDataResults_Transitional Func() throws Exception {
									return GetAutomationDeviceStatusExV1(SessionID,DeviceID,AdditionalInput);
								}
							}
							, "GetAutomationDeviceStatusExV1");
    }

    /**
     * Four parameters, two of them Long. The element names "SessionId" and "DeviceId" use a
     * lowercase "d", unlike GetAutomationDeviceStatusExV1, and they must be sent exactly as
     * written.
     */
    public AutomationLockDataResult GetAutomationLocks(final String SessionId, final Long DeviceId, final Long LockID, final String AdditionalInput) throws Exception{
        CallState callState = new CallState();
        return (AutomationLockDataResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetAutomationLocks", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionId";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionId == null ? NullValue.INSTANCE : SessionId;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "DeviceId";
    	pi.type = PropertyInfo.TYPE_LONG;
    	pi.value = DeviceId;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	// "LockID" keeps the uppercase "ID" even though its neighbours in this request use "Id".
    	// The names follow the service contract, not a shared style.
    	pi.name = "LockID";
    	pi.type = PropertyInfo.TYPE_LONG;
    	pi.value = LockID;
    	// param 4
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "AdditionalInput";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = AdditionalInput == null ? NullValue.INSTANCE : AdditionalInput;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (AutomationLockDataResult)getResult(AutomationLockDataResult.class, resultObject, "GetAutomationLocksResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetAutomationLocks", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<AutomationLockDataResult>> GetAutomationLocksAsync(final String SessionId, final Long DeviceId, final Long LockID, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<AutomationLockDataResult>() {
								public AutomationLockDataResult Func() throws Exception {
									return GetAutomationLocks(SessionId,DeviceId,LockID,AdditionalInput);
								}
							}
							, "GetAutomationLocks");
    }

    /**
     * SessionID comes first and MAC second here. The camera operations that take only MAC and
     * SessionID use the reverse order, so argument order is not uniform across this class.
     */
    public CameraBatteryStatusResult GetBatteryStatus(final String SessionID, final String MAC, final Integer Type) throws Exception{
        CallState callState = new CallState();
        return (CameraBatteryStatusResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetBatteryStatus", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = MAC == null ? NullValue.INSTANCE : MAC;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "Type";
    	// An Integer is assigned without NullValue substitution, so a null Type is stored as a
    	// null value.
    	pi.type = PropertyInfo.TYPE_INTEGER;
    	pi.value = Type;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraBatteryStatusResult)getResult(CameraBatteryStatusResult.class, resultObject, "GetBatteryStatusResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetBatteryStatus", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraBatteryStatusResult>> GetBatteryStatusAsync(final String SessionID, final String MAC, final Integer Type) {
		return executeAsync(new Functions.IFunc<CameraBatteryStatusResult>() {
								public CameraBatteryStatusResult Func() throws Exception {
									return GetBatteryStatus(SessionID,MAC,Type);
								}
							}
							, "GetBatteryStatus");
    }

    /**
     * LocationId is a Long and goes through without null substitution. SessionId and
     * PartnerCameraSerialNumber become NullValue.INSTANCE when null.
     */
    public CameraActivationStatusResult GetCameraActivationStatus(final String SessionId, final Long LocationId, final String PartnerCameraSerialNumber) throws Exception{
        CallState callState = new CallState();
        return (CameraActivationStatusResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraActivationStatus", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionId";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionId == null ? NullValue.INSTANCE : SessionId;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "LocationId";
    	pi.type = PropertyInfo.TYPE_LONG;
    	pi.value = LocationId;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "PartnerCameraSerialNumber";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = PartnerCameraSerialNumber == null ? NullValue.INSTANCE : PartnerCameraSerialNumber;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraActivationStatusResult)getResult(CameraActivationStatusResult.class, resultObject, "GetCameraActivationStatusResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraActivationStatus", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraActivationStatusResult>> GetCameraActivationStatusAsync(final String SessionId, final Long LocationId, final String PartnerCameraSerialNumber) {
		return executeAsync(new Functions.IFunc<CameraActivationStatusResult>() {
								public CameraActivationStatusResult Func() throws Exception {
									return GetCameraActivationStatus(SessionId,LocationId,PartnerCameraSerialNumber);
								}
							}
							, "GetCameraActivationStatus");
    }

    /**
     * MAC is the first parameter and SessionID the second, both in the Java signature and in the
     * request.
     */
    public CameraConfigurationResults GetCameraConfiguration(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraConfigurationResults)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraConfiguration", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = MAC == null ? NullValue.INSTANCE : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraConfigurationResults)getResult(CameraConfigurationResults.class, resultObject, "GetCameraConfigurationResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraConfiguration", callState
				);
    }

    /**
     * This is a separate operation from GetCameraConfiguration, with its own result type and its
     * own "GetCameraConfiguration2Result" element. Changes to one do not carry over to the other.
     */
    public CameraConfigurationResults2 GetCameraConfiguration2(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraConfigurationResults2)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraConfiguration2", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = MAC == null ? NullValue.INSTANCE : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						// The element name is "GetCameraConfiguration2Result", with the digit
						// before "Result", following the operation name plus "Result" rule.
						return (CameraConfigurationResults2)getResult(CameraConfigurationResults2.class, resultObject, "GetCameraConfiguration2Result", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraConfiguration2", callState
				);
    }

    /**
     * The same-argument Async wrapper. It passes MAC then SessionID, matching the blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<CameraConfigurationResults2>> GetCameraConfiguration2Async(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraConfigurationResults2>() {
								public CameraConfigurationResults2 Func() throws Exception {
									return GetCameraConfiguration2(MAC,SessionID);
								}
							}
							, "GetCameraConfiguration2");
    }

    public AsyncTask<Void, Void, OperationResult<CameraConfigurationResults>> GetCameraConfigurationAsync(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraConfigurationResults>() {
								public CameraConfigurationResults Func() throws Exception {
									return GetCameraConfiguration(MAC,SessionID);
								}
							}
							, "GetCameraConfiguration");
    }

    public CameraIOStateResult GetCameraIOState(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraIOStateResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraIOState", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = MAC == null ? NullValue.INSTANCE : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraIOStateResult)getResult(CameraIOStateResult.class, resultObject, "GetCameraIOStateResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraIOState", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraIOStateResult>> GetCameraIOStateAsync(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraIOStateResult>() {
								public CameraIOStateResult Func() throws Exception {
									return GetCameraIOState(MAC,SessionID);
								}
							}
							, "GetCameraIOState");
    }

    /**
     * SearchType is an Integer, so a null value is sent without substitution, unlike the two
     * String parameters.
     */
    public CameraInformationResults GetCameraInformation(final String SessionID, final String MAC, final Integer SearchType) throws Exception{
        CallState callState = new CallState();
        return (CameraInformationResults)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraInformation", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = MAC == null ? NullValue.INSTANCE : MAC;
    	// param 3
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SearchType";
    	pi.type = PropertyInfo.TYPE_INTEGER;
    	pi.value = SearchType;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraInformationResults)getResult(CameraInformationResults.class, resultObject, "GetCameraInformationResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraInformation", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraInformationResults>> GetCameraInformationAsync(final String SessionID, final String MAC, final Integer SearchType) {
		return executeAsync(new Functions.IFunc<CameraInformationResults>() {
								public CameraInformationResults Func() throws Exception {
									return GetCameraInformation(SessionID,MAC,SearchType);
								}
							}
							, "GetCameraInformation");
    }

    /**
     * MAC first, then SessionID, matching the other two-parameter camera operations.
     */
    public CameraPositionResult GetCameraPosition(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraPositionResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraPosition", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = MAC == null ? NullValue.INSTANCE : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraPositionResult)getResult(CameraPositionResult.class, resultObject, "GetCameraPositionResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraPosition", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraPositionResult>> GetCameraPositionAsync(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraPositionResult>() {
								public CameraPositionResult Func() throws Exception {
									return GetCameraPosition(MAC,SessionID);
								}
							}
							, "GetCameraPosition");
    }

    /**
     * MAC first, then SessionID. Only the String parameters get null substitution, and the result
     * is read from "GetCameraStateResult".
     */
    public CameraStateResult GetCameraState(final String MAC, final String SessionID) throws Exception{
        CallState callState = new CallState();
        return (CameraStateResult)execute(new IWcfMethod(){
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envl = createEnvelope();
    	SoapRequest __request = a_2.j("https://services.api.example/TC2/", "GetCameraState", __envl);
    	PropertyInfo pi = new PropertyInfo();
    	
    	// param 1
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "MAC";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = MAC == null ? NullValue.INSTANCE : MAC;
    	// param 2
    	pi = b_2.h(__request.properties, pi);
    	pi.namespace = "https://services.api.example/TC2/";
    	pi.name = "SessionID";
    	pi.type = PropertyInfo.TYPE_STRING;
    	pi.value = SessionID == null ? NullValue.INSTANCE : SessionID;
    	__request.properties.addElement(pi);
		return __envl;
					}

					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object resultObject) {
						return (CameraStateResult)getResult(CameraStateResult.class, resultObject, "GetCameraStateResult", envelope);
					}
				}
				, "https://services.api.example/TC2/GetCameraState", callState
				);
    }

    public AsyncTask<Void, Void, OperationResult<CameraStateResult>> GetCameraStateAsync(final String MAC, final String SessionID) {
		return executeAsync(new Functions.IFunc<CameraStateResult>() {
								public CameraStateResult Func() throws Exception {
									return GetCameraState(MAC,SessionID);
								}
							}
							, "GetCameraState");
    }
}
