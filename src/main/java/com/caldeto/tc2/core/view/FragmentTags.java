/*
 * Screen for recovering a forgotten password or username: a WebView loads one of two recovery
 * pages from AnalyticsTagger, chosen by a boolean argument, and a button opens a chooser of the
 * device's mail apps. ResetWebViewClient keeps every link inside the WebView and drives the
 * progress bar that onCreateView looks up. onResume records the start time and onPause reports the
 * seconds since then as the duration of the Forgot Username Password event, so each resume starts
 * a new measurement.
 */
package com.caldeto.tc2.core.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentTags extends BaseFragment {
    /**
     * CANONICAL_TAG is the tag under which ProblemSigningInFragment places this fragment;
     * SIMPLE_TAG prefixes its log lines.
     */
    public static final String CANONICAL_TAG = FragmentTags.class.getCanonicalName();
    public static final String SIMPLE_TAG = FragmentTags.class.getSimpleName();
    public long startTimeMillis;

    /**
     * Both shouldOverrideUrlLoading overloads load the URL in the same WebView and return true, so
     * links never leave this screen; the String overload is the one the platform calls on versions
     * before the request-based one existed.
     */
    public class ResetWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            CameraUtils.logDebug(FragmentTags.SIMPLE_TAG, webResourceRequest.getUrl().toString());
            webView.loadUrl(webResourceRequest.getUrl().toString());
            return true;
        }

        public ResetWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            CameraUtils.logDebug(FragmentTags.SIMPLE_TAG, url);
            webView.loadUrl(url);
            return true;
        }

        /**
         * The progress bar field may be null, so it is checked before use here and in
         * onPageFinished.
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            ProgressBar progressBar = FragmentTags.this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
            ProgressBar progressBar = FragmentTags.this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // getSecondsSince measures from the time set in onResume, so the duration covers one
        // visible stretch of the screen.
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Forgot Username Password", "Duration", AppHelper.getSecondsSince(this.startTimeMillis));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.startTimeMillis = System.currentTimeMillis();
    }

    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_reset_usename_password, viewGroup, false);
        inflate.findViewById(R.id.btn_open_my_email_inbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = FragmentTags.SIMPLE_TAG;
                CameraUtils.logDebug(FragmentTags.SIMPLE_TAG, "Enter onContactUsClick");
                Context context = FragmentTags.this.getActivity();
                // Offer every installed mail app; the first one found is the chooser's main entry
                Intent mailIntent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:"));
                PackageManager packageManager = context.getPackageManager();
                // Android 13 and newer take the ResolveInfoFlags overload of
                // queryIntentActivities; older versions take the int flags, both with no flags
                // set.
                List<ResolveInfo> mailApps = AppHelper.isAndroid13OrNewer()
                        ? context.getPackageManager().queryIntentActivities(mailIntent, PackageManager.ResolveInfoFlags.of(0L))
                        : context.getPackageManager().queryIntentActivities(mailIntent, 0);
                ArrayList<LabeledIntent> extraIntents = new ArrayList<>();
                String firstPackage = null;
                Intent chooser = null;
                // Apps without a launch intent are skipped. The first one with a launch intent
                // becomes the chooser's target and every later one becomes a LabeledIntent
                // carrying its label and icon.
                for (ResolveInfo info : mailApps) {
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(info.activityInfo.packageName);
                    if (launchIntent != null) {
                        String packageName = info.activityInfo.packageName;
                        if (firstPackage == null) {
                            chooser = Intent.createChooser(launchIntent, context.getString(R.string.email_clients));
                            firstPackage = packageName;
                            continue;
                        }
                        extraIntents.add(new LabeledIntent(launchIntent, packageName, info.loadLabel(packageManager), info.icon));
                    }
                }
                // A second query finds launcher activities in the APP_EMAIL category, which can
                // include mail apps that do not handle mailto links.
                Intent emailAppIntent = new Intent("android.intent.action.MAIN");
                emailAppIntent.addCategory("android.intent.category.LAUNCHER");
                emailAppIntent.addCategory("android.intent.category.APP_EMAIL");
                List<ResolveInfo> emailApps = AppHelper.isAndroid13OrNewer()
                        ? context.getPackageManager().queryIntentActivities(emailAppIntent, PackageManager.ResolveInfoFlags.of(0L))
                        : context.getPackageManager().queryIntentActivities(emailAppIntent, 0);
                // If no mailto handler had a launch intent, the chooser targets the APP_EMAIL
                // intent itself and the list of extra entries stays empty.
                if (chooser == null) {
                    chooser = Intent.createChooser(emailAppIntent, context.getString(R.string.email_clients));
                } else {
                    for (ResolveInfo info : emailApps) {
                        String packageName = info.activityInfo.packageName;
                        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                        boolean alreadyListed = false;
                        for (LabeledIntent labeledIntent : extraIntents) {
                            if (labeledIntent.getSourcePackage().equalsIgnoreCase(packageName)) {
                                alreadyListed = true;
                                break;
                            }
                        }
                        // An app is added only if it is neither among the extras nor the chooser's
                        // main target. Example: mailto handlers A and B and email apps B and C
                        // give A as the target and B and C as extras.
                        if (!alreadyListed && (firstPackage == null || !firstPackage.equalsIgnoreCase(packageName))) {
                            extraIntents.add(new LabeledIntent(launchIntent, packageName, info.loadLabel(packageManager), info.icon));
                        }
                    }
                }
                LabeledIntent[] intents = extraIntents.toArray(new LabeledIntent[extraIntents.size()]);
                if (chooser != null) {
                    // INITIAL_INTENTS places the extra entries at the front of the chooser, ahead
                    // of the apps it resolves for its own target.
                    chooser.putExtra("android.intent.extra.INITIAL_INTENTS", intents);
                    try {
                        context.startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        // If no activity can handle the chooser, the failure is only logged and
                        // the screen stays as it is.
                        CameraUtils.logErrorWithThrowable("UIUtils", "ActivityNotFoundException::", e);
                    }
                }
            }
        });
        // This static call turns off remote debugging for every WebView in the app process, not
        // only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        WebView webView = (WebView) inflate.findViewById(R.id.resetwebview);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.webviewprogress);
        webView.setWebViewClient(new ResetWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        Bundle arguments = getArguments();
        // Missing arguments or a false flag load the password page; only a true flag, as set by
        // ProblemSigningInFragment's username button, loads the username page.
        if (arguments == null || !arguments.getBoolean("com.tc.universal.BUNDLE_ARGUMENT_IS_FOR_RESET_USERNAME")) {
            webView.loadUrl(AnalyticsTagger.forgotPasswordUrl);
        } else {
            webView.loadUrl(AnalyticsTagger.forgotUsernameUrl);
        }
        return inflate;
    }
}
