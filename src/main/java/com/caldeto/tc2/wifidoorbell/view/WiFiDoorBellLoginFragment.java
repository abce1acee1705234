/*
 * Runs the doorbell account login inside an embedded WebView, catches the redirect that carries an
 * access token, and uses that token to fetch the account's doorbells. If there is one doorbell it
 * is paired at once; if there are several they are sorted by name and passed to the next flow
 * step. After pairing, the partition count decides whether to move on or to register this fragment
 * with DoorBellManager. The shared fields carry state between the asynchronous callbacks and
 * initExtras, which uses showDoorbellList to choose which extras to write. The response and
 * failure callbacks act only while getIsVisible() is true.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.camera.util.CameraUtils;
import app.codes.CodeMappings;
import app.device.ApiRequestRouter;
import app.diy.fragments.BaseDiyFragment;
import app.error.ApiException;
import app.session2.CommonCache;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.WiFiDoorBellData;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.network.partition.Partitions;
import subscription.SubscriptionManager;
import app.callback.PartitionSyncManager;
import doorbell.DoorBellManager;
import doorbell.AutomationLockListResponse;
import doorbell.DoorbellInfoResponse;
import locks.LockOrdering;
import pairing.PairingKey;
import pairing.PairingSecret;
import requests2.DeviceIdRequest;
import requests2.PairRequest;
import doorbells.DoorbellOrdering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WiFiDoorBellLoginFragment extends BaseDiyFragment {
    /**
     * Used three ways: as the enrollment key passed to getEnrollment, as the list index of the
     * single doorbell, and as a count of zero.
     */
    public static final int DEFAULT_STATE = 0;
    public final String logTag = WiFiDoorBellLoginFragment.class.getSimpleName();
    public PartitionSyncManager partitionSyncManager;
    public String accessToken;
    /**
     * Set once a token is taken from a redirect URL; after that, onResume no longer reloads the
     * login page.
     */
    public boolean hasAccessToken;
    /**
     * Chooses the initExtras branch: true after a multi-doorbell list is found, false once a
     * doorbell has been paired.
     */
    public boolean showDoorbellList;

    public String partnerDeviceId;
    public ArrayList<WiFiDoorBellData> doorbellList;
    public List<Partitions> partitionList;
    public ArrayList<AutomationLockInfo> lockList;
    public WebView webView;
    /**
     * Allows at most one automatic reload after a main-frame load error. The shown code never
     * resets it, so the limit lasts for the fragment instance.
     */
    public boolean hasRetried;
    /**
     * Assigned in onCreateView, so it is set before any response arrives; the single-doorbell path
     * uses it to build the pairing key and secret.
     */
    public DoorBellManager tokenManager;

    /**
     * The case 39 handler still null-checks this singleton before reading partitions from it.
     */
    public WiFiDoorBellLoginFragment() {
        partitionSyncManager = PartitionSyncManager.getInstance();
    }

    /**
     * Builds the request from fragment.accessToken, so the token must already be stored. It is
     * called after the login redirect and again from the Retry button of the error dialog, with
     * the fragment as the listener for the reply.
     */
    public static void sendTokenRequest(WiFiDoorBellLoginFragment fragment) {
        DeviceIdRequest tokenRequest = new DeviceIdRequest(fragment.accessToken);
        SubscriptionManager.INSTANCE.request(tokenRequest, ApiRequestRouter.getInstance(), fragment);
    }

    public int getScreenType() {
        return 8;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tokenManager = DoorBellManager.getInstance();
        View view = inflater.inflate(R.layout.fragment_login_wifidoor_bell, container, false);
        // Every load of the login page goes through this WebView, and it is also used for the one
        // error retry.
        webView = view.findViewById(R.id.login_skybell);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any progress indicator left by the page load or a pending request when the
        // fragment leaves the foreground.
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(logTag, "Is AccessToken " + hasAccessToken);
        // If there is no enrollment under key 0, nothing is loaded and the WebView stays blank.
        WiFiDoorBellEnrollment wiFiDoorBellEnrollment = CommonCache.getInstance().getEnrollment(DEFAULT_STATE);
        if (wiFiDoorBellEnrollment != null) {
            // Uses the enrollment's callback URL when it is present and non-empty. Otherwise it
            // builds a token-response authorization URL with a fixed redirect and scope list, and
            // puts the enrollment's client ID in place of %s.
            String callback_url = (wiFiDoorBellEnrollment.getCallBackUrl() != null && !wiFiDoorBellEnrollment.getCallBackUrl().isEmpty()) ?
                    wiFiDoorBellEnrollment.getCallBackUrl() :
                    String.format("https://auth.myskybell.com/authorization?response_type=token&redirect_uri=https://partner-callback.example/partners/api/TCCallback&client_id=%s&scope=partner user:basic application partner:device:network:read partner:device:settings camera:image:read partner:device:camera:read partner:device:sensors:read partner:device:settings:write", wiFiDoorBellEnrollment.getClientID());
            // Load the login page in embedded browser
            if (!hasAccessToken) {
                webView.loadUrl(callback_url);
                // Creating the client shows the loading progress, and its onPageFinished dismisses
                // it. A new client is installed on every resume until a token arrives.
                webView.setWebViewClient(new LoginWebViewClient());
            }
        }
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        // Progress indicator
        if (SubscriptionManager.INSTANCE.hasSubscribers(38))
            showProgressWithoutTitle(getString(R.string.loading_please_wait));
        else if (SubscriptionManager.INSTANCE.hasSubscribers(39)) {
            showProgressWithoutTitle(getString(R.string.msg_please_wait_adding));
        }
    }

    @Override
    public void initExtras() {
        super.initExtras();
        if (showDoorbellList) {
            // The list goes into the extras only when it holds two or more doorbells, because a
            // single doorbell is paired directly and never reaches this branch.
            if (doorbellList != null && doorbellList.size() > 1) {
                extras.putParcelableArrayList("Skybell_List", doorbellList);
            }
            if (accessToken != null) {
                extras.putString("SkyBellAccessToken", accessToken);
            }
        } else {
            // This is the post-pairing or lock-list path. partitionList is cast, so it must be an
            // ArrayList or null when this runs.
            extras.putParcelableArrayList("doorbell_lock_list", lockList);
            extras.putParcelableArrayList("doorbell_partitions_list",
                    (ArrayList<? extends Parcelable>) partitionList);
            extras.putBoolean("doorbell_existing_user", true);
        }
        // Set only on the single-doorbell path, so the multi-doorbell extras normally leave it
        // out.
        if (partnerDeviceId != null) {
            extras.putString("doorbell_partner_id", partnerDeviceId);
        }
    }

    /**
     * With one button, OK only closes the dialog. With two, Cancel returns to the flow root and
     * Retry sends the token request again, which restarts the flow from the doorbell list fetch.
     */
    public final void showConfirmationDialog(String message, final boolean isSingleButtonRequired) {
        // Error alert with either a single OK button or Cancel/Retry
        String mCancelBtnText = null, mOkBtnText;
        if (isSingleButtonRequired)
            mOkBtnText = getString(R.string.ok);
        else {
            mCancelBtnText = getString(R.string.cancel_caps);
            mOkBtnText = getString(R.string.retry);
        }
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        confirmationDialogFragment.setDialogArguments(null, message, mCancelBtnText, mOkBtnText, new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
                // Retry reuses the stored accessToken instead of reloading the login page.
                if (!isSingleButtonRequired)
                    sendTokenRequest(WiFiDoorBellLoginFragment.this);
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
                navigateBackToRoot();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writing the listener to a Parcel only logs; no field is written.
                CameraUtils.logInfo(logTag, "writeToParcel");
            }

        });

        FragmentActivity activity = getActivity();
        // Throws if the fragment is no longer attached, instead of showing a dialog with no host.
        Objects.requireNonNull(activity);
        confirmationDialogFragment.show(activity.getSupportFragmentManager(), "skybellErrorDialog");
    }

    @Override
    public void onApiFailure(int apiKey, ApiException ex) {
        CameraUtils.logDebug(logTag, "onCompletedWithError");
        // Failures that arrive while the fragment is not visible are ignored, and the progress
        // indicator is not dismissed.
        if (getIsVisible()) {
            dismissProgress();
            String dialogMessage = "";
            switch (apiKey) {
                // A failed lock-list request goes straight back, with no dialog.
                case 60:
                    navigateBack();
                    break;

                case 38:
                    // Both messages offer Retry; only error code -8021 gets the no-device text.
                    if (ex.errorCode == -8021) {
                        dialogMessage = getString(R.string.msg_no_device_associated);
                    } else {
                        dialogMessage = getString(R.string.msg_unable_to_configure);
                    }
                    showConfirmationDialog (dialogMessage, false);
                    break;

                case 39:
                    // For these two codes the server's own message is shown with a single OK. Any
                    // other code gets the generic text with Retry.
                    if (ex.errorCode == -8015 || ex.errorCode == -7617) {
                        showConfirmationDialog (ex.message, true);
                    } else {
                        dialogMessage = getString(R.string.msg_unable_to_configure);
                        showConfirmationDialog (dialogMessage, false);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCompleted(final BaseResponseModel responseModel) {
        CameraUtils.logDebug(logTag, "onCompleted " + responseModel.getApiKey());
        if (getIsVisible()) {
            dismissProgress();
            switch (responseModel.getApiKey()) {
                case 38:
                    // To get the device List
                    DoorbellInfoResponse doorbellInfoResponse = (DoorbellInfoResponse) responseModel;
                    // A null list is handled by the check just below, not by a crash.
                    doorbellList = doorbellInfoResponse.doorbellList.getDoorbellDeviceList();
                    CameraUtils.logInfo(logTag, "ArrayList size is " + (doorbellList != null ? doorbellList.size() : 0));
                    // DEFAULT_STATE is 0 here and is compared as a count, so this branch is the
                    // missing or empty list.
                    if (doorbellList == null || doorbellList.size() == DEFAULT_STATE) {
                        showConfirmationDialog (getString(R.string.msg_no_device_associated), false);
                    } else {
                        // Because the empty case has already been handled, this branch means
                        // exactly one doorbell.
                        if (doorbellList.size() <= 1) {
                            // 1 Doorbell Exists
                            partnerDeviceId = doorbellList.get(DEFAULT_STATE).getPartnerDeviceID();
                            PairingKey request = tokenManager.createPairingKey(doorbellList.get(DEFAULT_STATE),
                                    true, true);
                            PairingSecret secret = tokenManager.createPairingSecret(accessToken);
                            PairRequest addRequest = new PairRequest(request, secret);
                            // Pairs the only doorbell without asking the user to choose, with this
                            // fragment as the listener for the result.
                            SubscriptionManager.INSTANCE.request(addRequest, ApiRequestRouter.getInstance(), this);
                        } else {// More than 1 doorbell exists
                            // For example, three doorbells are sorted by name, and initExtras then
                            // writes the list and the token because showDoorbellList is now true.
                            Collections.sort(doorbellList, DoorbellOrdering.BY_NAME);
                            showDoorbellList = true;
                            initExtras();
                            finishDiyFlow();
                        }
                    }
                    break;
                case 39:
                    // Doorbell updated, continue with the partitions
                    showDoorbellList = false;
                    if (partitionSyncManager != null) {
                        partitionList = partitionSyncManager.getAvailablePartitions();
                    } else {
                        CameraUtils.logDebug(logTag, "onCompleted Update doorbell detail - PartitionSyncManager instance is null");
                    }
                    // Two or more partitions move on with extras. Zero, one, or a null list
                    // instead registers this fragment with DoorBellManager and stays on this
                    // screen.
                    if (partitionList != null && partitionList.size() > 1) {
                        // More than 1 partition exists
                        initExtras();
                        finishDiyFlow();
                        finishDiyFlow();
                    } else {
                        // 1 partition Exists
                            DoorBellManager.getInstance().registerListener(this);
                    }
                    break;

                case 60:
                    AutomationLockListResponse automationLockInfoResponse = (AutomationLockListResponse) responseModel;
                    lockList = automationLockInfoResponse.automationLocks;
                    // Replaces any earlier partitions with an empty list, so the extras carry the
                    // locks with no partitions.
                    partitionList = new ArrayList<>();
                    // For example, three locks are sorted and passed on, while a null or empty
                    // lock list goes back instead.
                    if (lockList != null && lockList.size() > 0) {
                        // If LockList exists, sort it
                        Collections.sort(lockList, LockOrdering.BY_NAME);
                        initExtras();
                        finishDiyFlow();
                        finishDiyFlow();
                        finishDiyFlow();
                    } else
                        navigateBack();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDeviceRemoved(int apiKey) {
        // Chooses a progress message by API key; for example, 39 shows the "adding" text. Keys
        // other than 38, 39 and 60 return without showing progress.
        if (getIsVisible()) {
            CodeMappings.validateConcat("On Starting.....", apiKey, logTag);
            int messageRes = 0;
            switch (apiKey) {
                case 60:
                    messageRes = R.string.loading;
                    break;
                case 38:
                    messageRes = R.string.loading_please_wait;
                    break;

                case 39:
                    messageRes = R.string.msg_please_wait_adding;
                    break;

                default:
                    return;
            }

            showProgressWithoutTitle(getString(messageRes));
        }
    }

    /**
     * A non-static inner class, so it reads and writes the fragment's accessToken, hasAccessToken
     * and hasRetried directly.
     */
    public class LoginWebViewClient extends WebViewClient {
        public LoginWebViewClient() {
            showProgressWithoutTitle(getString(R.string.loading));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissProgress();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String accessTokenRedirectURL = url;
            DoorBellManager webViewEnrollmentManager = DoorBellManager.getInstance();
            Objects.requireNonNull(webViewEnrollmentManager);
            // Any URL containing "access_token" is treated as the login redirect. The token is
            // extracted and the device request is sent, and returning true stops the WebView from
            // loading that redirect.
            if (accessTokenRedirectURL.contains("access_token")) {
                accessToken = webViewEnrollmentManager.extractAccessToken(accessTokenRedirectURL);
                CameraUtils.logInfo(logTag, "AccessToken received");
                hasAccessToken = true;
                sendTokenRequest(WiFiDoorBellLoginFragment.this);
            } else {
                // Other URLs are loaded into the same WebView by hand, since returning true
                // cancels the WebView's own navigation.
                view.loadUrl(accessTokenRedirectURL);
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String accessTokenRedirectURL = request.getUrl().toString();
            DoorBellManager webViewEnrollmentManager = DoorBellManager.getInstance();
            Objects.requireNonNull(webViewEnrollmentManager);
            if (accessTokenRedirectURL.contains("access_token")) {
                accessToken = webViewEnrollmentManager.extractAccessToken(accessTokenRedirectURL);
                CameraUtils.logInfo(logTag, "AccessToken received");
                hasAccessToken = true;
                sendTokenRequest(WiFiDoorBellLoginFragment.this);
            } else {
                view.loadUrl(accessTokenRedirectURL);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            CameraUtils.logDebug(logTag, "webview loading onReceivedError:" + error.toString());

            // retry once
            if (request.isForMainFrame() && !hasRetried) {
                webView.loadUrl(request.getUrl().toString());
                hasRetried = true;
            }
        }

    }


}
