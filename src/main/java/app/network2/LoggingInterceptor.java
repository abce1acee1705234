/*
 * Sends every request through HttpLogger except those whose full URL contains
 * AnalyticsTagger.authApiUrl; those go straight to the chain after one debug line. A null
 * authApiUrl means everything goes to HttpLogger. setLogLevel sets the level on the one HttpLogger
 * this interceptor owns and returns it.
 */
package app.network2;

import app.analytics.AnalyticsTagger;

import httplog.HttpLogger;

import java.io.IOException;

import app.camera.util.CameraUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;


public final class LoggingInterceptor implements Interceptor {

    public final String tag = Reflection.getOrCreateKotlinClass(LoggingInterceptor.class).getSimpleName();
    public final HttpLogger httpLogger;
    public LoggingInterceptor() {
        httpLogger = new HttpLogger();
    }

    public final HttpLogger setLogLevel(int level) {
        this.httpLogger.level = level;
        return this.httpLogger;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {

        final Request request = chain.request();

        final String url = request.url().url().toString();
        final String authApiUrl = AnalyticsTagger.authApiUrl;
        // A case-sensitive substring test on the whole URL. RetrofitProvider uses authApiUrl as
        // the base URL of mainRetrofit, so every request made through that instance skips
        // HttpLogger.
        final boolean notAuthRequest = authApiUrl == null || !StringsKt.contains(url, authApiUrl, false); // Auth requests are not logged
        final Response response;
        if (notAuthRequest) { // Checks for null too...
            response = httpLogger.intercept(chain);
            return response;
        } else {
            CameraUtils.logDebug(tag, "Auth request sent, request body not logged.");
            response = chain.proceed(request);
            return response;
        }
    }
}
