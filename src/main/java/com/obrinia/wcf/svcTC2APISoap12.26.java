package com.obrinia.wcf;

import android.os.AsyncTask;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import ov.k_2;
import ov.l_2;
import ov.m;

import state.CallState;

public class svcTC2APISoap12 {

	// Builds the request envelope for one web method and reads its result.
	public interface IWcfMethod
	{
		/**
		 * Implementations return the envelope from createEnvelope after every argument has been
		 * added to the request built on it.
		 */
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
		/**
		 * Implementations pass resultVal to getResult with the expected class and the element
		 * name, which is the method name plus "Result". The caller casts the returned Object to
		 * that same class, so the class and both casts must agree.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result);
	}

	/**
	 * Runs LoginAndGetSessionDetailsEncryptEx through executeAsync, labelled with the web method
	 * name. The arguments are final so the anonymous IFunc can capture them.
	 */
	public AsyncTask<Void,Void,OperationResult<SessionDetailResultsEx>> LoginAndGetSessionDetailsEncryptExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode)
	{
		return executeAsync( new Functions.IFunc<SessionDetailResultsEx>()  { 
@Override
public SessionDetailResultsEx Func() throws Exception
{
	return LoginAndGetSessionDetailsEncryptEx( userName,  password,  ApplicationID,  ApplicationVersion,  LocaleCode); }}, "LoginAndGetSessionDetailsEncryptEx" );
	}

	public SessionDetailResultsEx LoginAndGetSessionDetailsEx(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode) throws Exception
	{
		// Each call gets a new CallState, which is handed to execute together with the method and
		// its SOAP action.
		CallState callState = new CallState();
		return  (SessionDetailResultsEx) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "LoginAndGetSessionDetailsEx", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "userName";
						// Every String argument in this class uses k_2.s. Integer arguments use
						// k_2.t, Long arguments k_2.u and the Boolean argument k_2.v. A new
						// argument should follow the same pattern for its type.
						pi_new.o = k_2.s;
						Object tmp_object = userName;
// Only String arguments have a null replaced, by m.n. Integer, Long and Boolean arguments are
// assigned as given, so a null one goes into the request as null.
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
// pi_new becomes whatever b_2.h returns, and the next block writes its fields onto that object. So
// each argument's fields must all be set before this call, and the call must sit between one
// argument and the next.
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "password";
pi_new.o = k_2.s;
tmp_object = password;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "ApplicationID";
pi_new.o = k_2.t;
 pi_new.n= ApplicationID;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "ApplicationVersion";
pi_new.o = k_2.s;
tmp_object = ApplicationVersion;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "LocaleCode";
pi_new.o = k_2.s;
tmp_object = LocaleCode;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
// The last argument is added with addElement instead of b_2.h, so no further object is taken after
// it. To add an argument at the end, give the current last one a b_2.h call and move this
// addElement to the new one.
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						// The element read is "LoginAndGetSessionDetailsExResult". The class given
						// here must match this cast and the cast in the enclosing method.
						return ( SessionDetailResultsEx ) getResult( SessionDetailResultsEx.class, resultVal, "LoginAndGetSessionDetailsExResult", envelope );
}
}, "https://api.soap-service.example/TC2/LoginAndGetSessionDetailsEx", callState);
	}

	/**
	 * Delegates unchanged to LoginAndGetSessionDetailsEx on the task that executeAsync returns.
	 * The label matches the web method name, as in every Async form.
	 */
	public AsyncTask<Void,Void,OperationResult<SessionDetailResultsEx>> LoginAndGetSessionDetailsExAsync(final String userName, final String password, final Integer ApplicationID, final String ApplicationVersion, final String LocaleCode)
	{
		return executeAsync( new Functions.IFunc<SessionDetailResultsEx>()  { 
@Override
public SessionDetailResultsEx Func() throws Exception
{
	return LoginAndGetSessionDetailsEx( userName,  password,  ApplicationID,  ApplicationVersion,  LocaleCode); }}, "LoginAndGetSessionDetailsEx" );
	}

	/**
	 * Logout has a single argument, so SessionID goes straight to addElement with no b_2.h call.
	 */
	public WebMethodResults Logout(final String SessionID) throws Exception
	{
		CallState callState = new CallState();
		return  (WebMethodResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "Logout", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "SessionID";
						pi_new.o = k_2.s;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( WebMethodResults ) getResult( WebMethodResults.class, resultVal, "LogoutResult", envelope );
}
}, "https://api.soap-service.example/TC2/Logout", callState);
	}

	public AsyncTask<Void,Void,OperationResult<WebMethodResults>> LogoutAsync(final String SessionID)
	{
		return executeAsync( new Functions.IFunc<WebMethodResults>()  { 
@Override
public WebMethodResults Func() throws Exception
{
	return Logout( SessionID); }}, "Logout" );
	}

	/**
	 * Direction, Degrees, PanSpeed and TiltSpeed are sent exactly as given. No range or null check
	 * is made here.
	 */
	public WebMethodResults MoveCamera(final String MAC, final String SessionID, final Integer Direction, final Integer Degrees, final Integer PanSpeed, final Integer TiltSpeed) throws Exception
	{
		CallState callState = new CallState();
		return  (WebMethodResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "MoveCamera", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "MAC";
						pi_new.o = k_2.s;
						Object tmp_object = MAC;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
// The arguments are added in the order of the method's parameters: MAC, SessionID, Direction,
// Degrees, PanSpeed, TiltSpeed. Keep that order when editing.
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "SessionID";
pi_new.o = k_2.s;
tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "Direction";
pi_new.o = k_2.t;
 pi_new.n= Direction;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "Degrees";
pi_new.o = k_2.t;
 pi_new.n= Degrees;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "PanSpeed";
pi_new.o = k_2.t;
 pi_new.n= PanSpeed;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "TiltSpeed";
pi_new.o = k_2.t;
 pi_new.n= TiltSpeed;
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( WebMethodResults ) getResult( WebMethodResults.class, resultVal, "MoveCameraResult", envelope );
}
}, "https://api.soap-service.example/TC2/MoveCamera", callState);
	}

	/**
	 * The arguments pass through to MoveCamera in the same order. Swapping two Integer arguments
	 * would still compile but would send different values.
	 */
	public AsyncTask<Void,Void,OperationResult<WebMethodResults>> MoveCameraAsync(final String MAC, final String SessionID, final Integer Direction, final Integer Degrees, final Integer PanSpeed, final Integer TiltSpeed)
	{
		return executeAsync( new Functions.IFunc<WebMethodResults>()  { 
@Override
public WebMethodResults Func() throws Exception
{
	return MoveCamera( MAC,  SessionID,  Direction,  Degrees,  PanSpeed,  TiltSpeed); }}, "MoveCamera" );
	}

	public NotificationPauseResult NotificationPause(final String SessionID, final Integer mode, final Integer delay, final String AdditionalInput) throws Exception
	{
		CallState callState = new CallState();
		return  (NotificationPauseResult) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "NotificationPause", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "SessionID";
						pi_new.o = k_2.s;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "mode";
pi_new.o = k_2.t;
 pi_new.n= mode;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "delay";
pi_new.o = k_2.t;
 pi_new.n= delay;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "AdditionalInput";
pi_new.o = k_2.s;
tmp_object = AdditionalInput;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						// The result element happens to share its name with the return type,
						// "NotificationPauseResult". It still follows the method-plus-"Result"
						// rule.
						return ( NotificationPauseResult ) getResult( NotificationPauseResult.class, resultVal, "NotificationPauseResult", envelope );
}
}, "https://api.soap-service.example/TC2/NotificationPause", callState);
	}

	public AsyncTask<Void,Void,OperationResult<NotificationPauseResult>> NotificationPauseAsync(final String SessionID, final Integer mode, final Integer delay, final String AdditionalInput)
	{
		return executeAsync( new Functions.IFunc<NotificationPauseResult>()  { 
@Override
public NotificationPauseResult Func() throws Exception
{
	return NotificationPause( SessionID,  mode,  delay,  AdditionalInput); }}, "NotificationPause" );
	}

	/**
	 * MAC and SessionID are Strings, so a null becomes m.n. OutputNumber and NewState are sent as
	 * given.
	 */
	public WebMethodResults Output_Control(final String MAC, final String SessionID, final Integer OutputNumber, final Integer NewState) throws Exception
	{
		CallState callState = new CallState();
		return  (WebMethodResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "Output_Control", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "MAC";
						pi_new.o = k_2.s;
						Object tmp_object = MAC;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "SessionID";
pi_new.o = k_2.s;
tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "OutputNumber";
pi_new.o = k_2.t;
 pi_new.n= OutputNumber;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "NewState";
pi_new.o = k_2.t;
 pi_new.n= NewState;
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( WebMethodResults ) getResult( WebMethodResults.class, resultVal, "Output_ControlResult", envelope );
}
}, "https://api.soap-service.example/TC2/Output_Control", callState);
	}

	public AsyncTask<Void,Void,OperationResult<WebMethodResults>> Output_ControlAsync(final String MAC, final String SessionID, final Integer OutputNumber, final Integer NewState)
	{
		return executeAsync( new Functions.IFunc<WebMethodResults>()  { 
@Override
public WebMethodResults Func() throws Exception
{
	return Output_Control( MAC,  SessionID,  OutputNumber,  NewState); }}, "Output_Control" );
	}

	public WebMethodResults OverrideSecurityPanelSession(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception
	{
		CallState callState = new CallState();
		return  (WebMethodResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "OverrideSecurityPanelSession", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "SessionID";
						pi_new.o = k_2.s;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "LocationID";
// LocationID and DeviceID are Long and use k_2.u, unlike the Integer arguments elsewhere.
pi_new.o = k_2.u;
 pi_new.n= LocationID;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "DeviceID";
pi_new.o = k_2.u;
 pi_new.n= DeviceID;
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( WebMethodResults ) getResult( WebMethodResults.class, resultVal, "OverrideSecurityPanelSessionResult", envelope );
}
}, "https://api.soap-service.example/TC2/OverrideSecurityPanelSession", callState);
	}

	public AsyncTask<Void,Void,OperationResult<WebMethodResults>> OverrideSecurityPanelSessionAsync(final String SessionID, final Long LocationID, final Long DeviceID)
	{
		return executeAsync( new Functions.IFunc<WebMethodResults>()  { 
@Override
public WebMethodResults Func() throws Exception
{
	return OverrideSecurityPanelSession( SessionID,  LocationID,  DeviceID); }}, "OverrideSecurityPanelSession" );
	}

	public NotificationStatusResult PauseAllNotifications(final String SessionID, final Boolean Pause, final Integer Mode) throws Exception
	{
		CallState callState = new CallState();
		return  (NotificationStatusResult) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "PauseAllNotifications", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "SessionID";
						pi_new.o = k_2.s;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "Pause";
// Pause is the only Boolean argument here. Unlike the Strings, a null Pause is not replaced.
pi_new.o = k_2.v;
 pi_new.n= Pause;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "Mode";
pi_new.o = k_2.t;
 pi_new.n= Mode;
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( NotificationStatusResult ) getResult( NotificationStatusResult.class, resultVal, "PauseAllNotificationsResult", envelope );
}
}, "https://api.soap-service.example/TC2/PauseAllNotifications", callState);
	}

	public AsyncTask<Void,Void,OperationResult<NotificationStatusResult>> PauseAllNotificationsAsync(final String SessionID, final Boolean Pause, final Integer Mode)
	{
		return executeAsync( new Functions.IFunc<NotificationStatusResult>()  { 
@Override
public NotificationStatusResult Func() throws Exception
{
	return PauseAllNotifications( SessionID,  Pause,  Mode); }}, "PauseAllNotifications" );
	}

	/**
	 * Of the four arguments, only SessionID and RSIModuleSerialNo get the null replacement.
	 * LocationID and CameraIndex go in as given.
	 */
	public RSICamLookinResults RSICameraLookin(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex) throws Exception
	{
		CallState callState = new CallState();
		return  (RSICamLookinResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "RSICameraLookin", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "SessionID";
						pi_new.o = k_2.s;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "LocationID";
pi_new.o = k_2.u;
 pi_new.n= LocationID;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "RSIModuleSerialNo";
pi_new.o = k_2.s;
tmp_object = RSIModuleSerialNo;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "CameraIndex";
pi_new.o = k_2.t;
 pi_new.n= CameraIndex;
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						// The class passed here, RSICamLookinResults, differs from the element
						// name "RSICameraLookinResult", so the two cannot be derived from each
						// other.
						return ( RSICamLookinResults ) getResult( RSICamLookinResults.class, resultVal, "RSICameraLookinResult", envelope );
}
}, "https://api.soap-service.example/TC2/RSICameraLookin", callState);
	}

	public AsyncTask<Void,Void,OperationResult<RSICamLookinResults>> RSICameraLookinAsync(final String SessionID, final Long LocationID, final String RSIModuleSerialNo, final Integer CameraIndex)
	{
		return executeAsync( new Functions.IFunc<RSICamLookinResults>()  { 
@Override
public RSICamLookinResults Func() throws Exception
{
	return RSICameraLookin( SessionID,  LocationID,  RSIModuleSerialNo,  CameraIndex); }}, "RSICameraLookin" );
	}

	public ReadConsoleDisplayResults ReadConsoleDisplay(final String SessionID, final Long LocationID, final Long DeviceID) throws Exception
	{
		CallState callState = new CallState();
		return  (ReadConsoleDisplayResults) execute(new IWcfMethod() { 
@Override
public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
{
						ExtendedSoapSerializationEnvelope envelope = createEnvelope();
						l_2 request = a_2.j("https://api.soap-service.example/TC2/", "ReadConsoleDisplay", envelope);
						k_2 pi_new;
						pi_new = new k_2();
						pi_new.l = "https://api.soap-service.example/TC2/";
						pi_new.k = "SessionID";
						pi_new.o = k_2.s;
						Object tmp_object = SessionID;
if (tmp_object == null)
{
	tmp_object = m.n;
}
pi_new.n= tmp_object;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "LocationID";
pi_new.o = k_2.u;
 pi_new.n= LocationID;
pi_new = b_2.h(request.m_2, pi_new);

pi_new.l = "https://api.soap-service.example/TC2/";
pi_new.k = "DeviceID";
pi_new.o = k_2.u;
 pi_new.n= DeviceID;
request.m_2.addElement(pi_new);

return envelope;
}
@Override
public Object ProcessResult( ExtendedSoapSerializationEnvelope envelope  ,  Object resultVal)

{
						
						return ( ReadConsoleDisplayResults ) getResult( ReadConsoleDisplayResults.class, resultVal, "ReadConsoleDisplayResult", envelope );
}
}, "https://api.soap-service.example/TC2/ReadConsoleDisplay", callState);
	}

	public AsyncTask<Void,Void,OperationResult<ReadConsoleDisplayResults>> ReadConsoleDisplayAsync(final String SessionID, final Long LocationID, final Long DeviceID)
	{
		return executeAsync( new Functions.IFunc<ReadConsoleDisplayResults>()  { 
@Override
public ReadConsoleDisplayResults Func() throws Exception
{
	return ReadConsoleDisplay( SessionID,  LocationID,  DeviceID); }}, "ReadConsoleDisplay" );
	}

}
