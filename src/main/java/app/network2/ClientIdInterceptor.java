/*
 * Adds a random salt and a derived clientId as query parameters to each request while CommonCache
 * holds user info. It also adds a fresh CorrelationId header unless the Retrofit service method
 * carries @ExcludeHeader. With no cached user the request passes through unchanged, and when
 * AppConfig.loginType is 2002 MockInterceptor handles the chain instead.
 */
package app.network2;

import app.session2.CommonCache;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.MockInterceptor;

import app.events4.AppConfig;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

import app.camera.util.CameraUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

import kotlin.text.StringsKt;

public final class ClientIdInterceptor implements Interceptor {

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {

        if (AppConfig.loginType == 2002) {
            return MockInterceptor.intercept(chain);
        } else {
            Request request = chain.request();
            if (!(CommonCache.getInstance() == null
                    || CommonCache.getInstance().userInfo == null)) {

                final String salt = AppHelper.generateRandomString(12);

                // clientId is added with addEncodedQueryParameter, which OkHttp does not
                // re-encode, so a literal plus would reach the server raw and could be read as a
                // space; writing it as %2B keeps it a plus. The salt goes through
                // addQueryParameter, which encodes for itself.
                final String clientId = StringsKt.replace(
                        AppHelper.computeSaltedSha256(
                                String.valueOf(CommonCache.getInstance().userInfo.getUserID()),
                                salt),
                        "+",
                        "%2B",
                        false);

                final HttpUrl url = request.url().newBuilder()
                        .addEncodedQueryParameter("clientId", clientId)
                        .addQueryParameter("salt", salt)
                        .build();

                // Retrofit tags each request it builds with an Invocation naming the service
                // method, so the runtime-retained annotation can be read here; a request without
                // that tag keeps the header.
                final Invocation invocation = request.tag(Invocation.class);
                final Method method = invocation != null ? invocation.method() : null;
                final ExcludeHeader annotation = method != null ? method.getAnnotation(ExcludeHeader.class) : null;
                boolean excludeHeaders = annotation != null && annotation.excludeHeader();

                CameraUtils.logDebug("j", "[UnicornRetrofit] can exclude headers: " + excludeHeaders);

                final Request.Builder builder = request.newBuilder();

                if (!excludeHeaders) builder.addHeader("CorrelationId", UUID.randomUUID().toString());

                request = builder.url(url).build();
            }

            final Response ret = chain.proceed(request);
            return ret;
        }
    }
}
