/*
 * Shows the smart scenes page inside a WebView held by a tab fragment. onCreateView inflates the
 * layout, configures the WebView's settings and clients, and starts loading
 * AnalyticsTagger.smartScenesUrl with headers from CameraUtils.buildRequestHeaders(). Load errors
 * for the main frame open a single ConfirmationDialogFragment while the tab is shown, and
 * onDestroy tears the WebView down. The confirmationDialog and webView fields are shared between
 * these callbacks.
 */
package com.caldeto.tc2.scenes.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.AnalyticsTagger;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import app.camera.util.CameraUtils;

public class SmartScenesTabFragment extends BaseTabFragment {
    public static final String TAG = SmartScenesTabFragment.class.getSimpleName();
    /**
     * The one error dialog being tracked. Because it is replaced only when it is absent or hidden,
     * repeated errors do not stack dialogs.
     */
    public ConfirmationDialogFragment confirmationDialog;
    /**
     * Set in onCreateView and used again in onDestroy.
     */
    public WebView webView;

    public class SmartScenesWebViewClient extends WebViewClient {
        public SmartScenesWebViewClient() {
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            CameraUtils.logError(SmartScenesTabFragment.TAG, "Error loading the web view");
            // Errors for subresources are ignored. Only a failed main page is reported, and only
            // while the fragment is visible and userVisible is set.
            if (webResourceRequest.isForMainFrame() && SmartScenesTabFragment.this.getIsVisible() && SmartScenesTabFragment.this.userVisible) {
                SmartScenesTabFragment smartScenesTabFragment = SmartScenesTabFragment.this;
                String message = smartScenesTabFragment.getString(R.string.msg_unable_to_load_page);
                // A new dialog replaces confirmationDialog only when that is null or its isVisible() is
                // false, and the fragment is still visible.
                if ((smartScenesTabFragment.confirmationDialog == null || !smartScenesTabFragment.confirmationDialog.isVisible()) && smartScenesTabFragment.getIsVisible()) {
                    smartScenesTabFragment.confirmationDialog = new ConfirmationDialogFragment();
                    smartScenesTabFragment.confirmationDialog.setDialogArguments(null, message, null, smartScenesTabFragment.getString(android.R.string.ok), new PageLoadErrorListener(smartScenesTabFragment));
                    // The dialog is shown through getFragmentManager() under the tag "error".
                    smartScenesTabFragment.confirmationDialog.show(smartScenesTabFragment.getFragmentManager(), "error");
                }
            }
        }
    }

    /**
     * Overrides nothing, so WebChromeClient's default behavior applies.
     */
    public class SmartScenesWebChromeClient extends WebChromeClient {
        public SmartScenesWebChromeClient() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_smartscene, viewGroup, false);
        this.webView = (WebView) inflate.findViewById(R.id.smartscene_webview);
        // Stops parent views from taking over move gestures, so the page keeps its scrolling and
        // zooming inside the tab.
        this.webView.setOnTouchListener(new DisallowInterceptTouchListener(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(false);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        this.webView.setLayerType(2, null);
        this.webView.setWebChromeClient(new SmartScenesWebChromeClient());
        this.webView.setWebViewClient(new SmartScenesWebViewClient());
        // Loading starts as soon as the view is created, and load errors arrive in
        // SmartScenesWebViewClient.onReceivedError.
        this.webView.loadUrl(AnalyticsTagger.smartScenesUrl, CameraUtils.buildRequestHeaders());
        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean isPending() {
        // Returns the same userVisible flag that gates the error dialog.
        return this.userVisible;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logInfo(TAG, "Fragment Destoryed...");
        // webView is null if onCreateView never ran, and teardown is then skipped. After destroy() the
        // WebView must not be used.
        WebView view = this.webView;
        if (view != null) {
            view.clearHistory();
            this.webView.onPause();
            this.webView.removeAllViews();
            this.webView.destroyDrawingCache();
            this.webView.destroy();
        }
    }
}
