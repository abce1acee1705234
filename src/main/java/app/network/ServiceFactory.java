/*
 * Builds Retrofit service proxies for the cloud base URL held by AnalyticsTagger. Each call builds
 * a new OkHttpClient with the shared logging interceptor and a certificate pinner. It then builds
 * a Retrofit instance that uses Gson for bodies and RxJava call adapters, and returns the proxy
 * for the given interface.
 */
package app.network;

import app.analytics.AnalyticsTagger;
import app.network2.LoggingInterceptor;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ServiceFactory {

    /**
     * One instance is shared by every client this factory builds, so its log level is a single
     * setting for all of them.
     */
    public static final LoggingInterceptor interceptor = new LoggingInterceptor();

    public static <S> S createService(Class<S> serviceClass) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // Set to 1 again on every call, which also applies to clients built earlier because they
        // share this interceptor.
        interceptor.setLogLevel(1);
        httpClientBuilder.addInterceptor(interceptor);

        // A TLS connection to a host matching the wildcard pattern is accepted only when its chain
        // holds a key matching at least one of these seven pins. Hosts outside the pattern are not
        // pinned.
        CertificatePinner pinner = new CertificatePinner.Builder()
                .add("*.myskybell.com", "sha256/BIywyxeO0tFNPHp/cjwEwysngzSywJul6F3x7cSf6bU=")
                .add("*.myskybell.com", "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
                .add("*.myskybell.com", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .add("*.myskybell.com", "sha256/mne/2iFpLNDPqgNiiSd0KRnZyJj8Juy5LYIlvLAvaCU=")
                .add("*.myskybell.com", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                .add("*.myskybell.com", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .add("*.myskybell.com", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
                .build();

        httpClientBuilder.certificatePinner(pinner);

        OkHttpClient client = httpClientBuilder.build();

        // cloudUrl is read at this call, so changing it later affects only services created
        // afterwards.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AnalyticsTagger.cloudUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();

        return retrofit.create(serviceClass);
    }
}
