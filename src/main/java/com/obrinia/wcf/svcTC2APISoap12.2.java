package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import calls.CallState;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * SOAP 1.2 client for the TC2 service.
 */
public class svcTC2APISoap12 {

    /**
     * Contract handed to execute: CreateSoapEnvelope builds the outgoing envelope and
     * ProcessResult turns the raw reply into the typed result. Each operation below supplies its
     * own anonymous implementation, so the method parameters must be final to be captured.
     */
    public interface IWcfMethod {
        /**
         * Create Soap Envelope Object
         *
         * @return SoapEnvelope
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();

        /**
         * Process result
         *
         * @param envelope
         * @return Object
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

    /**
     * Calls AnythingChanged in the background.
     *
     * @wsdl:operation = AnythingChanged
     */
    public AsyncTask<Void, Void, OperationResult<AnythingChangedResults>> AnythingChangedAsync(final String SessionID, final Long LocationID, final ArrayOfModule Modules) {
        // Wraps the blocking AnythingChanged call for executeAsync. The closure captures the
        // Modules reference rather than a copy, so changes made to that object before the task
        // runs reach the request.
        return executeAsync(new Functions.IFunc<AnythingChangedResults>() {
            @Override
            public AnythingChangedResults Func() throws Exception {
                // Runs on whatever thread executeAsync uses. Exceptions thrown here pass out of
                // Func to executeAsync instead of being caught in this wrapper.
                return AnythingChanged(SessionID, LocationID, Modules);
            }
        }, "AnythingChanged");
    }

    /**
     * Arms a security system.
     *
     * @wsdl:operation = ArmSecuritySystem
     * @throws Exception
     */
    public ArmSecuritySystemResults ArmSecuritySystem(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode) throws Exception {
        // A new CallState is made for every invocation, so separate calls never share one.
        CallState callState = new CallState();
        return (ArmSecuritySystemResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "ArmSecuritySystem";
                // The operation name and namespace given here must agree with the SOAP action
                // passed to execute and with the result element read in ProcessResult. Changing
                // one without the others breaks that pairing.
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_TYPE;
                // A null string becomes NullValue.NullSkip instead of being set as null. The Long
                // and Integer fields below get no such substitution, so a null LocationID,
                // DeviceID, ArmType or UserCode is set as null.
                prop.value = (SessionID == null) ? NullValue.NullSkip : SessionID;
                // prop is reassigned from b_2.h before the next field is filled in, so each later
                // field is written into the object returned there and not into the one just
                // completed.
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocationID";
                prop.type = PropertyInfo.LONG_TYPE;
                prop.value = LocationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "DeviceID";
                prop.type = PropertyInfo.LONG_TYPE;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ArmType";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = ArmType;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "UserCode";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = UserCode;
                // Only the last field goes in with addElement directly. A field added after
                // UserCode needs the same b_2.h reassignment before it, as every earlier field
                // has.
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply element is looked up by name. It has to be ArmSecuritySystemResult for
                // this operation.
                return (ArmSecuritySystemResults) getResult(ArmSecuritySystemResults.class, result, "ArmSecuritySystemResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/ArmSecuritySystem", callState);
    }

    /**
     * Calls ArmSecuritySystem in the background.
     *
     * @wsdl:operation = ArmSecuritySystem
     */
    public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemResults>> ArmSecuritySystemAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode) {
        // Same pattern as the other Async wrappers: arguments are captured by the closure and
        // passed unchanged to the synchronous call.
        return executeAsync(new Functions.IFunc<ArmSecuritySystemResults>() {
            @Override
            public ArmSecuritySystemResults Func() throws Exception {
                return ArmSecuritySystem(SessionID, LocationID, DeviceID, ArmType, UserCode);
            }
        }, "ArmSecuritySystem");
    }

    /**
     * Arms the given partitions of a security system.
     *
     * @wsdl:operation = ArmSecuritySystemPartitions
     * @throws Exception
     */
    public ArmSecuritySystemResults ArmSecuritySystemPartitions(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) throws Exception {
        CallState callState = new CallState();
        return (ArmSecuritySystemResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // ArrayOfInt is registered on the envelope for the Partitions element in the
                // service namespace before the request is built, so the array parameter has a
                // mapping when it is written.
                envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
                final String method = "ArmSecuritySystemPartitions";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (SessionID == null) ? NullValue.NullSkip : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocationID";
                prop.type = PropertyInfo.LONG_TYPE;
                prop.value = LocationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "DeviceID";
                prop.type = PropertyInfo.LONG_TYPE;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ArmType";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = ArmType;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "UserCode";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = UserCode;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "Partitions";
                prop.type = PropertyInfo.ARRAY_TYPE;
                // A null Partitions becomes NullValue.NullSkip like the strings. An empty
                // ArrayOfInt is not replaced and is sent as given.
                prop.value = (Partitions == null) ? NullValue.NullSkip : Partitions;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // This operation returns the same class as ArmSecuritySystem, but its reply
                // element is ArmSecuritySystemPartitionsResult. The element name follows the
                // operation, not the result class.
                return (ArmSecuritySystemResults) getResult(ArmSecuritySystemResults.class, result, "ArmSecuritySystemPartitionsResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/ArmSecuritySystemPartitions", callState);
    }

    /**
     * Calls ArmSecuritySystemPartitions in the background.
     *
     * @wsdl:operation = ArmSecuritySystemPartitions
     */
    public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemResults>> ArmSecuritySystemPartitionsAsync(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) {
        // Background form of ArmSecuritySystemPartitions. The Partitions object is captured by
        // reference, so it should not be changed until the task has run.
        return executeAsync(new Functions.IFunc<ArmSecuritySystemResults>() {
            @Override
            public ArmSecuritySystemResults Func() throws Exception {
                return ArmSecuritySystemPartitions(SessionID, LocationID, DeviceID, ArmType, UserCode, Partitions);
            }
        }, "ArmSecuritySystemPartitions");
    }

    /**
     * Arms the given partitions of a security system.
     *
     * @wsdl:operation = ArmSecuritySystemPartitionsV1
     * @throws Exception
     */
    public ArmSecuritySystemPartitionResults ArmSecuritySystemPartitionsV1(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) throws Exception {
        CallState callState = new CallState();
        // Takes the same arguments as ArmSecuritySystemPartitions but returns a different class,
        // ArmSecuritySystemPartitionResults. The cast here and in ProcessResult must match that
        // class.
        return (ArmSecuritySystemPartitionResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Same ArrayOfInt mapping as the non-V1 call. Each envelope is new, so the mapping
                // is registered again on every call.
                envelope.addMapping("https://services.caldeto.com/TC2/", "Partitions", ArrayOfInt.class);
                final String method = "ArmSecuritySystemPartitionsV1";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "SessionID";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (SessionID == null) ? NullValue.NullSkip : SessionID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocationID";
                prop.type = PropertyInfo.LONG_TYPE;
                prop.value = LocationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "DeviceID";
                prop.type = PropertyInfo.LONG_TYPE;
                prop.value = DeviceID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ArmType";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = ArmType;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "UserCode";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = UserCode;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "Partitions";
                prop.type = PropertyInfo.ARRAY_TYPE;
                prop.value = (Partitions == null) ? NullValue.NullSkip : Partitions;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply element carries the V1 suffix, ArmSecuritySystemPartitionsV1Result,
                // matching the operation name.
                return (ArmSecuritySystemPartitionResults) getResult(ArmSecuritySystemPartitionResults.class, result, "ArmSecuritySystemPartitionsV1Result", envelope);
            }
        }, "https://services.caldeto.com/TC2/ArmSecuritySystemPartitionsV1", callState);
    }

    /**
     * Calls ArmSecuritySystemPartitionsV1 in the background.
     *
     * @wsdl:operation = ArmSecuritySystemPartitionsV1
     */
    public AsyncTask<Void, Void, OperationResult<ArmSecuritySystemPartitionResults>> ArmSecuritySystemPartitionsV1Async(final String SessionID, final Long LocationID, final Long DeviceID, final Integer ArmType, final Integer UserCode, final ArrayOfInt Partitions) {
        // Background form of ArmSecuritySystemPartitionsV1. The result type parameter must stay
        // ArmSecuritySystemPartitionResults to match the synchronous call.
        return executeAsync(new Functions.IFunc<ArmSecuritySystemPartitionResults>() {
            @Override
            public ArmSecuritySystemPartitionResults Func() throws Exception {
                return ArmSecuritySystemPartitionsV1(SessionID, LocationID, DeviceID, ArmType, UserCode, Partitions);
            }
        }, "ArmSecuritySystemPartitionsV1");
    }

    /**
     * Logs in with a GUID.
     *
     * @wsdl:operation = AuthenticateGUIDLogin
     * @throws Exception
     */
    public AuthenticateLoginResults AuthenticateGUIDLogin(final String GUID, final Integer ApplicationID, final String ApplicationVersion) throws Exception {
        CallState callState = new CallState();
        // Sends GUID, ApplicationID and ApplicationVersion in that sequence of fields. A null
        // ApplicationID is set as null, while null strings become NullValue.NullSkip.
        return (AuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateGUIDLogin";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "GUID";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (GUID == null) ? NullValue.NullSkip : GUID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationID";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = ApplicationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationVersion";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (ApplicationVersion == null) ? NullValue.NullSkip : ApplicationVersion;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The GUID and user-name logins all return AuthenticateLoginResults. Each one
                // reads its own reply element, here AuthenticateGUIDLoginResult.
                return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, result, "AuthenticateGUIDLoginResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateGUIDLogin", callState);
    }

    /**
     * Calls AuthenticateGUIDLogin in the background.
     *
     * @wsdl:operation = AuthenticateGUIDLogin
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateGUIDLoginAsync(final String GUID, final Integer ApplicationID, final String ApplicationVersion) {
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return AuthenticateGUIDLogin(GUID, ApplicationID, ApplicationVersion);
            }
        }, "AuthenticateGUIDLogin");
    }

    /**
     * Logs in with a GUID, like AuthenticateGUIDLogin, and also sends a locale code.
     *
     * @wsdl:operation = AuthenticateGUIDLoginEx
     * @throws Exception
     */
    public AuthenticateLoginResults AuthenticateGUIDLoginEx(final String GUID, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) throws Exception {
        CallState callState = new CallState();
        // Builds the same fields as AuthenticateGUIDLogin, with LocaleCode added as the final
        // field.
        return (AuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateGUIDLoginEx";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "GUID";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (GUID == null) ? NullValue.NullSkip : GUID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationID";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = ApplicationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationVersion";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (ApplicationVersion == null) ? NullValue.NullSkip : ApplicationVersion;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocaleCode";
                prop.type = PropertyInfo.STRING_TYPE;
                // A null LocaleCode becomes NullValue.NullSkip, like the other strings.
                prop.value = (LocaleCode == null) ? NullValue.NullSkip : LocaleCode;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Same result class as AuthenticateGUIDLogin, but the reply element is
                // AuthenticateGUIDLoginExResult.
                return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, result, "AuthenticateGUIDLoginExResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateGUIDLoginEx", callState);
    }

    /**
     * Calls AuthenticateGUIDLoginEx in the background.
     *
     * @wsdl:operation = AuthenticateGUIDLoginEx
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateGUIDLoginExAsync(final String GUID, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) {
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return AuthenticateGUIDLoginEx(GUID, ApplicationID, ApplicationVersion, LocaleCode);
            }
        }, "AuthenticateGUIDLoginEx");
    }

    /**
     * Logs in with an MPT GUID and the device's MAC ID.
     *
     * @wsdl:operation = AuthenticateMPTGUIDLogin
     * @throws Exception
     */
    public MPTAuthenticateLoginResults AuthenticateMPTGUIDLogin(final String GUID, final String MACID) throws Exception {
        CallState callState = new CallState();
        // Unlike the other logins, this one returns MPTAuthenticateLoginResults and takes no
        // application fields, only GUID and MACID.
        return (MPTAuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateMPTGUIDLogin";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "GUID";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (GUID == null) ? NullValue.NullSkip : GUID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "MACID";
                prop.type = PropertyInfo.STRING_TYPE;
                // A null MACID becomes NullValue.NullSkip, like GUID above.
                prop.value = (MACID == null) ? NullValue.NullSkip : MACID;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return (MPTAuthenticateLoginResults) getResult(MPTAuthenticateLoginResults.class, result, "AuthenticateMPTGUIDLoginResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateMPTGUIDLogin", callState);
    }

    /**
     * Calls AuthenticateMPTGUIDLogin in the background.
     *
     * @wsdl:operation = AuthenticateMPTGUIDLogin
     */
    public AsyncTask<Void, Void, OperationResult<MPTAuthenticateLoginResults>> AuthenticateMPTGUIDLoginAsync(final String GUID, final String MACID) {
        return executeAsync(new Functions.IFunc<MPTAuthenticateLoginResults>() {
            @Override
            public MPTAuthenticateLoginResults Func() throws Exception {
                return AuthenticateMPTGUIDLogin(GUID, MACID);
            }
        }, "AuthenticateMPTGUIDLogin");
    }

    /**
     * Logs in with a user name and password.
     *
     * @wsdl:operation = AuthenticateUserLogin
     * @throws Exception
     */
    public AuthenticateLoginResults AuthenticateUserLogin(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion) throws Exception {
        CallState callState = new CallState();
        // The element names userName and password are lower camel case, unlike the other fields.
        // They are sent exactly as spelled here.
        return (AuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateUserLogin";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "userName";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (userName == null) ? NullValue.NullSkip : userName;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "password";
                prop.type = PropertyInfo.STRING_TYPE;
                // password is set on the request as given. A null password becomes
                // NullValue.NullSkip.
                prop.value = (password == null) ? NullValue.NullSkip : password;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationID";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = ApplicationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationVersion";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (ApplicationVersion == null) ? NullValue.NullSkip : ApplicationVersion;
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply element for this operation is AuthenticateUserLoginResult.
                return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, result, "AuthenticateUserLoginResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateUserLogin", callState);
    }

    /**
     * Calls AuthenticateUserLogin in the background.
     *
     * @wsdl:operation = AuthenticateUserLogin
     */
    public AsyncTask<Void, Void, OperationResult<AuthenticateLoginResults>> AuthenticateUserLoginAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion) {
        // Background form of AuthenticateUserLogin. The credentials are held by the closure until
        // the task runs.
        return executeAsync(new Functions.IFunc<AuthenticateLoginResults>() {
            @Override
            public AuthenticateLoginResults Func() throws Exception {
                return AuthenticateUserLogin(userName, password, ApplicationID, ApplicationVersion);
            }
        }, "AuthenticateUserLogin");
    }

    /**
     * Logs in like AuthenticateUserLogin, and also sends a locale code.
     *
     * @wsdl:operation = AuthenticateUserLoginEx
     * @throws Exception
     */
    public AuthenticateLoginResults AuthenticateUserLoginEx(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) throws Exception {
        CallState callState = new CallState();
        // Builds the same fields as AuthenticateUserLogin, with LocaleCode added as the final
        // field.
        return (AuthenticateLoginResults) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String method = "AuthenticateUserLoginEx";
                final SoapRequest request = a_2.j("https://services.caldeto.com/TC2/", method, envelope);
                PropertyInfo prop;
                prop = new PropertyInfo();
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "userName";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (userName == null) ? NullValue.NullSkip : userName;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "password";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (password == null) ? NullValue.NullSkip : password;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationID";
                prop.type = PropertyInfo.INTEGER_TYPE;
                prop.value = ApplicationID;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "ApplicationVersion";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (ApplicationVersion == null) ? NullValue.NullSkip : ApplicationVersion;
                prop = b_2.h(request.properties, prop);
                prop.namespace = "https://services.caldeto.com/TC2/";
                prop.name = "LocaleCode";
                prop.type = PropertyInfo.STRING_TYPE;
                prop.value = (LocaleCode == null) ? NullValue.NullSkip : LocaleCode;
                // LocaleCode is the last field, so it is the one added with addElement directly.
                request.properties.addElement(prop);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Same result class as AuthenticateUserLogin, but the reply element is
                // AuthenticateUserLoginExResult.
                return (AuthenticateLoginResults) getResult(AuthenticateLoginResults.class, result, "AuthenticateUserLoginExResult", envelope);
            }
        }, "https://services.caldeto.com/TC2/AuthenticateUserLoginEx", callState);
    }
}
