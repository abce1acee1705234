/*
 * Shows a web page in a tab. onCreateView configures a WebView with JavaScript, DOM storage, zoom
 * and file access enabled, mixed content blocked, and loads AnalyticsTagger.gpsUrl with headers
 * from CameraUtils. A main-frame load error raises a single OK dialog while the fragment is
 * visible. When the page asks for a file, the chrome client stores the page's callback, asks for
 * read-storage permission if it is lacking, and then launchImageChooser opens a chooser offering
 * image content and a camera capture into a new file. The launcher's result answers the stored
 * callback with the picked URI, the camera file path, or null. Time since resume is tagged on
 * pause, and the WebView is torn down on destroy.
 */
package com.caldeto.tc2.gps.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.analytics.AnalyticsTagger;

import app.automation.ui.DebugLog;

import app.imagecache.ImageUtils;

import presenter.ScreenContract;

import app.presenter2.ViewPresenter;

import app.camera.util.CameraUtils;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Gps Tab Fragment
 */
public class GPSTabFragment extends BaseTabFragment {

    public static final String TAG = GPSTabFragment.class.getSimpleName();
    public WebView webView;
    public ConfirmationDialogFragment errorDialog;
    /**
     * Callback of the page's pending file input. It is set by onShowFileChooser and cleared once
     * the chooser result has been delivered to it.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    private static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 111;
    /**
     * Path of the file the camera is asked to write, prefixed with "file:". It becomes the result
     * when the camera returns without a data string.
     */
    public String cameraImagePath;
    /**
     * Set in onAttach and used by the chrome client and the permission flow to check permissions,
     * create the image file and load strings.
     */
    public Context fragmentContext;
    public ScreenContract presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created per fragment instance and handed this fragment before any view
        // exists.
        presenter = new ViewPresenter();
        presenter.onDataReady(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gps, container, false);
        RemoteLogger.logMessage("TWM Invoked");
        WebView.setWebContentsDebuggingEnabled(false);

        webView = (WebView) rootView.findViewById(R.id.gps_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true); //enable pinch zoom in browser
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Subresources loaded over plain HTTP are refused when the page itself is HTTPS.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new GpsWebChromeClient());
        webView.setWebViewClient(new GpsWebViewClient());

        webView.loadUrl(AnalyticsTagger.gpsUrl, CameraUtils.buildRequestHeaders());

        return rootView;
    }

    public class GpsWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            CameraUtils.logError(TAG, "Error loading the web view");
            // Only a failure of the top-level page shows the dialog; failed subresources such as
            // images or scripts are only logged.
            if (request.isForMainFrame()) {
                if (getIsVisible() && userVisible) {
                    String msg = getString(R.string.msg_unable_to_load_page);
                    // A new dialog is made only when none is showing, so several errors arriving
                    // together do not stack dialogs.
                    if ((errorDialog == null || !errorDialog.isVisible()) && getIsVisible()) {
                        errorDialog = new ConfirmationDialogFragment();
                        // The listener carries Parcelable methods. Its writeToParcel only logs, so
                        // no state is written, and onNegative does nothing because the dialog has
                        // only an OK button.
                        errorDialog.setDialogArguments(null, msg, null, getString(android.R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                            @Override
                            public void onPositive(DialogInterface dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {

                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                                CameraUtils.logInfo(TAG,"writeToParcel");
                            }
                        });
                        errorDialog.show(getActivity().getSupportFragmentManager(), "error");
                    }
                }
            }
        }
    }

    public class GpsWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // If callback exists, finish it.
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }

            fileChooserCallback = filePathCallback;
            final String permissionForChooseImage[] = {Manifest.permission.READ_EXTERNAL_STORAGE};

            // When this returns false, permission is requested instead. The chooser then opens
            // from onRequestPermissionsResult once the user grants it.
            boolean isPermissionAvailable = PermissionUtils.hasAllPermissionsOrSkipped(fragmentContext, permissionForChooseImage);

            CameraUtils.logInfo(TAG, "Is Permission Granted " + isPermissionAvailable);
            if (!isPermissionAvailable) {
                PermissionUtils.requestPermissionsDirectly(GPSTabFragment.this, permissionForChooseImage, READ_STORAGE_PERMISSION_REQUEST_CODE);

            } else {
                launchImageChooser();
            }
            // Returning true tells the WebView that this client has taken the request and will
            // answer fileChooserCallback itself.
            return true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, "onPause: GPSTabFragment");
        // resumeTimeMillis comes from the base class; the elapsed time is sent as the Duration
        // attribute of the module-view event.
        String time = AppHelper.getSecondsSince(resumeTimeMillis);
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "GPS - Module View","Duration", time);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        DebugLog.logWithValue("Inside PermisisonResult ", requestCode, TAG);
        switch (requestCode) {
            case READ_STORAGE_PERMISSION_REQUEST_CODE:

                // A denial shows a toast and launches no chooser; a grant opens the same chooser
                // the direct path would have opened.
                if (!PermissionUtils.allGranted(grantResults)) {
                    UIUtils.showToast(getActivity(), fragmentContext.getString(R.string.msg_you_cant_change), Toast.LENGTH_SHORT);
                } else {
                    launchImageChooser();
                }

                break;
            default:
                break;
        }
    }

    public final void launchImageChooser() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {

            // If the file cannot be created, the exception is logged and photoFile stays null,
            // which drops the camera option below.
            File photoFile = null;
            try {
                photoFile = ImageUtils.createImageFile(fragmentContext);
            } catch (IOException ex) {
                CameraUtils.logErrorWithThrowable(TAG, "Image file creation failed", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The "file:" prefix makes Uri.parse produce a file URI for the page. The camera
                // itself receives a FileProvider content URI on the next line, which lets it write
                // into the app's file.
                cameraImagePath = "file:" + photoFile.getAbsolutePath();
                cameraIntent.putExtra("PhotoPath", cameraImagePath);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragmentContext, "com.adssecurity.adsaniware.provider", photoFile));
            } else {
                cameraIntent = null;
            }
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent[] intentArray;
        if (cameraIntent != null) {
            intentArray = new Intent[]{cameraIntent};
        } else {
            intentArray = new Intent[0];
        }

        // The chooser lists image pickers for ACTION_GET_CONTENT as its main target. The camera
        // intent, when present, is added as an extra initial choice.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.image_chooser));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        // Launch chooser composite intent
        fileChooserLauncher.launch(chooserIntent, null);
    }

    /**
     * Registered during field initialisation, before the fragment is created, because
     * registerForActivityResult must be called before the fragment starts.
     */
    public ActivityResultLauncher<Intent> fileChooserLauncher = registerForActivityResult(
            new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Uri[] results = null;
                    Intent data = result.getData();
                    // With no pending callback there is nobody to answer, so the result is
                    // dropped.
                    if (fileChooserCallback == null) return;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // An OK result with no data string is taken as a camera capture and
                        // answered with cameraImagePath; otherwise the returned content URI is
                        // used. Any non-OK result leaves results null, which the page treats as a
                        // cancel.
                        results = (data == null || data.getDataString() == null) ? new Uri[]{Uri.parse(cameraImagePath)} : new Uri[]{Uri.parse(data.getDataString())};
                    }
                    fileChooserCallback.onReceiveValue(results);
                    // Clearing the callback stops the next onShowFileChooser from answering an
                    // already-answered callback a second time.
                    fileChooserCallback = null;
                }
            });

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logInfo(TAG, "Fragment Destoryed...");
        // The WebView is paused and emptied before destroy, because a destroyed WebView must not
        // be used again.
        if (webView != null) {
            webView.clearHistory();
            webView.onPause();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
        }
    }

    @Override
    public boolean isPending() {
        // The base class reads the pending state from userVisible.
        return userVisible;
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }
}
