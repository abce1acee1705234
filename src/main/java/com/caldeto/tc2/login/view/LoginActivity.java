/*
 * Hosts LoginFragment and decides what the back key does during a sign-in. onCreate picks the
 * theme before super.onCreate, cancels this app's notifications, hides the action bar and attaches
 * the fragment under fragmentTag, the same tag onBackHandled later looks up. With no login in
 * progress, back behaves normally. Otherwise it drops the pending slow-login messages, swaps the
 * signing-in layout back to the text fields and cancels the login transaction.
 */
package com.caldeto.tc2.login.view;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

import app.camera.util.CameraUtils;
import app.session2.CommonCache;

import java.util.Objects;

/**
 * The type Login activity.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Whether the login card plays its intro animation (LoginFragment sets it from the intent).
     */
    public static boolean showAnimation = false;
    /**
     * The Fragment tag.
     */
    public final String fragmentTag = LoginFragment.class.getCanonicalName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate to take effect. When the cache is locked,
        // only the theme is set. When unlocked, the theme and the cached placeholder background
        // are applied only if a bitmap is present; otherwise neither is changed.
        if (CommonCache.getInstance().locked) {
            setTheme(R.style.AppTheme);
        } else {
            Bitmap placeholderBitmap = CommonCache.getInstance().placeholderBitmap;
            if (null != placeholderBitmap) {
                CameraUtils.logDebug("time", "bitmap LRU hit success and applying appTheme");
                setTheme(R.style.AppTheme);
                getWindow().getDecorView().setBackground(new BitmapDrawable(getResources(), placeholderBitmap));
            }
        }

        super.onCreate(savedInstanceState);


        // cancelAll removes every notification this app has posted; requireNonNull throws if the
        // service is not returned.
        Objects.requireNonNull(((NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE))).cancelAll();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_login);

        // Only on first creation, because a restored activity already has its fragment back from
        // the fragment manager.
        if (savedInstanceState == null) {
            LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment == null ? new LoginFragment() : fragment, fragmentTag);
            fragmentTransaction.commit();
        }
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
    }

    @Override
    public boolean isLogoutTimerRequired() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enabled on each start so back presses reach onBackHandled again after it disabled the
        // callback to let a back press through.
        setBackCallbackEnabled(true);
    }

    @Override
    public void onBackHandled() {
        LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (loginFragment != null) {
            if (!loginFragment.mIsLoggingInProgress) {
                // Disabling the callback first means onBackPressed takes the normal path instead
                // of coming back into onBackHandled.
                setBackCallbackEnabled(false);
                onBackPressed();
            } else {
                CameraUtils.logDebug(LoginFragment.TAG, "Enter onBackKeyDown");
                // Cancel the login in progress and show the login views again
                if (loginFragment.mIsLoggingInProgress) {
                    // A null token removes every pending callback and message on slowLoginHandler.
                    loginFragment.slowLoginHandler.removeCallbacksAndMessages(null);
                    loginFragment.mIsLoggingInProgress = false;
                    View progressView = loginFragment.mSigningInLayout;
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                    View loginView = loginFragment.mTextFieldLayout;
                    if (loginView != null) {
                        loginView.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after the layouts are swapped, so the text fields are visible again
                // whatever the cancel does.
                loginFragment.cancelLoginTransaction();
            }
        }
    }
}
