package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import state.CallState;

import soap.NullValue;
import soap.SoapProperty;
import soap.SoapRequest;

/**
 * This is the client for the TC2 SOAP 1.2 operations. Each operation has a blocking method that
 * builds its request through an IWcfMethod and hands it to execute. Each also has an Async variant
 * that runs the blocking method through executeAsync. Blocking methods propagate whatever execute
 * throws.
 */
public class svcTC2APISoap12 {


	/**
	 * Each call supplies this pair: one builds the request envelope, and the other turns the raw
	 * result into the operation's typed result.
	 */
	public interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
	}


	/**
	 * This wraps DeleteUser. The trailing string names the operation for executeAsync.
	 */
	public AsyncTask<Void, Void, OperationResult<DeleteUserResults>> DeleteUserAsync(final String SessionID, final Long UserId, final Integer UserTypeID, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<DeleteUserResults>() {
			@Override
			public DeleteUserResults Func() throws Exception {
				return DeleteUser(SessionID, UserId, UserTypeID, AdditionalInput);
			}
		}, "DeleteUser");
	}

	public DeleteUserInfoResults DeleteUserInfo(final String SessionID, final Long UserId) throws Exception
	{
		// Each invocation makes its own CallState and hands it to execute together with the SOAP
		// action.
		final CallState callState = new CallState();
		return
				(DeleteUserInfoResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						// The envelope is requested inside CreateSoapEnvelope, so every build
						// starts from whatever createEnvelope returns at that moment.
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						// Properties are added in the order the operation declares its parameters,
						// and moving a block reorders the request elements.
						final SoapRequest request = a_2.j("https://services.example/TC2/", "DeleteUserInfo", envelope);

						SoapProperty sessionIdProperty = new SoapProperty();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = SoapProperty.STRING_TYPE;
						// Null strings are replaced by NullValue.PLACEHOLDER instead of staying
						// null. The Long, Integer and Boolean arguments in these methods get no
						// such substitution and are set exactly as passed, null included.
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.PLACEHOLDER;
						// adds the filled property to the request and hands back a new one
						SoapProperty userIdProperty = b_2.h(request.properties, sessionIdProperty);
						userIdProperty.namespace = "https://services.example/TC2/";
						userIdProperty.name = "UserId";
						userIdProperty.type = SoapProperty.LONG_TYPE;
						userIdProperty.value = UserId;
						// The final property is appended with addElement rather than passed on
						// through b_2.h, because no further property follows it.
						request.properties.addElement(userIdProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(DeleteUserInfoResults) getResult(DeleteUserInfoResults.class, result, "DeleteUserInfoResult", envelope);
					}
				}, "https://services.example/TC2/DeleteUserInfo", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DeleteUserInfoResults>> DeleteUserInfoAsync(final String SessionID, final Long UserId)
	{
		// The wrapper adds nothing of its own. Exceptions from DeleteUserInfo surface through
		// executeAsync and the OperationResult it produces.
		return executeAsync(new Functions.IFunc<DeleteUserInfoResults>() {
			@Override
			public DeleteUserInfoResults Func() throws Exception {
				return DeleteUserInfo(SessionID, UserId);
			}
		}, "DeleteUserInfo");
	}

	public WebMethodResults DirectPanTilt(final String MAC, final String SessionID, final Integer X, final Integer Y) throws Exception
	{
		final CallState callState = new CallState();
		return
				(WebMethodResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DirectPanTilt", envelope);

						// MAC goes first here, ahead of SessionID, unlike every other operation in
						// this class.
						SoapProperty macProperty = new SoapProperty();
						macProperty.namespace = "https://services.example/TC2/";
						macProperty.name = "MAC";
						macProperty.type = SoapProperty.STRING_TYPE;
						macProperty.value = MAC != null ? MAC : NullValue.PLACEHOLDER;
						SoapProperty sessionIdProperty = b_2.h(request.properties, macProperty);
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = SoapProperty.STRING_TYPE;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.PLACEHOLDER;
						SoapProperty xProperty = b_2.h(request.properties, sessionIdProperty);
						xProperty.namespace = "https://services.example/TC2/";
						xProperty.name = "X";
						xProperty.type = SoapProperty.INTEGER_TYPE;
						// X and Y are boxed Integers, and a null is sent as null rather than as a
						// placeholder.
						xProperty.value = X;
						SoapProperty yProperty = b_2.h(request.properties, xProperty);
						yProperty.namespace = "https://services.example/TC2/";
						yProperty.name = "Y";
						yProperty.type = SoapProperty.INTEGER_TYPE;
						yProperty.value = Y;
						request.properties.addElement(yProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(WebMethodResults) getResult(WebMethodResults.class, result, "DirectPanTiltResult", envelope);
					}
				}, "https://services.example/TC2/DirectPanTilt", callState);
	}


	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DirectPanTiltAsync(final String MAC, final String SessionID, final Integer X, final Integer Y)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DirectPanTilt(MAC, SessionID, X, Y);
			}
		}, "DirectPanTilt");
	}

	public DisableEnableUserResults DisableEnableUser(final String SessionID, final Long UserId, final Boolean StateToSet) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisableEnableUserResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisableEnableUser", envelope);

						SoapProperty sessionIdProperty = new SoapProperty();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = SoapProperty.STRING_TYPE;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.PLACEHOLDER;
						SoapProperty userIdProperty = b_2.h(request.properties, sessionIdProperty);
						userIdProperty.namespace = "https://services.example/TC2/";
						userIdProperty.name = "UserId";
						userIdProperty.type = SoapProperty.LONG_TYPE;
						userIdProperty.value = UserId;
						SoapProperty stateProperty = b_2.h(request.properties, userIdProperty);
						stateProperty.namespace = "https://services.example/TC2/";
						stateProperty.name = "StateToSet";
						stateProperty.type = SoapProperty.BOOLEAN_TYPE;
						// A null StateToSet is sent as is, and no placeholder is used for Boolean
						// values.
						stateProperty.value = StateToSet;
						request.properties.addElement(stateProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(DisableEnableUserResults) getResult(DisableEnableUserResults.class, result, "DisableEnableUserResult", envelope);
					}
				}, "https://services.example/TC2/DisableEnableUser", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisableEnableUserResults>> DisableEnableUserAsync(final String SessionID, final Long UserId, final Boolean StateToSet)
	{
		return executeAsync(new Functions.IFunc<DisableEnableUserResults>() {
			@Override
			public DisableEnableUserResults Func() throws Exception {
				return DisableEnableUser(SessionID, UserId, StateToSet);
			}
		}, "DisableEnableUser");
	}

	public DisableEnableUserResults DisableEnableUserEx(final String SessionID, final Long UserId, final Integer UserTypeId, final Boolean StateToSet, final String AdditionalInput) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisableEnableUserResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisableEnableUserEx", envelope);

						SoapProperty sessionIdProperty = new SoapProperty();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = SoapProperty.STRING_TYPE;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.PLACEHOLDER;
						SoapProperty userIdProperty = b_2.h(request.properties, sessionIdProperty);
						userIdProperty.namespace = "https://services.example/TC2/";
						userIdProperty.name = "UserId";
						userIdProperty.type = SoapProperty.LONG_TYPE;
						userIdProperty.value = UserId;
						SoapProperty userTypeIdProperty = b_2.h(request.properties, userIdProperty);
						userTypeIdProperty.namespace = "https://services.example/TC2/";
						userTypeIdProperty.name = "UserTypeId";
						userTypeIdProperty.type = SoapProperty.INTEGER_TYPE;
						userTypeIdProperty.value = UserTypeId;
						SoapProperty stateProperty = b_2.h(request.properties, userTypeIdProperty);
						stateProperty.namespace = "https://services.example/TC2/";
						stateProperty.name = "StateToSet";
						stateProperty.type = SoapProperty.BOOLEAN_TYPE;
						stateProperty.value = StateToSet;
						SoapProperty additionalInputProperty = b_2.h(request.properties, stateProperty);
						additionalInputProperty.namespace = "https://services.example/TC2/";
						additionalInputProperty.name = "AdditionalInput";
						additionalInputProperty.type = SoapProperty.STRING_TYPE;
						// AdditionalInput follows the string rule, so null becomes
						// NullValue.PLACEHOLDER.
						additionalInputProperty.value = AdditionalInput != null ? AdditionalInput : NullValue.PLACEHOLDER;
						request.properties.addElement(additionalInputProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// DisableEnableUserEx returns the same DisableEnableUserResults type as
						// DisableEnableUser but reads its own element,
						// "DisableEnableUserExResult".
						return
								(DisableEnableUserResults) getResult(DisableEnableUserResults.class, result, "DisableEnableUserExResult", envelope);
					}
				}, "https://services.example/TC2/DisableEnableUserEx", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisableEnableUserResults>> DisableEnableUserExAsync(final String SessionID, final Long UserId, final Integer UserTypeId, final Boolean StateToSet, final String AdditionalInput)
	{
		return executeAsync(new Functions.IFunc<DisableEnableUserResults>() {
			@Override
			public DisableEnableUserResults Func() throws Exception {
				return DisableEnableUserEx(SessionID, UserId, UserTypeId, StateToSet, AdditionalInput);
			}
		}, "DisableEnableUserEx");
	}

	public DisarmSecuritySystemResults DisarmSecuritySystem(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisarmSecuritySystemResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisarmSecuritySystem", envelope);

						SoapProperty sessionIdProperty = new SoapProperty();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = SoapProperty.STRING_TYPE;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.PLACEHOLDER;
						SoapProperty locationIdProperty = b_2.h(request.properties, sessionIdProperty);
						locationIdProperty.namespace = "https://services.example/TC2/";
						locationIdProperty.name = "LocationID";
						locationIdProperty.type = SoapProperty.LONG_TYPE;
						locationIdProperty.value = LocationID;
						SoapProperty deviceIdProperty = b_2.h(request.properties, locationIdProperty);
						deviceIdProperty.namespace = "https://services.example/TC2/";
						deviceIdProperty.name = "DeviceID";
						deviceIdProperty.type = SoapProperty.LONG_TYPE;
						deviceIdProperty.value = DeviceID;
						SoapProperty userCodeProperty = b_2.h(request.properties, deviceIdProperty);
						userCodeProperty.namespace = "https://services.example/TC2/";
						userCodeProperty.name = "UserCode";
						userCodeProperty.type = SoapProperty.INTEGER_TYPE;
						userCodeProperty.value = UserCode;
						request.properties.addElement(userCodeProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(DisarmSecuritySystemResults) getResult(DisarmSecuritySystemResults.class, result, "DisarmSecuritySystemResult", envelope);
					}
				}, "https://services.example/TC2/DisarmSecuritySystem", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemResults>> DisarmSecuritySystemAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode)
	{
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemResults>() {
			@Override
			public DisarmSecuritySystemResults Func() throws Exception {
				return DisarmSecuritySystem(SessionID, LocationID, DeviceID, UserCode);
			}
		}, "DisarmSecuritySystem");
	}

	/**
	 * This sends the same four leading parameters as DisarmSecuritySystem, in the same order, with
	 * Partitions appended last.
	 */
	public DisarmSecuritySystemResults DisarmSecuritySystemPartitions(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisarmSecuritySystemResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// This mapping of "Partitions" to ArrayOfInt is registered on this
						// envelope only. Every method that sends an ArrayOfInt has to add it
						// again, as DisarmSecuritySystemPartitionsV1 does.
						envelope.addMapping("https://services.example/TC2/", "Partitions", ArrayOfInt.class);

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisarmSecuritySystemPartitions", envelope);

						SoapProperty sessionIdProperty = new SoapProperty();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = SoapProperty.STRING_TYPE;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.PLACEHOLDER;
						SoapProperty locationIdProperty = b_2.h(request.properties, sessionIdProperty);
						locationIdProperty.namespace = "https://services.example/TC2/";
						locationIdProperty.name = "LocationID";
						locationIdProperty.type = SoapProperty.LONG_TYPE;
						locationIdProperty.value = LocationID;
						SoapProperty deviceIdProperty = b_2.h(request.properties, locationIdProperty);
						deviceIdProperty.namespace = "https://services.example/TC2/";
						deviceIdProperty.name = "DeviceID";
						deviceIdProperty.type = SoapProperty.LONG_TYPE;
						deviceIdProperty.value = DeviceID;
						SoapProperty userCodeProperty = b_2.h(request.properties, deviceIdProperty);
						userCodeProperty.namespace = "https://services.example/TC2/";
						userCodeProperty.name = "UserCode";
						userCodeProperty.type = SoapProperty.INTEGER_TYPE;
						userCodeProperty.value = UserCode;
						SoapProperty partitionsProperty = b_2.h(request.properties, userCodeProperty);
						partitionsProperty.namespace = "https://services.example/TC2/";
						partitionsProperty.name = "Partitions";
						partitionsProperty.type = SoapProperty.ARRAY_TYPE;
						// A null Partitions is sent as NullValue.PLACEHOLDER, the same way as a
						// null string. An empty ArrayOfInt is passed through unchanged.
						partitionsProperty.value = Partitions != null ? Partitions : NullValue.PLACEHOLDER;
						request.properties.addElement(partitionsProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// This uses the same result type as DisarmSecuritySystem, read under
						// "DisarmSecuritySystemPartitionsResult".
						return
								(DisarmSecuritySystemResults) getResult(DisarmSecuritySystemResults.class, result, "DisarmSecuritySystemPartitionsResult", envelope);
					}
				}, "https://services.example/TC2/DisarmSecuritySystemPartitions", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemResults>> DisarmSecuritySystemPartitionsAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions)
	{
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemResults>() {
			@Override
			public DisarmSecuritySystemResults Func() throws Exception {
				// Partitions is captured by reference, so changes made to the array before Func
				// runs are what gets sent.
				return DisarmSecuritySystemPartitions(SessionID, LocationID, DeviceID, UserCode, Partitions);
			}
		}, "DisarmSecuritySystemPartitions");
	}

	/**
	 * The request is built the same way as in DisarmSecuritySystemPartitions; only the operation
	 * name, the SOAP action, the result type and the result element differ.
	 */
	public DisarmSecuritySystemPartitionResults DisarmSecuritySystemPartitionsV1(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) throws Exception
	{
		final CallState callState = new CallState();
		return
				(DisarmSecuritySystemPartitionResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						envelope.addMapping("https://services.example/TC2/", "Partitions", ArrayOfInt.class);

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisarmSecuritySystemPartitionsV1", envelope);

						SoapProperty sessionIdProperty = new SoapProperty();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = SoapProperty.STRING_TYPE;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.PLACEHOLDER;
						SoapProperty locationIdProperty = b_2.h(request.properties, sessionIdProperty);
						locationIdProperty.namespace = "https://services.example/TC2/";
						locationIdProperty.name = "LocationID";
						locationIdProperty.type = SoapProperty.LONG_TYPE;
						locationIdProperty.value = LocationID;
						SoapProperty deviceIdProperty = b_2.h(request.properties, locationIdProperty);
						deviceIdProperty.namespace = "https://services.example/TC2/";
						deviceIdProperty.name = "DeviceID";
						deviceIdProperty.type = SoapProperty.LONG_TYPE;
						deviceIdProperty.value = DeviceID;
						SoapProperty userCodeProperty = b_2.h(request.properties, deviceIdProperty);
						userCodeProperty.namespace = "https://services.example/TC2/";
						userCodeProperty.name = "UserCode";
						userCodeProperty.type = SoapProperty.INTEGER_TYPE;
						userCodeProperty.value = UserCode;
						SoapProperty partitionsProperty = b_2.h(request.properties, userCodeProperty);
						partitionsProperty.namespace = "https://services.example/TC2/";
						partitionsProperty.name = "Partitions";
						partitionsProperty.type = SoapProperty.ARRAY_TYPE;
						partitionsProperty.value = Partitions != null ? Partitions : NullValue.PLACEHOLDER;
						request.properties.addElement(partitionsProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// Unlike DisarmSecuritySystemPartitions, the V1 operation yields
						// DisarmSecuritySystemPartitionResults, under
						// "DisarmSecuritySystemPartitionsV1Result".
						return
								(DisarmSecuritySystemPartitionResults) getResult(DisarmSecuritySystemPartitionResults.class, result, "DisarmSecuritySystemPartitionsV1Result", envelope);
					}
				}, "https://services.example/TC2/DisarmSecuritySystemPartitionsV1", callState);
	}


	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemPartitionResults>> DisarmSecuritySystemPartitionsV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions)
	{
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemPartitionResults>() {
			@Override
			public DisarmSecuritySystemPartitionResults Func() throws Exception {
				return DisarmSecuritySystemPartitionsV1(SessionID, LocationID, DeviceID, UserCode, Partitions);
			}
		}, "DisarmSecuritySystemPartitionsV1");
	}

	public WebMethodResults DisconnectPanel(final String SessionID, final Long DeviceID, final Long LocationID) throws Exception
	{
		final CallState callState = new CallState();
		return
				(WebMethodResults) execute(new IWcfMethod() {

					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						final ExtendedSoapSerializationEnvelope envelope = createEnvelope();

						final SoapRequest request = a_2.j("https://services.example/TC2/", "DisconnectPanel", envelope);

						SoapProperty sessionIdProperty = new SoapProperty();
						sessionIdProperty.namespace = "https://services.example/TC2/";
						sessionIdProperty.name = "SessionID";
						sessionIdProperty.type = SoapProperty.STRING_TYPE;
						sessionIdProperty.value = SessionID != null ? SessionID : NullValue.PLACEHOLDER;
						// DisconnectPanel sends DeviceID before LocationID, the reverse of the
						// Disarm operations. The order is set per operation and is not shared.
						SoapProperty deviceIdProperty = b_2.h(request.properties, sessionIdProperty);
						deviceIdProperty.namespace = "https://services.example/TC2/";
						deviceIdProperty.name = "DeviceID";
						deviceIdProperty.type = SoapProperty.LONG_TYPE;
						deviceIdProperty.value = DeviceID;
						SoapProperty locationIdProperty = b_2.h(request.properties, deviceIdProperty);
						locationIdProperty.namespace = "https://services.example/TC2/";
						locationIdProperty.name = "LocationID";
						locationIdProperty.type = SoapProperty.LONG_TYPE;
						locationIdProperty.value = LocationID;
						request.properties.addElement(locationIdProperty);

						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return
								(WebMethodResults) getResult(WebMethodResults.class, result, "DisconnectPanelResult", envelope);
					}
				}, "https://services.example/TC2/DisconnectPanel", callState);
	}


	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DisconnectPanelAsync(final String SessionID, final Long DeviceID, final Long LocationID)
	{
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DisconnectPanel(SessionID, DeviceID, LocationID);
			}
		}, "DisconnectPanel");
	}



}
