/*
 * Builds one User-Agent string at construction from the app name, package, fixed version and build
 * text, SDK level, maker and model. Each request gets that User-Agent, plus the cached primary
 * token as authorization when it has none. Under loginType 2002 MockInterceptor handles the chain
 * instead.
 */
package app.network2;

import android.os.Build;

import app.session2.CommonCache;

import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.MockInterceptor;
import com.adssecurity.adsaniware.R;

import app.events4.AppConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.text.StringsKt;

public final class UserAgentInterceptor implements Interceptor {

  public String userAgent;

  public UserAgentInterceptor() {
    AppContextHolder holder = AppContextHolder.instance;
    String prefix = holder.getApplication().getString(R.string.app_name);
    String bundleName = holder.getApplication().getPackageName();
    int SDKVersion = Build.VERSION.SDK_INT;
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    userAgent = prefix + "/" + "6.34.3.361" + ".pr." + " (" + bundleName + "; build:63403 Android SDK " + SDKVersion + ") " + "okhttp/3.12.1" + " " + manufacturer + " " + model;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    if (AppConfig.loginType == 2002) {
      return MockInterceptor.intercept(chain);
    } else {
      // OkHttp rejects non-ASCII characters in header values, so the trademark sign is removed;
      // the field itself is overwritten, so later calls find none.
      if (StringsKt.contains(userAgent, "™", false)) {
        userAgent = StringsKt.replace(userAgent, "™","",false);
      }
      // User-Agent is set with header(), which replaces any value the call already set. A call
      // that names its session's token (the logout) keeps it.
      String primaryToken = CommonCache.getInstance().primaryToken;
      Request request = (primaryToken != null && chain.request().header("authorization") == null ? chain.request().newBuilder().addHeader("authorization", primaryToken) : chain.request().newBuilder()).header("User-Agent", userAgent).build();
      Response response = chain.proceed(request);
      return response;
    }
  }
}
