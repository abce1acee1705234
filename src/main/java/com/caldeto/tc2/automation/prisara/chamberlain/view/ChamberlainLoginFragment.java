/*
 * Runs the Chamberlain partner login inside a WebView and turns the OAuth result into location
 * data for enrollment. loadAuthUrl loads the cached URL for the current location, and
 * OAuthWebViewClient intercepts every navigation, either sending a found "code" parameter as an
 * AccessCodeRequest or loading the URL itself. Results return through the Subscriber callbacks
 * keyed 103 and 104. Success on 103 sends a TimestampedRequest, and the locations from 104 decide
 * the next screen or finish the flow. onCreateView must run before onResume, because it assigns
 * the webView and presenter that the login path reads.
 */
package com.caldeto.tc2.automation.prisara.chamberlain.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import app.presenter4.ViewPresenter;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState;
import com.caldeto.tc2.automation.common.view.PrisaRaEnrollmentActivity;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import app.common.FunctionComparator;
import app.common.PresenterProvider;
import app.error.ApiException;
import app.diy.fragments.BaseDiyFragment;

import garagedoor.AccessCodeRequest;
import garagedoor.TimestampedRequest;


import java.util.ArrayList;
import java.util.Objects;

import presenter.ScreenContract;

import app.response2.DeviceLocationResponse;

import session.SessionManager;

import subscription.Subscriber;
import subscription.SubscriptionManager;

import app.camera.util.CameraUtils;

import app.automation3.AutomationRequestHandler;
import kotlin.collections.CollectionsKt;

public final class ChamberlainLoginFragment extends BaseDiyFragment implements PresenterProvider {
    /**
     * Set after the one main-frame retry in onReceivedError and never reset here, so a fragment
     * instance retries at most once across all page loads.
     */
    public boolean fallbackLoaded;
    /**
     * Holds the locations from the last 104 response, already sorted in place by name.
     */
    public ArrayList<DeviceLocationInfo> locationInfoList;
    /**
     * Null until onCreateView; handleRedirect reads its view field without a null check.
     */
    public ViewPresenter presenter;
    public WebView webView;
    public static final String TAG = ChamberlainLoginFragment.class.getSimpleName();

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadAuthUrl() {
        FragmentActivity activity = getActivity();
        WebSettings settings = null;
        DIYBaseActivity enrollmentActivity;
        // The toolbar title is set only when the host is a PrisaRaEnrollmentActivity; other hosts
        // keep their own title.
        if (activity instanceof PrisaRaEnrollmentActivity) {
            enrollmentActivity = (PrisaRaEnrollmentActivity) activity;
        } else {
            enrollmentActivity = null;
        }

        if (enrollmentActivity != null) {
            enrollmentActivity.setToolbarTitle(getResources().getString(com.adssecurity.adsaniware.R.string.chamberlain));
        }

        WebView.setWebContentsDebuggingEnabled(false);
        long locationId = SessionManager.getCurrentLocationId();
        // Login URLs keyed by location id
        LongSparseArray urls = CommonCache.getInstance().deviceNameCache;
        if (urls != null) {
            CameraUtils.logDebug(TAG, "URL: -" + urls);
            WebView view = webView;
            if (view != null) {
                view.loadUrl((String) urls.get(locationId));
            }

            WebView settingsView = webView;
            if (settingsView != null) {
                settings = settingsView.getSettings();
            }

            if (settings != null) {
                settings.setJavaScriptEnabled(true);
            }

            WebView clientView = webView;
            if (clientView != null) {
                clientView.setWebViewClient(new OAuthWebViewClient());
            }
        }

    }

    public final void showErrorDialog(String message, String buttonText) {
        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        dialogFragment.setDialogArguments(getString(com.adssecurity.adsaniware.R.string.error), message, null, buttonText, okCancelListener);
        dialogFragment.setCancelable(false);
        FragmentActivity activity = getActivity();
        FragmentManager manager;
        if (activity != null) {
            manager = activity.getSupportFragmentManager();
        } else {
            manager = null;
        }

        // Throws NullPointerException if the fragment is detached when an error arrives.
        dialogFragment.show(Objects.requireNonNull(manager), "fail_add_remove_dialog_id");
    }

    /**
     * Shared by every error dialog this fragment shows.
     */
    public final ConfirmationDialogFragment.OkCancelListener okCancelListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            // Cancel only closes the dialog and leaves the page as it was.
            dialog.dismiss();
        }

        // Retry the login page
        @Override
        public void onPositive(DialogInterface dialog) {
            loadAuthUrl();
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CameraUtils.logInfo(ChamberlainLoginFragment.TAG, "writeToParcel");
        }
    };

    public final class OAuthWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            handleRedirect(view, url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlIn) {
            Uri uri = Uri.parse(urlIn);
            handleRedirect(view, uri);
            return true;
        }

        // Reloads the failed URL once
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            CameraUtils.logDebug(TAG, "webview loading onReceivedError:" + error);
            // Errors from subframes are ignored. Because the flag covers the whole fragment, a
            // later main-frame failure on a different page gets no retry.
            if (request.isForMainFrame() && !fallbackLoaded) {
                webView.loadUrl(request.getUrl().toString());
                fallbackLoaded = true;
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Progress is dismissed only while visible, so a hidden fragment keeps the spinner
            // that the client constructor started.
            if (getIsVisible()) {
                AnalyticsTagger.tagScreen(getContext(), "Chamberlain Setup - Authentication for oAuth page");
                dismissProgress();
            }

        }

        // Sends the OAuth code to the server when present, otherwise follows the redirect
        public final void handleRedirect(WebView view, Uri uri) {
            boolean codeFound = false;
            // Query parameter names come as a set, so at most one "code" match occurs. For
            // example, a redirect with code=abc&state=xyz sends access code abc, and that URL is
            // never loaded.
            for (String name : uri.getQueryParameterNames()) {
                if ("code".equals(name)) {
                    codeFound = true;
                    RemoteLogger.logMessage("CHAMBERLAIN_GARAGEDOOR - Authentication Success");
                    String queryParameter = uri.getQueryParameter(name);
                    AccessCodeRequest request = new AccessCodeRequest();
                    request.setAccessCode(queryParameter);
                    ViewPresenter viewPresenter = presenter;
                    PresenterProvider presenterView = viewPresenter.view;
                    CameraUtils.logDebug("a", "accessCodeRequest : " + presenterView.getSubscriber());
                    PresenterProvider currentView = viewPresenter.view;
                    // The server reply arrives through the subscriber callbacks as key 103.
                    SubscriptionManager.INSTANCE.request(request, AutomationRequestHandler.getInstance(), currentView.getSubscriber());
                }
            }

            if (!codeFound) {
                RemoteLogger.logMessage("CHAMBERLAIN_GARAGEDOOR - Others Redirect Url:- " + uri);
                // Because navigation is always overridden, this loadUrl is what lets any redirect
                // without a code continue.
                view.loadUrl(uri.toString());
            }

        }

        public OAuthWebViewClient() {
            RemoteLogger.logMessage("CHAMBERLAIN_GARAGEDOOR - Authentication Invoked");
            // Each new client starts the loading progress, which onPageFinished or a server
            // callback later dismisses.
            ChamberlainLoginFragment.this.showLoadingProgress();
        }
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(com.adssecurity.adsaniware.R.layout.fragment_login_partner, group, false);
        // webView and presenter must both be set here before onResume calls loadAuthUrl.
        webView = (WebView) view.findViewById(com.adssecurity.adsaniware.R.id.login_webview);
        ViewPresenter viewPresenter = new ViewPresenter();
        viewPresenter.onDataReady(this);
        presenter = viewPresenter;
        return view;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        FragmentActivity activity = getActivity();
        // Throws when the fragment has no activity.
        return Objects.requireNonNull(activity);
    }

    @Override
    public ScreenContract getPresenter() {
        return Objects.requireNonNull(presenter);
    }

    // 103: access code request, 104: garage door locations request
    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(TAG, "response.getApiKey():" + response.getApiKey() + " getIsVisible():" + getIsVisible());
        // Responses that arrive while the fragment is not visible are dropped without any UI
        // change.
        if (getIsVisible()) {
            switch (response.getApiKey()) {
            case 103: {
                dismissProgress();
                CameraUtils.logDebug(TAG, "CHAMBERLAIN_ACCESS_CODE ON Completed");
                // Once the access code is accepted, a follow-up request is sent at once, with the
                // same subscriber lookup as handleRedirect.
                TimestampedRequest request = new TimestampedRequest();
                ViewPresenter viewPresenter = presenter;
                PresenterProvider presenterView = viewPresenter.view;
                CameraUtils.logDebug("a", "accessCodeRequest : " + presenterView.getSubscriber());
                PresenterProvider currentView = viewPresenter.view;
                SubscriptionManager.INSTANCE.request(request, AutomationRequestHandler.getInstance(),
                        currentView != null ? currentView.getSubscriber() : null);
                return;
            }
            case 104: {
                CameraUtils.logDebug(TAG, "CHAMBERLAIN_GET_GARAGE_DOOR ON Completed");
                dismissProgress();
                ArrayList<DeviceLocationInfo> locations = ((DeviceLocationResponse) response).deviceLocations;
                locationInfoList = locations;
                if (locations != null) {
                    // The list is sorted in place, so locationInfoList sees the name order too.
                    CollectionsKt.sortWith(locations, new FunctionComparator(LocationNameComparator.INSTANCE));
                }

                String screen;
                // There are three outcomes. A null or empty list shows CHAMBERLAIN_NO_LOCATION.
                // Exactly one location is stored as the selection and shows CHAMBERLAIN_DEVICES.
                // Two or more are stored and the flow finishes without showScreen; for example,
                // three locations lead to finishDiyFlow.
                if (locationInfoList != null && locationInfoList.size() > 0) {
                    PrisaRaEnrollmentDataState.getInstance().setPartnerDeviceLocationInfoList(locationInfoList);
                    if (locationInfoList.size() != 1) {
                        PrisaRaEnrollmentDataState.getInstance().setPartnerDeviceLocationInfoList(locationInfoList);
                        finishDiyFlow();
                        return;
                    }

                    PrisaRaEnrollmentDataState dataState = PrisaRaEnrollmentDataState.getInstance();
                    // With a single location, no choice is needed, so it becomes both the stored
                    // location and the selected ID.
                    dataState.setLocation(locationInfoList.get(0));
                    PrisaRaEnrollmentDataState selectionState = PrisaRaEnrollmentDataState.getInstance();
                    selectionState.setSelectedLocationId(locationInfoList.get(0).getLocationID());
                    screen = "CHAMBERLAIN_DEVICES";
                } else {
                    screen = "CHAMBERLAIN_NO_LOCATION";
                }

                showScreen(screen);
                return;
            }
            default:
                CameraUtils.logDebug(TAG, String.format("UNHANDLED_WHEN_CASE key = %d", response.getApiKey()));
            }
        }

    }

    @Override
    public void onApiFailure(int subscriptionKey, ApiException e) {
        if (getIsVisible()) {
            dismissProgress();
            boolean hasResultData;
            switch (subscriptionKey) {
            case 103:
                CameraUtils.logDebug(TAG, "CHAMBERLAIN_ACCESS_CODE ON CompletedWithError");
                // The server message is shown only when it is non-empty and the code is not the
                // key's excluded value (-100 here, -999 for 104). Otherwise the generic
                // unable-to-connect text is used.
                hasResultData = e.errorCode != -100 && !TextUtils.isEmpty(e.message);
                break;
            case 104:
                CameraUtils.logDebug(TAG, "CHAMBERLAIN_GET_GARAGE_DOOR ON CompletedWithError");
                hasResultData = e.errorCode != -999 && !TextUtils.isEmpty(e.message);
                break;
            default:
                // Other keys dismiss progress but show no dialog.
                return;
            }

            String message;
            String buttonText;
            if (hasResultData) {
                message = e.message;
                buttonText = getString(com.adssecurity.adsaniware.R.string.cancel);
            } else {
                message = getString(com.adssecurity.adsaniware.R.string.msg_unable_to_connect);
                buttonText = getString(com.adssecurity.adsaniware.R.string.okay_caps);
            }

            // The dialog's positive button reloads the login page through okCancelListener.
            showErrorDialog(message, buttonText);
        }
    }

    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        CameraUtils.logDebug(TAG, "onStarting subscriptionKey:" + subscriptionKey);
        if (getIsVisible()) {
            // Both known keys show a "connecting" progress, which onCompleted or onApiFailure
            // dismisses.
            switch (subscriptionKey) {
            case 103:
            case 104:
                showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.connecting));
                return;
            default:
                CameraUtils.logDebug(TAG, String.format("UNHANDLED_WHEN_CASE key = %d", subscriptionKey));
            }
        }
    }

    @Override
    public void navigateBackToRoot() {
        WebView view = webView;
        // Back first walks the WebView history, and leaves through the parent only when no page
        // remains.
        if (view.canGoBack()) {
            view = webView;
            view.goBack();
        } else {
            super.navigateBackToRoot();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this fragment always restarts the login page.
        loadAuthUrl();
    }

    @Override
    public boolean handleError(int subscriptionKey, Exception e) {
        String message;
        switch (subscriptionKey) {
        case 103:
            message = "CHAMBERLAIN_ACCESS_CODE ON error Completed";
            break;
        case 104:
            message = "CHAMBERLAIN_GET_GARAGE_DOOR ON CompletedWithError";
            break;
        default:
            message = String.format("UNHANDLED_WHEN_CASE key = %d", subscriptionKey);
        }

        CameraUtils.logDebug(TAG, message);
        // Only logs. The super implementation decides the result and any handling.
        return super.handleError(subscriptionKey, e);
    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public Subscriber getSubscriber() {
        // The fragment itself receives responses; handleRedirect fetches it through
        // presenter.view.
        return this;
    }
}
