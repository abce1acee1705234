/*
 * Menu of sign-in help options whose four buttons, wired in onCreateView, all go to onClick.
 * Forgot password and forgot username swap a FragmentTags into the host ProblemSigningInActivity's
 * container, the username case with its reset-username flag set, and update the host's toolbar
 * title and pageDisplayed. The FAQ button opens a Helpshift FAQ section or, without the wrapper, a
 * WebViewActivity; return to login starts LoginActivity and finishes the host. As in FragmentTags,
 * onResume and onPause bracket a duration reported for the Problems Signing In event.
 */
package com.caldeto.tc2.core.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.webview.view.WebViewActivity;
import com.caldeto.tc2.login.view.LoginActivity;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.help.HelpShiftWrapper;
import sdk.HelpShiftSdk;

public class ProblemSigningInFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onResume and read in onPause to report how long the screen was shown, in seconds.
     */
    public long startTimeMillis;

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Problems Signing In", "Duration", AppHelper.getSecondsSince(this.startTimeMillis));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The outer if handles every button except return to login, whose branch is the final
        // else.
        if (id != R.id.btn_return_to_login) {
            if (id == R.id.btn_forgot_password) {
                // The value from getActivity must be a ProblemSigningInActivity, or the cast throws
                // ClassCastException.
                ProblemSigningInActivity activity = (ProblemSigningInActivity) getActivity();
                CameraUtils.logDebug("ProblemSigningInActivity", "Enter onForgotPasswordClicked");
                FragmentManager manager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                // replace drops whatever fragment the container held, and both recovery screens
                // share CANONICAL_TAG, so a lookup by that tag finds whichever was shown last.
                transaction.replace(R.id.container, new FragmentTags(), FragmentTags.CANONICAL_TAG);
                transaction.commit();
                activity.toolbar.setTitle(R.string.forgot_your_password);
                // The host's pageDisplayed field records which screen now fills the container: 3
                // for password, 2 for username.
                activity.pageDisplayed = 3;
            } else if (id == R.id.btn_forgot_username) {
                ProblemSigningInActivity activity = (ProblemSigningInActivity) getActivity();
                CameraUtils.logDebug("ProblemSigningInActivity", "Enter onForgotUsernameClicked");
                Fragment fragment = new FragmentTags();
                Bundle arguments = new Bundle();
                // Without this flag FragmentTags loads the password page, so it is what makes this
                // the username variant.
                arguments.putBoolean("com.tc.universal.BUNDLE_ARGUMENT_IS_FOR_RESET_USERNAME", true);
                fragment.setArguments(arguments);
                FragmentManager manager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.container, fragment, FragmentTags.CANONICAL_TAG);
                transaction.commit();
                activity.toolbar.setTitle(R.string.forgot_your_username);
                activity.pageDisplayed = 2;
            } else if (id != R.id.btn_signin_faq) {
            } else {
                Activity activity = (ProblemSigningInActivity) getActivity();
                CameraUtils.logDebug("ProblemSigningInActivity", "Enter onSignInFaqClick");
                RemoteLogger.logMessage("Helpshift - Launch Pages");
                // The listener forwards each Helpshift event name to RemoteLogger; it is
                // registered only when the SDK reports being installed.
                com.helpshift.HelpshiftEventsListener eventsListener = (eventName, data) -> RemoteLogger.logMessage("Helpshift - " + eventName);
                if (HelpShiftSdk.isInstalled()) {
                    CameraUtils.logDebug("Helpshift", "setHelpshiftEventsListener() is called.");
                    HelpShiftSdk.getInstance().setEventsListener(eventsListener);
                }
                // The FAQ section opens only when the wrapper has an instance; otherwise the help
                // page opens in WebViewActivity with a name, URL and title passed as extras.
                if (HelpShiftWrapper.Companion.getInstance() != null) {
                    CameraUtils.logDebug("ProblemSigningInActivity", "Loading helpshift page for problem signing in");
                    ArrayMap<String, Object> config = new ArrayMap<>();
                    config.put("enableContactUs", "NEVER");
                    HelpShiftWrapper.Companion.getInstance().showFaqSection(activity, "4", config);
                } else {
                    CameraUtils.logDebug("ProblemSigningInActivity", "Loading web view for problem signing in");
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("FRAGMENT NAME", "ProblemSigningInActivity");
                    intent.putExtra("URL",
                            "https://help.example/a/help-center/?p=web&s=log-in-security-and-password-user-name-recovery&l=en");
                    intent.putExtra("webview_title", activity.getString(R.string.help));
                    activity.startActivity(intent);
                }
            }
        } else {
            Activity activity = (ProblemSigningInActivity) getActivity();
            CameraUtils.logDebug("ProblemSigningInActivity", "Enter onReturnToSignIn");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_CLEAR_SCREEN_CONTENTS", true);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_DO_NOT_SHOW_ANIMATION", true);
            activity.startActivity(intent);
            // Finishing the host after starting LoginActivity removes it from the back stack, so
            // Back does not return to these options.
            activity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_problem_signing_in, viewGroup, false);
        // These four are the only views given this listener, so onClick sees only their ids.
        inflate.findViewById(R.id.btn_return_to_login).setOnClickListener(this);
        inflate.findViewById(R.id.btn_forgot_password).setOnClickListener(this);
        inflate.findViewById(R.id.btn_forgot_username).setOnClickListener(this);
        inflate.findViewById(R.id.btn_signin_faq).setOnClickListener(this);
        return inflate;
    }
}
