/*
 * Shows a maintenance page in a WebView beneath a toolbar with a back arrow. The address comes
 * from the "URL" fragment argument. It falls back to AnalyticsTagger.appOfflineUrl when there are
 * no arguments or the key is absent. A private WebViewClient keeps followed links inside the same
 * WebView and drives the shared progress bar, shown when a link is followed and hidden when a page
 * finishes. The toolbar's up arrow is routed to the activity's back dispatcher through the options
 * menu.
 */
package com.caldeto.tc2.login.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.adssecurity.adsaniware.R;

import app.analytics.AnalyticsTagger;

public class PlannedMaintenanceFragment extends Fragment {
    public Toolbar toolbar;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_planned_maintenance, container, false);

        WebView offlineWebView = view.findViewById(R.id.offline_webview);
        toolbar = view.findViewById(R.id.toolbar);
        progressBar = view.findViewById(R.id.webviewprogress);

        // The client is registered before loadUrl so that the first page's onPageFinished already
        // reaches it and hides the progress bar.
        offlineWebView.setWebViewClient(new MaintenanceWebViewClient());
        offlineWebView.getSettings().setJavaScriptEnabled(true);

        Bundle bundle = getArguments();
        String url = AnalyticsTagger.appOfflineUrl;
        if (bundle != null) {
            url = bundle.getString("URL", AnalyticsTagger.appOfflineUrl);
        }
        offlineWebView.loadUrl(url);

        this.toolbar.setTitle(getString(R.string.planned_maintenance));
        this.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        this.toolbar.setNavigationIcon(R.drawable.leftarrow);

        // getActivity is null when the fragment is detached, so the toolbar becomes the action bar
        // only when there is a host. The cast expects that host to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        return view;
    }

    private class MaintenanceWebViewClient extends WebViewClient {

        /**
         * Both overloads load the target in this same view and return true, which tells the
         * WebView the app has handled the navigation itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            progressBar.setVisibility(View.VISIBLE);
            String url = request.getUrl().toString();
            webView.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not receive onOptionsItemSelected for the toolbar's
        // home arrow.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        // The method returns false even after handling home, leaving the event unconsumed for
        // other handlers.
        return false;
    }
}
