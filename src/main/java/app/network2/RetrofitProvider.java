/*
 * Holds the app's shared Retrofit instances and the four OkHttp clients under them. The static
 * block builds the clients once on a single Dispatcher, while initialize() reads the API URLs from
 * AnalyticsTagger and rebuilds the Retrofit instances. The create*Service methods hand out service
 * proxies and are synchronized on the class together with initialize(), so a rebuild never
 * interleaves with a create. Missing URLs log the user out and surface as CacheClearedException.
 */
package app.network2;

import app.analytics.AnalyticsTagger;
import app.network.json.JsonConverterFactory;

import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.AppHelper;

import cache.CacheClearedException;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides instances of all the Retrofit Services.
 * Use this whenever a retrofit __service__ is to be __created__
 */

public class RetrofitProvider {

    public static Retrofit mainRetrofit;
    public static Retrofit secureRetrofit;
    public static Retrofit thirdPartyRetrofit;
    public static Retrofit clientRetrofit;
    /**
     * Read at class load and again by every initialize(); baseUrl backs clientRetrofit and
     * fallbackUrl backs mainRetrofit.
     */
    public static String baseUrl = AnalyticsTagger.resourceApiUrl;
    public static String fallbackUrl = AnalyticsTagger.authApiUrl;
    public static Retrofit.Builder mainBuilder;
    public static Retrofit.Builder thirdPartyBuilder;
    public static Retrofit.Builder secureBuilder;
    public static Retrofit.Builder clientBuilder;

    /**
     * Answers are delivered on the main thread, as Retrofit does on Android, so callbacks may touch
     * views and LiveData directly.
     */
    public static final Executor mainThreadExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    public static final OkHttpClient loggingClient;
    public static final OkHttpClient defaultClient;
    public static final OkHttpClient tokenClient;
    public static final OkHttpClient longTimeoutClient;
    static {
        // One Dispatcher serves all four clients, so the cap of five applies to requests in flight
        // across them together, not to each client.
        final Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(5);
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        ClientIdInterceptor clientIdInterceptor = new ClientIdInterceptor();
        loggingInterceptor.setLogLevel(4);
        // A single TokenAuthenticator serves three clients, so its synchronized block handles
        // their 401s one at a time; a 401 on loggingClient is returned to the caller as is.
        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();
        defaultClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(userAgentInterceptor)
                .authenticator(tokenAuthenticator)
                .build();
        // Application interceptors run in the order added: ClientIdInterceptor first, so the
        // clientId and salt are already in the URL LoggingInterceptor passes on;
        // UserAgentInterceptor last, so its headers are added after the logging step.
        tokenClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .addInterceptor(clientIdInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(userAgentInterceptor)
                .authenticator(tokenAuthenticator)
                .build();
        longTimeoutClient = new OkHttpClient.Builder()
                .connectTimeout(75, TimeUnit.SECONDS)
                .readTimeout(75, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(userAgentInterceptor)
                .authenticator(tokenAuthenticator)
                .build();
        // Without UserAgentInterceptor or an authenticator, third-party calls get no app
        // User-Agent, no token and no refresh on 401.
        loggingClient = new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Returns true and rebuilds all four Retrofit instances when both resourceApiUrl and
     * authApiUrl are set. Otherwise it clears the main and client instances and builders, calls
     * logoutOnCacheClear and returns false. The gateway and media URLs are not checked, yet
     * Retrofit's builder rejects a null base URL, and a base URL with a path must end in a slash.
     */
    public static synchronized boolean initialize(){
        baseUrl = AnalyticsTagger.resourceApiUrl;
        fallbackUrl = AnalyticsTagger.authApiUrl;
        mainRetrofit = null;
        clientRetrofit = null;
        clientBuilder = null;
        mainBuilder = null;
        if(baseUrl != null && fallbackUrl != null) {
            clientBuilder = new Retrofit.Builder()
                    .client(defaultClient)
                    .addConverterFactory(JsonConverterFactory.create())
                    .callbackExecutor(mainThreadExecutor)
            .baseUrl(baseUrl);

            new Retrofit.Builder()
                .client(longTimeoutClient)
                .addConverterFactory(JsonConverterFactory.create())
                    .callbackExecutor(mainThreadExecutor)
            .baseUrl(baseUrl);

            mainBuilder = new Retrofit.Builder()
                    .client(defaultClient)
                    .addConverterFactory(JsonConverterFactory.create())
                    .callbackExecutor(mainThreadExecutor)
                    .baseUrl(fallbackUrl);

            secureBuilder = new Retrofit.Builder()
                    .client(tokenClient)
                    .addConverterFactory(JsonConverterFactory.create())
                    .callbackExecutor(mainThreadExecutor)
                    .baseUrl(AnalyticsTagger.apiGatewayUrl);

            thirdPartyBuilder = new Retrofit.Builder()
                    .client(loggingClient)
                    .addConverterFactory(JsonConverterFactory.create())
                    .callbackExecutor(mainThreadExecutor)
                    .baseUrl(AnalyticsTagger.mediaServicesUrl);

            mainRetrofit = mainBuilder.build();
            clientRetrofit = clientBuilder.build();
            secureRetrofit = secureBuilder.build();
            thirdPartyRetrofit = thirdPartyBuilder.build();
            return true;
        } else {
            AppHelper.logoutOnCacheClear(AppContextHolder.instance.getContext());
            return false;
        }
    }



    /**
     * Build an instance of the given service using the client Retrofit instance.
     *
     * @param service Retrofit service
     * @return an instance of the Retrofit service
     */
    public static synchronized <S> S createClientService(final Class<S> service) throws CacheClearedException {

        // Initializes only while clientRetrofit is null. If the URLs are missing,
        // CacheClearedException is thrown.
        if(clientRetrofit == null && !initialize())
            throw RetrofitProvider.<RuntimeException>rethrowUnchecked(new CacheClearedException());

        // Once clientRetrofit exists, later URL changes reach it only when initialize() runs
        // again, which createSecureService and createThirdPartyService do on every call.
        return RetrofitProvider.clientRetrofit.create(service);
    }

    /**
     * Declares no checked exception, yet rethrowUnchecked still lets CacheClearedException escape
     * to callers.
     */
    public static synchronized <S> S createMainService(final Class<S> service) {

        // Initializes only while mainRetrofit is null. If the URLs are missing,
        // CacheClearedException is thrown.
        if(mainRetrofit == null && !initialize())
            throw RetrofitProvider.<RuntimeException>rethrowUnchecked(new CacheClearedException());

        return mainRetrofit.create(service);
    }

    /**
     * Build an instance of the given service using the secure Retrofit instance.
     *
     * @param service Retrofit service
     * @return an instance of the Retrofit service
     */
    public static synchronized <S> S createSecureService(final Class<S> service) throws CacheClearedException {

        // Rebuilds every Retrofit instance on each call, so the gateway URL currently in
        // AnalyticsTagger is used; this also replaces mainRetrofit and clientRetrofit.
        if(!initialize()) {
            throw RetrofitProvider.<RuntimeException>rethrowUnchecked(new CacheClearedException());
        }

        if(secureRetrofit == null)
            initialize();

        return secureRetrofit.create(service);
    }

    /**
     * Build an instance of the given service using the third-party Retrofit instance.
     *
     * @param service Retrofit service
     * @return an instance of the Retrofit service
     */
    public static synchronized <S> S createThirdPartyService(final Class<S> service) throws CacheClearedException {

        // Like createSecureService, re-reads the URLs and rebuilds all instances on every call.
        if(!initialize())
            throw RetrofitProvider.<RuntimeException>rethrowUnchecked(new CacheClearedException());

        if(thirdPartyRetrofit == null)
            initialize();

        return thirdPartyRetrofit.create(service);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrowUnchecked(final Throwable error) throws E {
        // E is inferred as RuntimeException at each call site, so the compiler treats the checked
        // CacheClearedException as unchecked; the cast is erased at runtime and the real exception
        // is thrown. The callers' throw keyword is never reached and only marks the branch as
        // ending.
        throw (E) error;
    }
}
