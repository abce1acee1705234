/*
 * Checks that losing the network while signed in sends the app to NoInternetActivity. It empties
 * the active network's capabilities through the Robolectric shadow, then gives the dashboard's own
 * receiver a connectivity intent.
 */
package com.caldeto.tc2.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import stubserver.StubServerRule;

/** The connectivity broadcast Android sends: a network lost while signed in leads to the no-internet screen. */
@RunWith(AppTestRunner.class)
public class ConnectivityChangeTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void lostNetworkOpensNoInternetScreen() {
        BaseActivity dashboard = (BaseActivity) LoginHelper.signIn();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // An empty capabilities object leaves the active network reporting none, internet
        // included.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Called directly instead of broadcast, so only this activity's receiver handles the
        // change.
        dashboard.connectivityReceiver.onReceive(dashboard, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Moves the main looper's clock eleven seconds ahead so work posted with a delay after the
        // change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next = LoginHelper.waitForNextActivity();
        // Checked first so a missing launch fails here rather than on getComponent.
        assertNotNull(next);
        assertEquals("com.caldeto.tc2.core.view.NoInternetActivity", next.getComponent().getClassName());
    }
}
