/*
 * Hosts the August lock OAuth web view and handles the server replies it triggers. onResume clears
 * the web cache and cookies, loads the selected location's start URL with JavaScript on, and
 * attaches AugustAuthWebViewClient. That client puts the access code into accessCode and sends the
 * token request. A token reply (1030) then requests the lock list. A lock-list reply (1031) either
 * shows a screen or finishes the flow, depending on how many lock locations come back. Replies are
 * acted on only while the fragment is visible.
 */
package august.auth;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.automation3.AutomationRequestHandler;
import app.camera.util.CameraUtils;
import app.diy.fragments.BaseDiyFragment;
import app.session2.CommonCache;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState;
import com.caldeto.tc2.automation.common.data.model.request.GetWifiLocksRequest;
import com.caldeto.tc2.automation.common.data.model.response.GetWifiLocksResponse;
import com.caldeto.tc2.automation.common.view.PrisaRaEnrollmentActivity;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import databinding.LoginViewBinding;

import java.util.ArrayList;


import session.SessionManager;

import subscription.SubscriptionManager;
import kotlin.jvm.internal.Intrinsics;

public final class AugustLockLoginFragment extends BaseDiyFragment {
    public static final String TAG = AugustLockLoginFragment.class.getSimpleName();
    /**
     * Set by the web view client after its first main-frame error reload, so it reloads at most
     * once.
     */
    public boolean errorReloaded;
    /**
     * Empty until the client finds a "code" parameter in a redirect.
     */
    public String accessCode = "";
    /**
     * Non-null from onCreateView until onDestroyView. The web view client also reads it.
     */
    public LoginViewBinding binding;

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        Intrinsics.checkNotNullParameter(response, "response");
        CameraUtils.logDebug(TAG, "onCompleted response.getApiKey():" + response.getApiKey() + " getIsVisible():" + getIsVisible());
        // Replies that arrive while hidden are dropped, which also stops the chain from the token
        // reply to the lock list.
        if (getIsVisible()) {
            switch (response.getApiKey()) {
                case 1030:
                    dismissProgress();
                    CameraUtils.logDebug(TAG, "GET_WIFI_AUTH_TOKEN ON Completed");
                    RemoteLogger.logMessage("AUGUST_LOCK - Token Access successful");
                    // Set true for the selected location while the lock list is fetched, and set
                    // back to false once at least one lock location is returned.
                    CommonCache.getInstance().setNotificationEnabled(SessionManager.getSelectedLocationId(), true);
                    SubscriptionManager.INSTANCE.request(new GetWifiLocksRequest(null), AutomationRequestHandler.getInstance(), this);
                    break;
                case 1031:
                    CameraUtils.logDebug(TAG, "AUGUST_LOCK_GET_LOCKS ON Completed");
                    dismissProgress();
                    // A 1031 reply of any other type is ignored without showing a screen.
                    if (response instanceof GetWifiLocksResponse) {
                        ArrayList<DeviceLocationInfo> wifiLockLocations = ((GetWifiLocksResponse) response).getWifiLockLocations();
                        String screenToShow = "";
                        // Example: a null or empty list shows the no-location screen. One location
                        // stores it and its id, then shows the devices screen. Three locations
                        // store the list and finish the flow with no screen.
                        if (wifiLockLocations == null || wifiLockLocations.isEmpty()) {
                            screenToShow = "AUGUST_LOCK_DEVICES_NO_LOCATION_FLOW";
                        } else {
                            CommonCache.getInstance().setNotificationEnabled(SessionManager.getSelectedLocationId(), false);
                            PrisaRaEnrollmentDataState.getInstance().setPartnerDeviceLocationInfoList(wifiLockLocations);
                            if (wifiLockLocations.size() == 1) {
                                PrisaRaEnrollmentDataState.getInstance().setLocation(wifiLockLocations.get(0));
                                PrisaRaEnrollmentDataState.getInstance().setSelectedLocationId(wifiLockLocations.get(0).getLocationID());
                                screenToShow = "AUGUST_LOCK_DEVICES_FLOW";
                            } else {
                                PrisaRaEnrollmentDataState.getInstance().setPartnerDeviceLocationInfoList(wifiLockLocations);
                                // The return skips showScreen, because the flow has already been
                                // finished.
                                finishDiyFlow();
                                return;
                            }
                        }
                        showScreen(screenToShow);
                        break;
                    }
                    break;
            }
        }
    }

    @Override
    public boolean handleError(int apiKey, Exception e) {
        CameraUtils.logDebug(TAG, "onError: " + apiKey);
        // Only token errors while visible are logged remotely; every error still goes to the base
        // handling.
        if (getIsVisible() && apiKey == 1030) {
            RemoteLogger.logMessage("AUGUST_LOCK - Token Access failed");
        }
        return super.handleError(apiKey, e);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_login_partner, container, false);
        int i = R.id.login_webview;
        // findChildViewById can return null, which leads to the exception below.
        WebView webView = (WebView) CameraUtils.findChildViewById(rootView, i);
        if (webView != null) {
            LinearLayout layout = (LinearLayout) rootView;
            binding = new LoginViewBinding(layout, webView);
            return layout;
        }
        // A layout without the web view fails here, so binding is non-null from this point until
        // onDestroyView clears it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; onResume needs a new view before it
        // can use binding again.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a PrisaRaEnrollmentActivity; any other host throws
        // ClassCastException on this cast.
        DIYBaseActivity activity = (PrisaRaEnrollmentActivity) getActivity();
        // Also fails fast with a null-check exception if the fragment has no activity.
        Intrinsics.checkNotNull(activity);
        activity.setToolbarTitle(getResources().getString(R.string.august_smart_lock));
        LongSparseArray<String> urlsByLocation = CommonCache.getInstance().augustLockUrlsByLocation;

        // This static setting applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        ((WebView) binding.webView).clearCache(false);
        // Removing all cookies makes each visit start the OAuth page without a stored session.
        CookieManager.getInstance().removeAllCookies(null);
        // With no URL map, the web view stays empty and no client is attached, so no loading
        // progress is shown.
        if (urlsByLocation != null) {
            CameraUtils.logDebug(TAG, "URL: - " + urlsByLocation);
            ((WebView) binding.webView).loadUrl(urlsByLocation.get(SessionManager.getSelectedLocationId()));
            ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
            ((WebView) binding.webView).setWebViewClient(new AugustAuthWebViewClient(this, urlsByLocation));
        }
    }
}
