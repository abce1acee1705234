/*
 * Shows a NoInternetFragment and waits for one of two broadcasts. A connectivity-changed local
 * broadcast resubscribes to SignalR when a session id exists and then closes the screen. A
 * no-internet broadcast logs out and opens the login screen. The no-internet broadcast can come
 * through LocalBroadcastManager or from an alarm set four minutes after creation, which is why one
 * receiver is registered both locally and with the context. onDestroy reverses every registration
 * and cancels the alarm.
 */
package com.caldeto.tc2.core.view;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.login.view.LoginActivity;
import com.caldeto.tc2.network.signalr.service.SignalRJobIntentService;

import java.util.Objects;

import app.session2.CommonCache;
import app.camera.util.CameraUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;

/**
 * Screen shown while there is no internet connection.
 */
public class NoInternetActivity extends BaseActivity {

    /**
     * Request code of the alarm PendingIntent; onDestroy cancels through the same PendingIntent
     * object it produces.
     */
    public static final int DEFAULT_ARG = 0;
    public NoInternetReceiver mNoInternetReceiver;
    public ConnectivityReceiver mConnectivityReceiver;

    public PendingIntent mAlarmPendingIntent;

    public class NoInternetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Opens login but does not finish this activity itself.
            openLoginScreen();
        }
    }

    public class ConnectivityReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            // Resubscribe to SignalR when a session exists
            if (CommonCache.getInstance().sessionId != null && !CommonCache.getInstance().sessionId.isEmpty())
                SignalRJobIntentService.enqueueWork(context, SignalRJobIntentService.createSubscribeIntent(context, 0L));
            // Finishes on every connectivity broadcast, whether or not a session exists.
            finish();
        }
    }

    //region Overriding Base Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_common);
        View shadowLayout = findViewById(R.id.toolbar_shadow_layout);
        if (shadowLayout != null) {
            shadowLayout.setVisibility(View.GONE);
        }
        // The fragment is added only on first creation; after a recreation, the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container, new NoInternetFragment()
                    , "NoInternetActivity");
            fragmentTransaction.commit();
        }
        //region register with local receiver
        mNoInternetReceiver = new NoInternetReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mNoInternetReceiver,new IntentFilter("honeweyll.hts.com.INTENT_NO_INTERNET"));
        // The alarm delivers a system broadcast, so the receiver is also registered with the context.
        ContextCompat.registerReceiver(this, mNoInternetReceiver,
                new IntentFilter("honeweyll.hts.com.INTENT_NO_INTERNET"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Schedule the no-internet broadcast four minutes from now
        Intent intent = new Intent("honeweyll.hts.com.INTENT_NO_INTERNET");
        // FLAG_IMMUTABLE is required for PendingIntents on current Android versions, and the
        // intent carries only the action the receivers filter on.
        mAlarmPendingIntent =
                PendingIntent.getBroadcast(this,
                        DEFAULT_ARG,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService
                (Context.ALARM_SERVICE);
        // RTC_WAKEUP can wake the device; 4 * 60 * 1000 is 240000 ms after the current wall-clock
        // time.
        Objects.requireNonNull(alarmManager).set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + (4 * 60 * 1000),
                mAlarmPendingIntent);
        mConnectivityReceiver = new ConnectivityReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mConnectivityReceiver,
                new IntentFilter("honeweyll.hts.com.ACTION_CONNECTIVITY_CHANGED"));
        //endregion

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logDebug("NoInternetActivity", "onDestroy: NoInternetActivity.");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNoInternetReceiver);
        // A second unregister is needed because the receiver was also registered with the context,
        // separately from the local registration.
        unregisterReceiver(mNoInternetReceiver);
        AlarmManager alarmManager = (AlarmManager)
                getSystemService(Context.ALARM_SERVICE);
        // Cancelling with the same PendingIntent stops the alarm from firing after this screen is
        // gone.
        Objects.requireNonNull(alarmManager).cancel(mAlarmPendingIntent);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mConnectivityReceiver);
    }

    @Override
    public void onBackHandled() {
        openLoginScreen();
    }
    //endregion

    //region private helper methods
    public final void openLoginScreen() {
        UIUtils.logout(NoInternetActivity.this, false, false);
        Intent myIntent = new Intent(NoInternetActivity.this, LoginActivity.class);
        myIntent.putExtra("com.tc.universal.INTENT_EXTRA_DO_NOT_SHOW_ANIMATION", true);
        myIntent.putExtra("com.tc.universal.INTENT_EXTRA_FILL_SCREEN_CONTENTS", true);
        startActivity(myIntent);
    }
    //endregion

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CameraUtils.logDebug("NoInternetActivity", "Enter onNewIntent");
    }

}
