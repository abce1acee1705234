/*
 * Drives the August OAuth login inside the login fragment's web view. Every URL load is
 * intercepted. A URL carrying a "code" query parameter stores that code on the fragment and sends
 * a Wi-Fi auth token request, with the fragment as subscriber. Any other URL is loaded in the same
 * view. A finished page whose URL contains "error" or "decline" reloads the selected location's
 * start URL from urlsByLocation. A main-frame load error reloads the failed URL once, tracked
 * through the fragment's errorReloaded flag.
 */
package august.auth;

import android.net.Uri;
import android.util.LongSparseArray;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.AnalyticsTagger;
import app.automation3.AutomationRequestHandler;
import app.camera.util.CameraUtils;

import com.caldeto.tc2.automation.common.data.model.request.GetWifiAuthTokenRequest;
import com.caldeto.tc2.core.utils.RemoteLogger;



import session.SessionManager;

import subscription.SubscriptionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AugustAuthWebViewClient extends WebViewClient {

    /**
     * Shared with the fragment: this client writes its accessCode and errorReloaded fields and
     * loads URLs through its binding.
     */
    public final AugustLockLoginFragment lockFragment;
    /**
     * Start URLs keyed by location id; the entry for the selected location is the one reloaded
     * after an error or decline.
     */
    public final LongSparseArray<String> urlsByLocation;

    public AugustAuthWebViewClient(AugustLockLoginFragment fragment, LongSparseArray<String> urlsByLocation) {
        this.lockFragment = fragment;
        this.urlsByLocation = urlsByLocation;
        RemoteLogger.logMessage("AUGUST_LOCK - Authentication Invoked");
        // Progress shown here is dismissed in onPageFinished, but only while the fragment is
        // visible.
        fragment.showLoadingProgress();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request passes a null Uri, which handleRedirect only logs.
        Uri intercepted = request != null ? request.getUrl() : null;
        handleRedirect(view, intercepted);
        // Returning true for every URL means the web view never navigates on its own; only the
        // loadUrl in handleRedirect moves it.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri intercepted = Uri.parse(url);
        handleRedirect(view, intercepted);
        return true;
    }

    // Picks the OAuth access code out of the redirect; any other redirect is loaded in the web view.
    public final void handleRedirect(WebView view, Uri intercepted) {
        boolean accessCodeReceived = false;
        // A null Uri gives no names, so no code is found and nothing is loaded.
        Iterable<String> names = intercepted != null ? intercepted.getQueryParameterNames() : null;
        if (names != null) {
            for (String param : names) {
                // Example: for ...?code=abc&state=x the loop matches "code", stores "abc" and
                // sends one token request, while "state" is skipped. Names come from a set, so
                // each name is seen at most once.
                if (Intrinsics.areEqual(param, "code")) {
                    accessCodeReceived = true;
                    lockFragment.accessCode = String.valueOf(intercepted.getQueryParameter(param));
                    CameraUtils.logDebug(AugustLockLoginFragment.TAG, "Access code for August lock received");
                    SubscriptionManager.INSTANCE.request(
                            new GetWifiAuthTokenRequest(lockFragment.accessCode),
                            AutomationRequestHandler.getInstance(),
                            lockFragment);
                }
            }
        }
        if (!accessCodeReceived) {
            RemoteLogger.logMessage("AUGUST_LOCK - Others Redirect Url:- " + intercepted);
            if (intercepted != null) {
                if (view != null) {
                    view.loadUrl(intercepted.toString());
                }
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (lockFragment.getIsVisible()) {
            AnalyticsTagger.tagScreen(lockFragment.getContext(), "August Lock Setup - Authentication for oAuth page");
            lockFragment.dismissProgress();
        }
        // The match is case-sensitive, so "Error" in a URL does not trigger the reload.
        if (StringsKt.contains(url, "error", false) || StringsKt.contains(url, "decline", false)) {
            ((WebView) lockFragment.binding.webView).loadUrl(urlsByLocation.get(SessionManager.getSelectedLocationId()));
            RemoteLogger.logMessage("AUGUST_LOCK - Token Access failed");
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        RemoteLogger.logMessage("AUGUST_LOCK - Authentication Failed");
        // The first main-frame error reloads the same URL and sets the flag, so a second error is
        // only logged. Errors for sub-resources never reload.
        if (request != null && request.isForMainFrame() && !lockFragment.errorReloaded) {
            ((WebView) lockFragment.binding.webView).loadUrl(String.valueOf(request != null ? request.getUrl() : null));
            lockFragment.errorReloaded = true;
        }
    }
}
