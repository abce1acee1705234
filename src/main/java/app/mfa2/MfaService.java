/*
 * Builds the shared IMfaRestManager once, when the class loads, and MfaRepository reads it from
 * here. If building it throws CacheClearedException, the error is logged and restManager stays
 * null. Every call in MfaRepository then returns without sending a request.
 */
package app.mfa2;

import app.camera.util.CameraUtils;
import app.network2.RetrofitProvider;

import app.events4.AppConfig;

import cache.CacheClearedException;

import com.caldeto.tc2.network.mfa.IMfaRestManager;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class MfaService extends AppConfig {

    public static IMfaRestManager restManager;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        try {
            restManager = RetrofitProvider.createClientService(IMfaRestManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("d", "CacheClearedException");
        }
        restManager = restManager;
    }
}
