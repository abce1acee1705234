package base;

/**
 * Base of the classes that group a feature's network calls as static entry points. The calls
 * reach the server through RetrofitProvider (REST) and AppConfig.soapClient (SOAP).
 */
public class BaseNetworkCalls {
}
