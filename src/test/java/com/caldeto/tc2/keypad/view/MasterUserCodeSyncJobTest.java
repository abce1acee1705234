/*
 * Checks that a location flagged as needing a master user code sync leads the app to open
 * KeyPadActivity right after sign-in. It types 5678 and Done there and confirms that the stub
 * panel stores that code. The flag on the location must move from 1 to 2, and the keypad must
 * close.
 */
package com.caldeto.tc2.keypad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** A location whose master user code must be synced opens the keypad; the code typed is saved on the panel. */
@RunWith(AppTestRunner.class)
public class MasterUserCodeSyncJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void masterUserCodeIsSavedOnThePanel() throws Exception {
        State.Location home = server.state().locations.get(0);
        // The flag is set to 1 before signIn, so the app finds the pending sync during login.
        home.moduleFlags.put("MasterUserCodeSyncRequired", "1");
        LoginHelper.signIn();
        // The keypad is launched by the app itself, so its intent is captured and then started by
        // the test.
        Intent next = LoginHelper.waitForNextActivity();
        assertNotNull(next);
        assertEquals(KeyPadActivity.class.getName(), next.getComponent().getClassName());
        Activity keypad = LoginHelper.start(next);
        // the keys and Done are seen
        for (int id : new int[]{R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.doneButton}) {
            // The resource entry name labels the assertion, so a failure names the view that is
            // not seen.
            assertEquals(keypad.getResources().getResourceEntryName(id), "", LoginHelper.unseen(keypad.findViewById(id)));
        }
        for (int key : new int[]{R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.doneButton}) {
            keypad.findViewById(key).performClick();
        }
        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        // The save reaches the stub asynchronously, so the stored master code is polled.
        assertTrue(LoginHelper.waitUntil(() -> "5678".equals(panel.masterCode)));
        // After the save the stub holds 2 for the flag instead of the 1 set above.
        assertEquals("2", home.moduleFlags.get("MasterUserCodeSyncRequired"));
        assertTrue(LoginHelper.waitUntil(keypad::isFinishing));
    }
}
