package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Every operation here follows one pattern. A synchronous method builds its envelope through an
 * anonymous IWcfMethod and hands it to execute with the SOAP action. A matching ...Async method
 * runs that synchronous method through executeAsync and returns an AsyncTask of OperationResult.
 */
public class svcTC2APISoap {

	// Builds the SOAP envelope of one service call and maps its response.
	public interface IWcfMethod {
		/**
		 * The Object returned here is cast by the calling method to its typed results class, so
		 * the class given to getResult must match that cast.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,
				Object source);

		/**
		 * Returns the envelope whose request holds the operation's parameters in the order they
		 * were added.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
	}

	/**
	 * The parameters are final so the anonymous IFunc can capture them. The background work is the
	 * synchronous DeleteUser, and the string names the operation for executeAsync.
	 */
	public AsyncTask<Void, Void, OperationResult<DeleteUserResults>> DeleteUserAsync(
			final String SessionID, final Long UserId, final Integer UserTypeID, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<DeleteUserResults>() {
			@Override
			public DeleteUserResults Func() throws Exception {
				return DeleteUser(SessionID, UserId, UserTypeID, AdditionalInput);
			}
		}, "DeleteUser");
	}

	public AsyncTask<Void, Void, OperationResult<DeleteUserInfoResults>> DeleteUserInfoAsync(
			final String SessionID, final Long UserId) {
		return executeAsync(new Functions.IFunc<DeleteUserInfoResults>() {
			@Override
			public DeleteUserInfoResults Func() throws Exception {
				return DeleteUserInfo(SessionID, UserId);
			}
		}, "DeleteUserInfo");
	}

	public DeleteUserInfoResults DeleteUserInfo(final String SessionID,
			final Long UserId) throws Exception {
		// Each call creates its own CallState, so two calls through this client never share one.
		CallState cs = new CallState();
		return (DeleteUserInfoResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 request = a_2.j(
						"https://services.caldeto.com/TC2/", "DeleteUserInfo",
						envelope);
				k_2 pi = new k_2();
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "SessionID";
				// A null String is sent as m.n instead of null. The Long UserId below is passed
				// through unchanged, null included.
				pi.n = (SessionID == null) ? m.n : SessionID;
				pi.o = k_2.s;
				// The return value replaces pi, so the next parameter is filled in on the object
				// b_2.h hands back rather than on the one just completed. Keep this reassignment
				// whenever a parameter is added.
				pi = b_2.h(request.m_2, pi);
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "UserId";
				pi.n = UserId;
				pi.o = k_2.u;
				// Only the last parameter goes to addElement instead of b_2.h. To add a parameter
				// after it, turn this line into the b_2.h form and end with addElement on the new
				// last one.
				request.m_2.addElement(pi);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (DeleteUserInfoResults) getResult(DeleteUserInfoResults.class, result,
						"DeleteUserInfoResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/DeleteUserInfo", cs);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DirectPanTiltAsync(
			final String MAC, final String SessionID, final Integer X, final Integer Y) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DirectPanTilt(MAC, SessionID, X, Y);
			}
		}, "DirectPanTilt");
	}

	public WebMethodResults DirectPanTilt(final String MAC,
			final String SessionID, final Integer X, final Integer Y) throws Exception {
		CallState cs = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 request = a_2.j(
						"https://services.caldeto.com/TC2/",
						"DirectPanTilt", envelope);
				k_2 pi = new k_2();
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "MAC";
				// MAC and SessionID fall back to m.n when null. X and Y are Integers sent as they
				// are.
				pi.n = (MAC == null) ? m.n : MAC;
				pi.o = k_2.s;
				pi = b_2.h(request.m_2, pi);
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "SessionID";
				pi.n = (SessionID == null) ? m.n : SessionID;
				pi.o = k_2.s;
				pi = b_2.h(request.m_2, pi);
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "X";
				pi.n = X;
				pi.o = k_2.t;
				pi = b_2.h(request.m_2, pi);
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "Y";
				pi.n = Y;
				pi.o = k_2.t;
				request.m_2.addElement(pi);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults) getResult(WebMethodResults.class, result,
						"DirectPanTiltResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/DirectPanTilt", cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisableEnableUserResults>> DisableEnableUserAsync(
			final String SessionID, final Long UserId, final Boolean StateToSet) {
		return executeAsync(new Functions.IFunc<DisableEnableUserResults>() {
			@Override
			public DisableEnableUserResults Func() throws Exception {
				return DisableEnableUser(SessionID, UserId, StateToSet);
			}
		}, "DisableEnableUser");
	}

	public DisableEnableUserResults DisableEnableUser(final String SessionID,
			final Long UserId, final Boolean StateToSet) throws Exception {
		CallState cs = new CallState();
		return (DisableEnableUserResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 request = a_2.j(
						"https://services.caldeto.com/TC2/",
						"DisableEnableUser", envelope);
				k_2 pi = new k_2();
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "SessionID";
				pi.n = (SessionID == null) ? m.n : SessionID;
				pi.o = k_2.s;
				pi = b_2.h(request.m_2, pi);
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "UserId";
				pi.n = UserId;
				pi.o = k_2.u;
				pi = b_2.h(request.m_2, pi);
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "StateToSet";
				pi.n = StateToSet;
				pi.o = k_2.v;
				request.m_2.addElement(pi);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (DisableEnableUserResults) getResult(DisableEnableUserResults.class, result,
						"DisableEnableUserResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/DisableEnableUser", cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisableEnableUserResults>> DisableEnableUserExAsync(
			final String SessionID, final Long UserId, final Integer UserTypeId,
			final Boolean StateToSet, final String AdditionalInput) {
		return executeAsync(new Functions.IFunc<DisableEnableUserResults>() {
			@Override
			public DisableEnableUserResults Func() throws Exception {
				return DisableEnableUserEx(SessionID, UserId, UserTypeId, StateToSet, AdditionalInput);
			}
		}, "DisableEnableUserEx");
	}

	public DisableEnableUserResults DisableEnableUserEx(
			final String SessionID, final Long UserId, final Integer UserTypeId,
			final Boolean StateToSet, final String AdditionalInput) throws Exception {
		CallState cs = new CallState();
		return (DisableEnableUserResults) execute(
				new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j(
										"https://services.caldeto.com/TC2/",
										"DisableEnableUserEx", envelope);
						k_2 pi = new k_2();
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "SessionID";
						pi.n = (SessionID == null) ? m.n
								: SessionID;
						pi.o = k_2.s;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "UserId";
						pi.n = UserId;
						pi.o = k_2.u;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "UserTypeId";
						pi.n = UserTypeId;
						pi.o = k_2.t;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "StateToSet";
						pi.n = StateToSet;
						pi.o = k_2.v;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "AdditionalInput";
						// AdditionalInput is the second String of this call that falls back to m.n
						// when null. UserTypeId and StateToSet go through unchanged.
						pi.n = (AdditionalInput == null) ? m.n
								: AdditionalInput;
						pi.o = k_2.s;
						request.m_2.addElement(pi);
						return envelope;
					}
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// This returns the same DisableEnableUserResults type as DisableEnableUser
						// but reads it from the DisableEnableUserExResult element. The element
						// name follows the operation, not the result type.
						return (DisableEnableUserResults) getResult(DisableEnableUserResults.class, result, "DisableEnableUserExResult", envelope);
					}
				}, "https://services.caldeto.com/TC2/DisableEnableUserEx", cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemResults>> DisarmSecuritySystemAsync(
			final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode) {
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemResults>() {
			@Override
			public DisarmSecuritySystemResults Func() throws Exception {
				return DisarmSecuritySystem(SessionID, LocationID, DeviceID, UserCode);
			}
		}, "DisarmSecuritySystem");
	}

	public DisarmSecuritySystemResults DisarmSecuritySystem(
			final String SessionID, final Long LocationID, final Long DeviceID, final Integer UserCode) throws Exception {
		CallState cs = new CallState();
		return (DisarmSecuritySystemResults) execute(
				new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// The parameter blocks below run SessionID, LocationID, DeviceID,
						// UserCode, which is the same order as the method's arguments.
						l_2 request = a_2.j("https://services.caldeto.com/TC2/", "DisarmSecuritySystem",
										envelope);
						k_2 pi = new k_2();
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "SessionID";
						pi.n = (SessionID == null) ? m.n : SessionID;
						pi.o = k_2.s;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "LocationID";
						pi.n = LocationID;
						pi.o = k_2.u;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "DeviceID";
						pi.n = DeviceID;
						pi.o = k_2.u;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "UserCode";
						pi.n = UserCode;
						pi.o = k_2.t;
						request.m_2.addElement(pi);
						return envelope;
					}
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return (DisarmSecuritySystemResults) getResult(DisarmSecuritySystemResults.class, result, "DisarmSecuritySystemResult", envelope);
					}
				}, "https://services.caldeto.com/TC2/DisarmSecuritySystem", cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemResults>> DisarmSecuritySystemPartitionsAsync(
			final String SessionID, final Long LocationID,
			final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) {
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemResults>() {
			@Override
			public DisarmSecuritySystemResults Func() throws Exception {
				return DisarmSecuritySystemPartitions(SessionID, LocationID, DeviceID, UserCode, Partitions);
			}
		}, "DisarmSecuritySystemPartitions");
	}

	public DisarmSecuritySystemResults DisarmSecuritySystemPartitions(
			final String SessionID, final Long LocationID,
			final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) throws Exception {
		CallState cs = new CallState();
		return (DisarmSecuritySystemResults) execute(
				new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						// Maps the Partitions element in this namespace to ArrayOfInt on this
						// call's envelope, before the request is built.
						// DisarmSecuritySystemPartitionsV1 sets up its own envelope and repeats
						// the mapping.
						envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
						l_2 request = a_2.j("https://services.caldeto.com/TC2/", "DisarmSecuritySystemPartitions",
										envelope);
						k_2 pi = new k_2();
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "SessionID";
						pi.n = (SessionID == null) ? m.n : SessionID;
						pi.o = k_2.s;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "LocationID";
						pi.n = LocationID;
						pi.o = k_2.u;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "DeviceID";
						pi.n = DeviceID;
						pi.o = k_2.u;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "UserCode";
						pi.n = UserCode;
						pi.o = k_2.t;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "Partitions";
						// Partitions is the only parameter that is not a String yet is still
						// swapped for m.n when null.
						pi.n = (Partitions == null) ? m.n
								: Partitions;
						// pi.o gets k_2.w only for this ArrayOfInt parameter. Elsewhere in this
						// class, String parameters use k_2.s, Long uses k_2.u, Integer uses k_2.t
						// and Boolean uses k_2.v, so a new parameter takes the constant that
						// matches its type.
						pi.o = k_2.w;
						request.m_2.addElement(pi);
						return envelope;
					}

					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						// Shares DisarmSecuritySystemResults with DisarmSecuritySystem, while the
						// V1 operation reads a DisarmSecuritySystemPartitionResults instead.
						return (DisarmSecuritySystemResults) getResult(DisarmSecuritySystemResults.class,
								result, "DisarmSecuritySystemPartitionsResult",
								envelope);
					}
				},
				"https://services.caldeto.com/TC2/DisarmSecuritySystemPartitions",
				cs);
	}

	public AsyncTask<Void, Void, OperationResult<DisarmSecuritySystemPartitionResults>> DisarmSecuritySystemPartitionsV1Async(
			final String SessionID, final Long LocationID,
			final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) {
		return executeAsync(new Functions.IFunc<DisarmSecuritySystemPartitionResults>() {
			@Override
			public DisarmSecuritySystemPartitionResults Func() throws Exception {
				return DisarmSecuritySystemPartitionsV1(SessionID, LocationID, DeviceID, UserCode, Partitions);
			}
		}, "DisarmSecuritySystemPartitionsV1");
	}

	public DisarmSecuritySystemPartitionResults DisarmSecuritySystemPartitionsV1(final String SessionID, final Long LocationID,
			final Long DeviceID, final Integer UserCode, final ArrayOfInt Partitions) throws Exception {
		CallState cs = new CallState();
		return (DisarmSecuritySystemPartitionResults) execute(
				new IWcfMethod() {
					@Override
					public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						envelope.addMapping("https://services.caldeto.com/TC2/",
								"Partitions", ArrayOfInt.class);
						l_2 request = a_2.j(
										"https://services.caldeto.com/TC2/",
										"DisarmSecuritySystemPartitionsV1",
										envelope);
						k_2 pi = new k_2();
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "SessionID";
						pi.n = (SessionID == null) ? m.n
								: SessionID;
						pi.o = k_2.s;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "LocationID";
						pi.n = LocationID;
						pi.o = k_2.u;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "DeviceID";
						pi.n = DeviceID;
						pi.o = k_2.u;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "UserCode";
						pi.n = UserCode;
						pi.o = k_2.t;
						pi = b_2.h(request.m_2, pi);
						pi.l = "https://services.caldeto.com/TC2/";
						pi.k = "Partitions";
						pi.n = (Partitions == null) ? m.n
								: Partitions;
						pi.o = k_2.w;
						request.m_2.addElement(pi);
						return envelope;
					}
					@Override
					public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
						return (DisarmSecuritySystemPartitionResults) getResult(DisarmSecuritySystemPartitionResults.class,
										result, "DisarmSecuritySystemPartitionsV1Result",
										envelope);
					}
				},
				"https://services.caldeto.com/TC2/DisarmSecuritySystemPartitionsV1",
				cs);
	}

	public AsyncTask<Void, Void, OperationResult<WebMethodResults>> DisconnectPanelAsync(
			final String SessionID, final Long DeviceID, final Long LocationID) {
		return executeAsync(new Functions.IFunc<WebMethodResults>() {
			@Override
			public WebMethodResults Func() throws Exception {
				return DisconnectPanel(SessionID, DeviceID, LocationID);
			}
		}, "DisconnectPanel");
	}

	public WebMethodResults DisconnectPanel(final String SessionID,
			final Long DeviceID, final Long LocationID) throws Exception {
		CallState cs = new CallState();
		return (WebMethodResults) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				l_2 request = a_2.j("https://services.caldeto.com/TC2/", "DisconnectPanel",
								envelope);
				k_2 pi = new k_2();
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "SessionID";
				pi.n = (SessionID == null) ? m.n : SessionID;
				pi.o = k_2.s;
				pi = b_2.h(request.m_2, pi);
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "DeviceID";
				pi.n = DeviceID;
				pi.o = k_2.u;
				pi = b_2.h(request.m_2, pi);
				pi.l = "https://services.caldeto.com/TC2/";
				pi.k = "LocationID";
				pi.n = LocationID;
				pi.o = k_2.u;
				request.m_2.addElement(pi);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return (WebMethodResults) getResult(WebMethodResults.class, result,
						"DisconnectPanelResult", envelope);
			}
		}, "https://services.caldeto.com/TC2/DisconnectPanel", cs);
	}
}
