/*
 * Signs in with the walkthrough marked unseen, jumps the walkthrough pager to its Bluetooth page
 * and taps that page's action. It then checks that BluetoothDisarmSetupActivity is started. Inside
 * it, the settings button must fire the system Bluetooth settings intent, and the toolbar's
 * navigation button must finish the screen.
 */
package com.caldeto.tc2.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServerRule;

/** A panel that can disarm over Bluetooth gets a walkthrough page whose Set up opens the set-up instructions, closed by their back arrow. */
@RunWith(AppTestRunner.class)
public class BluetoothDisarmSetupJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void setUpOpensTheInstructionsAndBluetoothSettings() {
        Activity login = LoginHelper.startLogin();
        // Removing the walkthrough key for this user makes the next sign-in show the walkthrough.
        LoginHelper.prefs().edit().remove("new_wizard_key" + State.USER_ID).apply();
        Activity walkthrough = LoginHelper.submit(login, State.USER_NAME, State.USER_PASSWORD);
        NewUserWalkThroughFragment pages = (NewUserWalkThroughFragment) LoginHelper.fragment(walkthrough,
                NewUserWalkThroughFragment.class.getName());
        // The Bluetooth page is looked up by its position in the fragment's page list rather than
        // assumed to sit at a fixed index.
        int ble = pages.pages.indexOf(NewUserWalkThroughFragment.PAGE_BLE);
        pages.viewPager.setCurrentItem(ble);
        LoginHelper.idle();
        // Pages are tagged page plus their index, so the action button is taken from the page that
        // is now current.
        pages.viewPager.findViewWithTag("page" + ble).findViewById(R.id.walkthrough_action).performClick();

        // Robolectric records started intents without launching them, so the test starts the
        // set-up activity itself.
        Intent next = shadowOf(walkthrough).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BluetoothDisarmSetupActivity.class.getName(), next.getComponent().getClassName());
        Activity setup = LoginHelper.start(next);
        setup.findViewById(R.id.goto_bluetooth_settings).performClick();
        // Only the action of the intent the settings button fired is compared.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(setup).getNextStartedActivity().getAction());

        // the toolbar's back arrow, once its menu is set up a few frames on, closes the instructions
        for (int i = 0; i < 10; i++) {
            LoginHelper.idle();
        }
        Toolbar toolbar = setup.findViewById(R.id.toolbar);
        // The first ImageButton inside the toolbar is taken as the back arrow.
        LoginHelper.find(toolbar, ImageButton.class).performClick();
        assertTrue(setup.isFinishing());
    }
}
