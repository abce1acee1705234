package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import call.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Client for the TC2 SOAP service. Each operation has a blocking method that builds and sends one
 * request, and most also have an Async wrapper that runs that blocking method through
 * executeAsync.
 */
public class svcTC2APISoap {
	/**
	 * Runs AnythingChanged off the calling thread. The string argument is the operation name that
	 * executeAsync receives alongside the work item.
	 */
	public AsyncTask<Void, Void, OperationResult<AnythingChangedResults>> AnythingChangedAsync(final String SessionID, final Long LocationID, final ArrayOfModule Modules) {

		return executeAsync(new Functions.IFunc<AnythingChangedResults>() {
			@Override
			public AnythingChangedResults Func() throws Exception {
				return svcTC2APISoap.this.AnythingChanged(SessionID, LocationID, Modules);
			}
		}, "AnythingChanged");
	}
	
	/**
	 * Async wrappers only capture their arguments in final locals and call the blocking method
	 * later. Arguments are read when the task runs, not when it is created.
	 */
	public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemResults>> ArmSecuritySystemAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode) {

		return executeAsync(new Functions.IFunc<ArmSecuritySystemResults>() {
			@Override
			public ArmSecuritySystemResults Func() throws Exception {
				return svcTC2APISoap.this.ArmSecuritySystem(SessionID, LocationID, DeviceID, ArmType, UserCode);
			}
		}, "ArmSecuritySystem");
	}
	
	public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemResults>> ArmSecuritySystemPartitionsAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) {

		return executeAsync(new Functions.IFunc<ArmSecuritySystemResults>() {
			@Override
			public ArmSecuritySystemResults Func() throws Exception {
				return svcTC2APISoap.this.ArmSecuritySystemPartitions(SessionID, LocationID, DeviceID, ArmType, UserCode, Partitions);
			}
		}, "ArmSecuritySystemPartitions");
	}
	
	/**
	 * The V1 variant sends the same parameters as ArmSecuritySystemPartitionsAsync but yields
	 * ArmSecuritySystemPartitionResults, not ArmSecuritySystemResults. Callers must not swap the
	 * two.
	 */
	public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemPartitionResults>> ArmSecuritySystemPartitionsV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) {

		return executeAsync(new Functions.IFunc<ArmSecuritySystemPartitionResults>() {
			@Override
			public ArmSecuritySystemPartitionResults Func() throws Exception {
				return svcTC2APISoap.this.ArmSecuritySystemPartitionsV1(SessionID, LocationID, DeviceID, ArmType, UserCode, Partitions);
			}
		}, "ArmSecuritySystemPartitionsV1");
	}
	
	public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateGUIDLoginAsync(final String GUID, final Integer ApplicationID, final String ApplicationVersion) {

		return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
			@Override
			public AuthenticateLoginResults Func() throws Exception {
				return svcTC2APISoap.this.AuthenticateGUIDLogin(GUID, ApplicationID, ApplicationVersion);
			}
		}, "AuthenticateGUIDLogin");
	}
	
	public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateGUIDLoginExAsync(final String GUID, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {

		return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
			@Override
			public AuthenticateLoginResults Func() throws Exception {
				return svcTC2APISoap.this.AuthenticateGUIDLoginEx(GUID, ApplicationID, ApplicationVersion, LocaleCode);
			}
		}, "AuthenticateGUIDLoginEx");
	}
	
	public AsyncTask<Void, Void, OperationResult<MPTAuthenticateLoginResults>> AuthenticateMPTGUIDLoginAsync(final String GUID, final String MACID) {

		return executeAsync(new Functions.IFunc<MPTAuthenticateLoginResults>() {
			@Override
			public MPTAuthenticateLoginResults Func() throws Exception {
				return svcTC2APISoap.this.AuthenticateMPTGUIDLogin(GUID, MACID);
			}
		}, "AuthenticateMPTGUIDLogin");
	}
	
	public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateUserLoginAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion) {

		return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
			@Override
			public AuthenticateLoginResults Func() throws Exception {
				return svcTC2APISoap.this.AuthenticateUserLogin(userName, password, ApplicationID, ApplicationVersion);
			}
		}, "AuthenticateUserLogin");
	}
	
	/**
	 * Contract for one SOAP operation. CreateSoapEnvelope builds the outgoing request, and
	 * ProcessResult turns the raw reply into the operation's result type. Every method below
	 * supplies both as an anonymous class.
	 */
	public interface IWcfMethod {
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}
	
	/**
	 * Blocking call. It throws whatever execute throws and returns the value produced by
	 * ProcessResult, cast to the declared result type.
	 */
	public ArmSecuritySystemResults ArmSecuritySystem(String SessionID, Long LocationID, Long DeviceID, Integer ArmType, Integer UserCode) throws Exception {

		// A new CallState is made for every call, so no state is shared between two invocations of
		// the same operation.
		CallState callState = new CallState();

		// The action string passed to execute is always the service namespace followed by the
		// operation name. It must change together with the operation name used to build the
		// request.
		return (ArmSecuritySystemResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				// The element name is the operation name plus "Result".
				// ArmSecuritySystemPartitions and its V1 form each use their own name, so copying
				// this line between methods gives the wrong element.
				return (ArmSecuritySystemResults) getResult(ArmSecuritySystemResults.class, j, "ArmSecuritySystemResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				// A fresh envelope is built on every call. Mappings added to it later affect only
				// this request.
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "ArmSecuritySystem", envelope);
					PropertyInfo pi15 = new PropertyInfo();
					pi15.namespace = "https://services.vendor.example/TC2/";
					pi15.name = "SessionID";
					pi15.type = PropertyInfo.STRING_TYPE;
					// String and array arguments that are null are sent as NullValue.INSTANCE
					// instead of a Java null.
					pi15.value = SessionID == null ? NullValue.INSTANCE : SessionID;


				// adds the filled property to the request and hands back a fresh one
				PropertyInfo pi16 = b_2.h(request.properties, pi15);
					pi16.namespace = "https://services.vendor.example/TC2/";
					pi16.name = "LocationID";
					pi16.type = PropertyInfo.LONG_TYPE;
					// Long and Integer arguments are assigned as given. Unlike strings, a null
					// here is not replaced by NullValue.INSTANCE.
					pi16.value = LocationID;


				PropertyInfo pi17 = b_2.h(request.properties, pi16);
					pi17.namespace = "https://services.vendor.example/TC2/";
					pi17.name = "DeviceID";
					pi17.type = PropertyInfo.LONG_TYPE;
					pi17.value = DeviceID;


				PropertyInfo pi18 = b_2.h(request.properties, pi17);
					pi18.namespace = "https://services.vendor.example/TC2/";
					pi18.name = "ArmType";
					pi18.type = PropertyInfo.INTEGER_TYPE;
					pi18.value = ArmType;


				PropertyInfo pi19 = b_2.h(request.properties, pi18);
					pi19.namespace = "https://services.vendor.example/TC2/";
					pi19.name = "UserCode";
					pi19.type = PropertyInfo.INTEGER_TYPE;
					pi19.value = UserCode;

				// b_2.h only adds the property passed in to it, so the last property is never
				// added by it. Without this explicit addElement, UserCode would be left out of the
				// request.
				request.properties.addElement(pi19);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/ArmSecuritySystem", callState);
	}
	
	/**
	 * Same as ArmSecuritySystem with an extra Partitions array, which is sent as the last element.
	 */
	public ArmSecuritySystemResults ArmSecuritySystemPartitions(String SessionID, Long LocationID, Long DeviceID, Integer ArmType, Integer UserCode, ArrayOfInt Partitions) throws Exception {

		CallState callState = new CallState();

		return (ArmSecuritySystemResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				// The reply is read from "ArmSecuritySystemPartitionsResult" but still converted
				// to ArmSecuritySystemResults, the same type ArmSecuritySystem returns.
				return (ArmSecuritySystemResults) getResult(ArmSecuritySystemResults.class, j, "ArmSecuritySystemPartitionsResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				// Registers ArrayOfInt under the name Partitions in the service namespace on this
				// envelope. This happens before the request is built and the Partitions value is
				// set.
				envelope.addMapping("https://services.vendor.example/TC2/", "Partitions", ArrayOfInt.class);
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "ArmSecuritySystemPartitions", envelope);
					PropertyInfo pi20 = new PropertyInfo();
					pi20.namespace = "https://services.vendor.example/TC2/";
					pi20.name = "SessionID";
					pi20.type = PropertyInfo.STRING_TYPE;
					pi20.value = SessionID == null ? NullValue.INSTANCE : SessionID;


				PropertyInfo pi21 = b_2.h(request.properties, pi20);
					pi21.namespace = "https://services.vendor.example/TC2/";
					pi21.name = "LocationID";
					pi21.type = PropertyInfo.LONG_TYPE;
					pi21.value = LocationID;


				PropertyInfo pi22 = b_2.h(request.properties, pi21);
					pi22.namespace = "https://services.vendor.example/TC2/";
					pi22.name = "DeviceID";
					pi22.type = PropertyInfo.LONG_TYPE;
					pi22.value = DeviceID;


				PropertyInfo pi23 = b_2.h(request.properties, pi22);
					pi23.namespace = "https://services.vendor.example/TC2/";
					pi23.name = "ArmType";
					pi23.type = PropertyInfo.INTEGER_TYPE;
					pi23.value = ArmType;


				PropertyInfo pi24 = b_2.h(request.properties, pi23);
					pi24.namespace = "https://services.vendor.example/TC2/";
					pi24.name = "UserCode";
					pi24.type = PropertyInfo.INTEGER_TYPE;
					pi24.value = UserCode;


				PropertyInfo pi25 = b_2.h(request.properties, pi24);
					pi25.namespace = "https://services.vendor.example/TC2/";
					pi25.name = "Partitions";
					pi25.type = PropertyInfo.ARRAY_TYPE;
					// A null Partitions is sent as NullValue.INSTANCE. An empty ArrayOfInt is
					// passed through as is.
					pi25.value = Partitions == null ? NullValue.INSTANCE : Partitions;

				// Partitions is the last property, so it has to be added here by hand.
				request.properties.addElement(pi25);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/ArmSecuritySystemPartitions", callState);
	}
	
	/**
	 * Sends the same elements as ArmSecuritySystemPartitions, but under the V1 operation name and
	 * action. It reads a differently named result element of a different type.
	 */
	public ArmSecuritySystemPartitionResults ArmSecuritySystemPartitionsV1(String SessionID, Long LocationID, Long DeviceID, Integer ArmType, Integer UserCode, ArrayOfInt Partitions) throws Exception {

		CallState callState = new CallState();

		return (ArmSecuritySystemPartitionResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (ArmSecuritySystemPartitionResults) getResult(ArmSecuritySystemPartitionResults.class, j, "ArmSecuritySystemPartitionsV1Result", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				// Each envelope gets its own mapping, because the envelope is recreated per call.
				// Repeating this line in every method that sends Partitions is required.
				envelope.addMapping("https://services.vendor.example/TC2/", "Partitions", ArrayOfInt.class);
				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "ArmSecuritySystemPartitionsV1", envelope);
					PropertyInfo pi26 = new PropertyInfo();
					pi26.namespace = "https://services.vendor.example/TC2/";
					pi26.name = "SessionID";
					pi26.type = PropertyInfo.STRING_TYPE;
					pi26.value = SessionID == null ? NullValue.INSTANCE : SessionID;


				PropertyInfo pi27 = b_2.h(request.properties, pi26);
					pi27.namespace = "https://services.vendor.example/TC2/";
					pi27.name = "LocationID";
					pi27.type = PropertyInfo.LONG_TYPE;
					pi27.value = LocationID;


				PropertyInfo pi28 = b_2.h(request.properties, pi27);
					pi28.namespace = "https://services.vendor.example/TC2/";
					pi28.name = "DeviceID";
					pi28.type = PropertyInfo.LONG_TYPE;
					pi28.value = DeviceID;


				PropertyInfo pi29 = b_2.h(request.properties, pi28);
					pi29.namespace = "https://services.vendor.example/TC2/";
					pi29.name = "ArmType";
					pi29.type = PropertyInfo.INTEGER_TYPE;
					pi29.value = ArmType;


				PropertyInfo pi30 = b_2.h(request.properties, pi29);
					pi30.namespace = "https://services.vendor.example/TC2/";
					pi30.name = "UserCode";
					pi30.type = PropertyInfo.INTEGER_TYPE;
					pi30.value = UserCode;


				PropertyInfo pi31 = b_2.h(request.properties, pi30);
					pi31.namespace = "https://services.vendor.example/TC2/";
					pi31.name = "Partitions";
					pi31.type = PropertyInfo.ARRAY_TYPE;
					pi31.value = Partitions == null ? NullValue.INSTANCE : Partitions;

				request.properties.addElement(pi31);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/ArmSecuritySystemPartitionsV1", callState);
	}
	
	/**
	 * Login by GUID. The reply is read from "AuthenticateGUIDLoginResult" as
	 * AuthenticateLoginResults, the same type the user-name logins return.
	 */
	public AuthenticateLoginResults AuthenticateGUIDLogin(String GUID, Integer ApplicationID, String ApplicationVersion) throws Exception {

		CallState callState = new CallState();

		return (AuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, j, "AuthenticateGUIDLoginResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateGUIDLogin", envelope);
					PropertyInfo pi32 = new PropertyInfo();
					pi32.namespace = "https://services.vendor.example/TC2/";
					pi32.name = "GUID";
					pi32.type = PropertyInfo.STRING_TYPE;
					pi32.value = GUID == null ? NullValue.INSTANCE : GUID;


				PropertyInfo pi33 = b_2.h(request.properties, pi32);
					pi33.namespace = "https://services.vendor.example/TC2/";
					pi33.name = "ApplicationID";
					pi33.type = PropertyInfo.INTEGER_TYPE;
					pi33.value = ApplicationID;


				PropertyInfo pi34 = b_2.h(request.properties, pi33);
					pi34.namespace = "https://services.vendor.example/TC2/";
					pi34.name = "ApplicationVersion";
					pi34.type = PropertyInfo.STRING_TYPE;
					pi34.value = ApplicationVersion == null ? NullValue.INSTANCE : ApplicationVersion;

				request.properties.addElement(pi34);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateGUIDLogin", callState);
	}
	
	/**
	 * Same as AuthenticateGUIDLogin plus LocaleCode, which is sent last. The result comes from
	 * "AuthenticateGUIDLoginExResult".
	 */
	public AuthenticateLoginResults AuthenticateGUIDLoginEx(String GUID, Integer ApplicationID, String ApplicationVersion, String LocaleCode) throws Exception {

		CallState callState = new CallState();

		return (AuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, j, "AuthenticateGUIDLoginExResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateGUIDLoginEx", envelope);
					PropertyInfo pi35 = new PropertyInfo();
					pi35.namespace = "https://services.vendor.example/TC2/";
					pi35.name = "GUID";
					pi35.type = PropertyInfo.STRING_TYPE;
					pi35.value = GUID == null ? NullValue.INSTANCE : GUID;


				PropertyInfo pi36 = b_2.h(request.properties, pi35);
					pi36.namespace = "https://services.vendor.example/TC2/";
					pi36.name = "ApplicationID";
					pi36.type = PropertyInfo.INTEGER_TYPE;
					pi36.value = ApplicationID;


				PropertyInfo pi37 = b_2.h(request.properties, pi36);
					pi37.namespace = "https://services.vendor.example/TC2/";
					pi37.name = "ApplicationVersion";
					pi37.type = PropertyInfo.STRING_TYPE;
					pi37.value = ApplicationVersion == null ? NullValue.INSTANCE : ApplicationVersion;


				PropertyInfo pi38 = b_2.h(request.properties, pi37);
					pi38.namespace = "https://services.vendor.example/TC2/";
					pi38.name = "LocaleCode";
					pi38.type = PropertyInfo.STRING_TYPE;
					pi38.value = LocaleCode == null ? NullValue.INSTANCE : LocaleCode;

				// LocaleCode is the last property, so it is added explicitly. Dropping this line
				// would send the request without it.
				request.properties.addElement(pi38);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateGUIDLoginEx", callState);
	}
	
	/**
	 * This login takes only GUID and MACID, both as strings, and returns
	 * MPTAuthenticateLoginResults rather than AuthenticateLoginResults.
	 */
	public MPTAuthenticateLoginResults AuthenticateMPTGUIDLogin(String GUID, String MACID) throws Exception {

		CallState callState = new CallState();

		return (MPTAuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (MPTAuthenticateLoginResults) getResult(MPTAuthenticateLoginResults.class, j, "AuthenticateMPTGUIDLoginResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateMPTGUIDLogin", envelope);
					PropertyInfo pi39 = new PropertyInfo();
					pi39.namespace = "https://services.vendor.example/TC2/";
					pi39.name = "GUID";
					pi39.type = PropertyInfo.STRING_TYPE;
					pi39.value = GUID == null ? NullValue.INSTANCE : GUID;


				PropertyInfo pi40 = b_2.h(request.properties, pi39);
					pi40.namespace = "https://services.vendor.example/TC2/";
					pi40.name = "MACID";
					pi40.type = PropertyInfo.STRING_TYPE;
					pi40.value = MACID == null ? NullValue.INSTANCE : MACID;

				request.properties.addElement(pi40);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateMPTGUIDLogin", callState);
	}
	
	/**
	 * Login by user name and password. Both are sent as plain string elements, with null turned
	 * into NullValue.INSTANCE like the other strings.
	 */
	public AuthenticateLoginResults AuthenticateUserLogin(String userName, String password, Integer ApplicationID, String ApplicationVersion) throws Exception {

		CallState callState = new CallState();

		return (AuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, j, "AuthenticateUserLoginResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateUserLogin", envelope);
					PropertyInfo pi41 = new PropertyInfo();
					pi41.namespace = "https://services.vendor.example/TC2/";
					pi41.name = "userName";
					pi41.type = PropertyInfo.STRING_TYPE;
					pi41.value = userName == null ? NullValue.INSTANCE : userName;


				PropertyInfo pi42 = b_2.h(request.properties, pi41);
					pi42.namespace = "https://services.vendor.example/TC2/";
					pi42.name = "password";
					pi42.type = PropertyInfo.STRING_TYPE;
					pi42.value = password == null ? NullValue.INSTANCE : password;


				PropertyInfo pi43 = b_2.h(request.properties, pi42);
					pi43.namespace = "https://services.vendor.example/TC2/";
					pi43.name = "ApplicationID";
					pi43.type = PropertyInfo.INTEGER_TYPE;
					pi43.value = ApplicationID;


				PropertyInfo pi44 = b_2.h(request.properties, pi43);
					pi44.namespace = "https://services.vendor.example/TC2/";
					pi44.name = "ApplicationVersion";
					pi44.type = PropertyInfo.STRING_TYPE;
					pi44.value = ApplicationVersion == null ? NullValue.INSTANCE : ApplicationVersion;

				request.properties.addElement(pi44);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateUserLogin", callState);
	}
	
	/**
	 * User-name login plus LocaleCode. It has no Async wrapper here, so callers must run it off
	 * the main thread themselves.
	 */
	public AuthenticateLoginResults AuthenticateUserLoginEx(String userName, String password, Integer ApplicationID, String ApplicationVersion, String LocaleCode) throws Exception {

		CallState callState = new CallState();

		return (AuthenticateLoginResults)execute(new IWcfMethod() {

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object j) {
				return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, j, "AuthenticateUserLoginExResult", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapRequest request = a_2.j("https://services.vendor.example/TC2/", "AuthenticateUserLoginEx", envelope);
					PropertyInfo pi45 = new PropertyInfo();
					pi45.namespace = "https://services.vendor.example/TC2/";
					pi45.name = "userName";
					pi45.type = PropertyInfo.STRING_TYPE;
					pi45.value = userName == null ? NullValue.INSTANCE : userName;


				PropertyInfo pi46 = b_2.h(request.properties, pi45);
					pi46.namespace = "https://services.vendor.example/TC2/";
					pi46.name = "password";
					pi46.type = PropertyInfo.STRING_TYPE;
					pi46.value = password == null ? NullValue.INSTANCE : password;


				PropertyInfo pi47 = b_2.h(request.properties, pi46);
					pi47.namespace = "https://services.vendor.example/TC2/";
					pi47.name = "ApplicationID";
					pi47.type = PropertyInfo.INTEGER_TYPE;
					pi47.value = ApplicationID;


				PropertyInfo pi48 = b_2.h(request.properties, pi47);
					pi48.namespace = "https://services.vendor.example/TC2/";
					pi48.name = "ApplicationVersion";
					pi48.type = PropertyInfo.STRING_TYPE;
					pi48.value = ApplicationVersion == null ? NullValue.INSTANCE : ApplicationVersion;


				PropertyInfo pi49 = b_2.h(request.properties, pi48);
					pi49.namespace = "https://services.vendor.example/TC2/";
					pi49.name = "LocaleCode";
					pi49.type = PropertyInfo.STRING_TYPE;
					pi49.value = LocaleCode == null ? NullValue.INSTANCE : LocaleCode;

				// LocaleCode closes the list and must be added here. Any parameter added after it
				// would need to move this call to the new last property.
				request.properties.addElement(pi49);

				return envelope;
			}
		}, 	"https://services.vendor.example/TC2/AuthenticateUserLoginEx", callState);
	}
}
