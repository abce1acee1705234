/*
 * Shows a web page in a WebView with JavaScript, zoom, file access and DOM storage configured, and
 * adds three helpers around it. A WebViewClient intercepts navigations. A JavaScript bridge,
 * exposed under two names, lets page scripts open the dashboard or finish the host activity. A
 * chrome client answers page file inputs with a camera-or-gallery chooser. File selection is
 * stateful: filePathCallback holds the WebView's pending callback until the permission or chooser
 * result answers it once and clears it, and photoPath remembers where a camera photo was to be
 * written. For partner authentication, redirects are scanned for a code query parameter, which is
 * exchanged for a token and returned as the activity result. On destroy the fragment tags
 * view-duration analytics and tears down the WebView and web storage.
 */
package com.caldeto.tc2.core.webview.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTagger;
import camera.CameraPresenter;
import app.automation.ui.DebugLog;
import app.help.ErrorCodeTable;
import app.help.ExternalActivityLauncher;
import app.imagecache.ImageUtils;
import presenter.ScreenContract;
import app.session2.CommonCache;
import app.camera.util.CameraUtils;
import app.automation3.AugustLockCallback;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.request.GetWifiAuthTokenRequest;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.network.automation.AutomationNetworkCalls;
import com.caldeto.tc2.partition.tab.view.PartitionsHomeFragment;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public class WebViewFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = WebViewFragment.class.getSimpleName();
    /**
     * Read from the arguments. When true, the page's cancel callback closes the host activity, and
     * a session load is tagged with the EnablePartition Source header.
     */
    public boolean finishActivityOnCancel;
    public String url;
    public WebView webView;
    public ScreenContract presenter;
    /**
     * When true, isScrolling returns false without looking at the WebView history.
     */
    public boolean doBackPress;
    /**
     * Set in onAttach and cleared in onDetach; the bridge methods, the permission check and
     * image-file creation all read it, so they need the fragment to be attached.
     */
    public Context context;
    public ConfirmationDialogFragment confirmationDialog;
    public boolean fromSkybellNotification;
    /**
     * The WebView's pending file-input callback. The WebView expects one answer per request,
     * either a Uri array or null, after which the field is cleared.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * A file: URI of the image file the camera was asked to write, or null when no camera target
     * exists.
     */
    public String photoPath;
    public boolean partnerAuthentication = false;
    public String fragmentName;
    /**
     * Registered as a field initializer because androidx requires result launchers to be
     * registered before the fragment reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> imageChooserLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult activityResult) {
                    // photoPath populated if user was interested in camera
                    // uriData populated if the user was interested in gallery
                    if (filePathCallback != null) {
                        Uri[] result;
                        Intent uriData = activityResult.getData();
                        // A canceled chooser answers null, which the WebView treats as no file
                        // chosen.
                        if (activityResult.getResultCode() != Activity.RESULT_OK) {
                            result = null;
                        } else if (uriData != null && uriData.getDataString() != null) {
                            result = new Uri[]{Uri.parse(uriData.getDataString())};
                        } else if (photoPath != null) {
                            result = new Uri[]{Uri.parse(photoPath)};
                        } else {
                            result = null;
                        }
                        filePathCallback.onReceiveValue(result);
                        // Cleared so this request is not answered twice and the next one starts
                        // fresh.
                        filePathCallback = null;
                    }
                }
            });

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        View view = _inflater.inflate(R.layout.webview_common_fragment, _container, false);
        // requireArguments throws if no bundle was set, and the getArguments calls below rely on
        // that same bundle. A missing URL reads as an empty string.
        Bundle data = requireArguments();
        url = data.getString("URL", "");
        doBackPress = getArguments().getBoolean("DoBackPress");
        fromSkybellNotification = getArguments().getBoolean("FromSkybellNotificaiton", false);
        finishActivityOnCancel = getArguments().getBoolean("should_finish_activity_on_cancel_callback", false);
        partnerAuthentication = getArguments().getBoolean("partner_authentication", false);
        fragmentName = getArguments().getString("FRAGMENT NAME");

        CameraUtils.logDebug(TAG, "initView");

        webView = view.findViewById(R.id.webview_layout);

        WebView.setWebContentsDebuggingEnabled(false);

        webView.getSettings().setJavaScriptEnabled(true);
        JsBridge jsBridge = new JsBridge();
        // The same bridge object is registered under two names, so page script can call its
        // methods through either global object.
        webView.addJavascriptInterface(jsBridge, "helpshift");

        //A bridge for JS to communicate with the native Android code
        webView.addJavascriptInterface(jsBridge, "general");

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        // DOM storage is turned off only when from_privacy_policy is passed as true; a missing
        // flag reads as false and leaves storage on.
        webView.getSettings().setDomStorageEnabled(!getArguments().getBoolean("from_privacy_policy"));
        // Compatibility mode lets the WebView load some insecure subresources on secure pages, as
        // the platform decides.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebClient());
        // WebClient hides this progress as soon as a page starts loading or fails.
        showLoadingProgress();

        // Only with a session are the CameraUtils request headers attached. The Source header is
        // Video for notification launches, otherwise EnablePartition when finishActivityOnCancel
        // is set; the notification flag wins when both are set.
        if (CommonCache.getInstance().sessionId != null) {
            Map<String, String> additionalHttpHeaders = CameraUtils.buildRequestHeaders();
            if (fromSkybellNotification)
                additionalHttpHeaders.put("Source", "Video");
            else if (finishActivityOnCancel)
                additionalHttpHeaders.put("Source", "EnablePartition");
            webView.loadUrl(url, additionalHttpHeaders);
        } else {
            webView.loadUrl(url);
        }

        CameraUtils.logDebug(TAG, "mWebUrl: " + url);

        // Set after loadUrl; this client handles file inputs on the page.
        webView.setWebChromeClient(new FileChooserChromeClient());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logInfo(TAG, "Fragment Destoryed...");
        if (fragmentName != null) {
            // pageViewTime comes from the base class. A duration is tagged only for the two host
            // names matched below, which are compared by simple class name.
            String duration = AppHelper.getSecondsSince(pageViewTime);
            if (fragmentName.equals(CameraTabFragment.class.getSimpleName())) {
                AnalyticsTagger.tagLocalyticsEvent(getContext(),
                        "Settings - Legacy Camera - View",
                        "Duration",
                        duration);
            } else if (fragmentName.equals(PartitionsHomeFragment.class.getSimpleName())) {
                AnalyticsTagger.tagLocalyticsEvent(getContext(), "Settings - Partitions - View", "Duration", duration);
            }
        }
        if (webView != null) {
            webView.clearHistory();
            webView.onPause();
            // WebStorage is a process-wide singleton, so this clears the web storage used by every
            // WebView in the app.
            WebStorage.getInstance().deleteAllData();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            // destroy comes last, after the WebView is paused and emptied, because the WebView
            // cannot be used after it.
            webView.destroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity the fragment was attached to.
        context = null;
    }

    /**
     * Both overloads return true, so the WebView never follows a link by itself; any further load
     * in this fragment goes through handleAuthRedirect.
     */
    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView _view, WebResourceRequest _request) {
            // This request-based overload also sends the ProblemSigningInActivity host through the
            // redirect handling. The string-based overload below checks only
            // partnerAuthentication.
            if(partnerAuthentication || (fragmentName != null && fragmentName.equals("ProblemSigningInActivity"))){
                handleAuthRedirect(WebViewFragment.this, _view, _request.getUrl());
                return true;
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView _view, String _url) {
            if(partnerAuthentication){
                Uri uri = Uri.parse(_url);
                handleAuthRedirect(WebViewFragment.this, _view, uri);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView _view, String _url, Bitmap _favicon) {
            super.onPageStarted(_view, _url, _favicon);
            // Progress is hidden when loading starts, not when it finishes.
            dismissProgress();
        }

        @Override
        public void onReceivedError(WebView _view, WebResourceRequest _request,
                                    WebResourceError _error) {
            super.onReceivedError(_view, _request, _error);

            // called when loading url failed
            CameraUtils.logError(TAG, "Error loading the web view");
            dismissProgress();

            //Ignoring the error if the error is generated for the sub-resources.
            //Show error only in case of root page (Main frame page):
            if (_request.isForMainFrame() && getIsVisible()) {

                String errorMsg = WebViewFragment.this.getString(R.string.msg_unable_to_load_page);
                // A new dialog is made only when none is showing, so repeated main-frame failures
                // do not stack dialogs.
                if (confirmationDialog == null || !confirmationDialog.isVisible()) {
                    if (getIsVisible()) {
                        confirmationDialog = new ConfirmationDialogFragment();
                        confirmationDialog.setDialogArguments(
                                null
                                , errorMsg
                                , null
                                , WebViewFragment.this.getString(android.R.string.ok)
                                , new ConfirmationDialogFragment.OkCancelListener() {
                                    @Override
                                    public void onPositive(DialogInterface _dialog) {
                                        _dialog.dismiss();
                                    }

                                    @Override
                                    public void onNegative(DialogInterface _dialog) {
                                    }

                                    @Override
                                    public void writeToParcel(Parcel dest, int flags) {
                                        // The listener is parcelable but writes no data; it only
                                        // logs.
                                        CameraUtils.logInfo(TAG, "writeToParcel");
                                    }

                                    @Override
                                    public int describeContents() {
                                        return 0;
                                    }
                                });
                        confirmationDialog
                                .show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "error");
                    }
                }
            }
        }
    }

    /**
     * First tags a view-duration event for each fragment in the activity whose tag matches one of
     * the names listed. It then returns true only when it moved the WebView back one history
     * entry. doBackPress forces false, so the caller handles the action itself.
     */
    @Override
    public boolean isScrolling() {
        String duration = AppHelper.getSecondsSince(pageViewTime);
        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            switch (fragment.getTag()) {
                case "NOTIFICATION SENSOR EVENTS WEBPAGE":
                    AnalyticsTagger.tagNotificationsView(getContext(), "NOTIFICATION SENSOR EVENTS WEBPAGE", duration);
                    break;
                case "NOTIFICATION LIST WEBPAGE":
                    AnalyticsTagger.tagNotificationsView(getContext(), "NOTIFICATION LIST WEBPAGE", duration);
                    break;
                case "NOTIFICATION GROUPS WEBPAGE":
                    AnalyticsTagger.tagNotificationsView(getContext(), "NOTIFICATION GROUPS WEBPAGE", duration);
                    break;
                case "NOTIFICATION SCHEDULES WEBPAGE":
                    AnalyticsTagger.tagNotificationsView(getContext(), "NOTIFICATION SCHEDULES WEBPAGE", duration);
                    break;
                case "USER_MANAGEMENT_FRAGMENT":
                    AnalyticsTagger.tagLocalyticsEvent(getContext(), "Settings - Users - View", "Duration", duration);
                    break;
                case "PROFILE_FRAGMENT":
                    AnalyticsTagger.tagLocalyticsEvent(getContext(), "Settings - Profile - Module View", "Duration", duration);
                    break;
                case "LOCATION_DETAILS_SETTINGS_FRAGMENT":
                    AnalyticsTagger.tagLocalyticsEvent(getContext(), "Settings - My Locations - View", "Duration", duration);
                    break;
            }
        }

        if (doBackPress) {
            return false;
        } else if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before onCreateView and given this fragment through
        // onDataReady; getPresenter returns it.
        presenter = new CameraPresenter(1);
        presenter.onDataReady(this);
    }

    @Override
    public void onAttach(@NonNull Context _context) {
        super.onAttach(_context);
        context = _context;
    }

    /**
     * Page script can call the methods annotated with JavascriptInterface. WebView runs them on a
     * background thread, not on the main thread.
     */
    public class JsBridge {

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void launchHelpShift(String publishId) {
            CameraUtils.logDebug(TAG, "publish id :: " + publishId);
            ErrorCodeTable.codes.put(publishId, 2);
            ExternalActivityLauncher.instance.launchExternalActivity(getActivity(), publishId);
        }

        @JavascriptInterface
        public void onGoToEventsClicked() {
            CameraUtils.logDebug(TAG, "onGoToEventsClicked callback..");
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("command", 3);
            // CLEAR_TOP with SINGLE_TOP goes back to an existing DashboardActivity and hands it
            // the extras through onNewIntent, instead of stacking a new instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void onGoToSecurityClicked() {
            CameraUtils.logDebug(TAG, "onGoToSecurityClicked callback..");
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("goto_security", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void onOkClicked() {
            CameraUtils.logDebug(TAG, "onOkClicked callback..");
            FragmentActivity activity = getActivity();
            // Unlike the toolbar exits in WebViewActivity, this always reports RESULT_OK, even
            // under partner authentication.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }

        @JavascriptInterface
        public void onCancelClick() {
            CameraUtils.logDebug(TAG, "onCancelClick callback..");
            // Without the flag, the page's cancel is only logged.
            if (finishActivityOnCancel)
                getActivity().finish();
        }
    }

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView _webView, ValueCallback<Uri[]> _filePathCallback, FileChooserParams fileChooserParams) {
            // A request that is still pending is answered with null first, so each WebView
            // callback gets exactly one answer.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = _filePathCallback;
            String[] permissionArray = {Manifest.permission.READ_EXTERNAL_STORAGE};
            // When this is false, the chooser waits for onRequestPermissionsResult instead of
            // opening now.
            boolean isGranted = PermissionUtils.hasAllPermissionsOrSkipped(context, permissionArray);
            CameraUtils.logInfo(TAG, "Is Permission Granted " + isGranted);
            if (!isGranted) {
                // 111: request code of the storage permission for the image chooser
                PermissionUtils.requestPermissionsDirectly(
                        WebViewFragment.this,
                        permissionArray,
                        111);
            } else
                launchImageChooser();

            // Returning true tells the WebView the request is taken. The callback is answered
            // later by the launcher, by the permission result or by the next request.
            return true;
        }
    }

    /**
     * Builds a system chooser with the gallery picker as its main intent. A camera capture is
     * added as an extra option when a camera app exists and an image file could be created.
     * photoPath is reset first so an earlier path cannot be returned, and the answer arrives in
     * imageChooserLauncher.
     */
    public final void launchImageChooser() {
        File imageFile = null;
        photoPath = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                imageFile = ImageUtils.createImageFile(context);
            } catch (IOException ex) {
                // Error occurred while creating the File
                CameraUtils.logErrorWithThrowable(TAG, "Image file creation failed", ex);
            }
            // Continue only if the File was successfully created
            if (imageFile != null) {
                photoPath = "file:" + imageFile.getAbsolutePath();
                takePictureIntent.putExtra("PhotoPath", photoPath);
                // The camera app gets a content URI from the FileProvider authority, while
                // photoPath keeps the file: form that is handed back to the WebView.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(context,
                                "com.adssecurity.adsaniware.provider",
                                imageFile));
            } else {
                // Without a target file, the camera option is dropped.
                takePictureIntent = null;
            }
        }
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            // An empty array leaves the chooser with only the gallery picker.
            intentArray = new Intent[0];
        }
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.image_chooser));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        imageChooserLauncher.launch(chooserIntent, null);
    }

    /**
     * Maps results delivered by request code the same way the launcher callback does. With code
     * 2888 and RESULT_OK it answers the data URI, or photoPath when there is no data; any other
     * result answers null.
     */
    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);

        Uri[] result;
        // 2888: request code of the image selection
        if (_requestCode == 2888 && _resultCode == Activity.RESULT_OK) {
            if (null == filePathCallback) return;

            if (_data != null && _data.getDataString() != null) {
                result = new Uri[]{Uri.parse(_data.getDataString())};
            } else {
                result = new Uri[]{Uri.parse(photoPath)};
            }
        } else {
            result = null;
        }
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;

    }

    @Override
    public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
        DebugLog.logValue("Inside PermisisonResult ", _requestCode, TAG);
        if (_requestCode == 111) {
            // A denial shows a toast and answers the pending file request with null, which
            // releases the page's file input. A grant goes straight to the chooser.
            if (!PermissionUtils.allGranted(_grantResults)) {
                UIUtils.showToast(getActivity(), context.getString(R.string.msg_you_cant_change), Toast.LENGTH_SHORT);
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
            else launchImageChooser();
        }
    }

    /**
     * Scans the redirect URI's query parameter names for code, ignoring case. On the first match
     * it starts the token request, returns the code to the caller as RESULT_OK in the extra code,
     * and finishes the activity. Example: a URI ending in ?state=x&Code=abc matches the name Code
     * and yields abc. With no such parameter the URI is loaded into the WebView, because the
     * overriding client does not load it itself.
     */
    public static void handleAuthRedirect(WebViewFragment fragment, WebView webView, Uri url) {
        Objects.requireNonNull(fragment);
        for (String accessCodeKey : url.getQueryParameterNames()) {
            if (accessCodeKey != null && accessCodeKey.equalsIgnoreCase("code")) {
                String accessCode = url.getQueryParameter(accessCodeKey);
                CameraUtils.logDebug(TAG, "August authentication access code received");
                CameraUtils.logDebug("b", "handle August Lock Token Update");
                AugustLockCallback callback = new AugustLockCallback();
                // The outcome of the token request goes to the callback, while the activity
                // finishes right away without waiting for it.
                AutomationNetworkCalls.getWifiAuthToken(new GetWifiAuthTokenRequest(accessCode), callback);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("code", accessCode);
                fragment.getActivity().setResult(Activity.RESULT_OK, resultIntent);
                fragment.getActivity().finish();
                return;
            }
        }
        webView.loadUrl(url.toString());
    }

}
