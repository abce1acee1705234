/*
 * Drives the one-time-password screen against a stub server and reads the server's MFA state to
 * check what the app sent. Each test signs in, starts the screen by class name, and waits until
 * the repository's settings are loaded and the page is ready before it taps. The switch takes its
 * state from the server's answer, so tapping earlier could act on a default. The first test
 * enables, verifies and later disables; the second reaches the screen from Settings; the third
 * disables a preset user and checks a later visit.
 */
package com.caldeto.tc2.mfa.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import stubserver.MfaState;
import stubserver.StubServerRule;

/** One-time passwords turned on for the second email, the mailed code validated, then turned off. */
@RunWith(AppTestRunner.class)
public class MfaJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void setUpValidateAndDisable() throws Exception {
        String screen = "com.caldeto.tc2.mfa.view.MfaActivity";
        // The MFA part of the stub server's state; the waits below poll its fields to see each
        // request land.
        MfaState mfa = MfaState.of(server.state());
        signIn();
        // Started by class name, so a later start builds a fresh activity for the next visit.
        Activity activity = start(screen);
        // the page has the user's settings (their answer sets the switch) before the tap
        assertTrue(waitUntil(() -> field("app.mfa2.MfaRepository", "mfaSettings") != null && !view(activity, "progressBar").isShown()));
        click(activity, "toggle_enable_otps");
        RecyclerView emails = (RecyclerView) view(activity, "recycler_view_email_list");
        // The toggle reveals the email list; two rows must be bound before one can be picked.
        assertTrue(waitUntil(() -> emails.isShown() && emails.getChildCount() == 2));

        // The second row, so the server is expected to record email id 2.
        emails.getChildAt(1).performClick();
        idle();
        assertTrue(answerDialog(activity, string("ok")));
        // Both are needed before typing: a code issued by the server and the first digit field
        // present.
        assertTrue(waitUntil(() -> mfa.pendingCode != null && view(activity, "et_otp1") != null));
        assertTrue(mfa.emailId == 2);
        // Taken from the server as the user would read it from the mail; it needs at least six
        // characters, or substring throws.
        String code = mfa.pendingCode;
        // the code's fields and Verify are seen
        idle();
        // The first argument names the view in the failure message, and unseen must return an
        // empty string for each view.
        for (String seen : new String[]{"et_otp1", "et_otp6", "verify_code"}) {
            assertEquals(seen, "", unseen(view(activity, seen)));
        }
        // One character per field, et_otp1 to et_otp6; for code 482913, i = 2 puts "2" into
        // et_otp3.
        for (int i = 0; i < 6; i++) {
            ((EditText) view(activity, "et_otp" + (i + 1))).setText(code.substring(i, i + 1));
        }
        idle();
        ((View) view(activity, "verify_code").getParent()).performClick();
        // Success needs the server flag set and a confirmation dialog answered with ok.
        assertTrue(waitUntil(() -> mfa.enabled && answerDialog(activity, string("ok"))));
        assertTrue(activity.isFinishing());

        Activity setup = start(screen);
        // This visit waits for the email list rather than the progress bar, because MFA is now on.
        assertTrue(waitUntil(() -> field("app.mfa2.MfaRepository", "mfaSettings") != null && view(setup, "container_email_list").isShown()));
        click(setup, "toggle_enable_otps");
        // Turning off asks for confirmation with continue_small instead of ok.
        assertTrue(answerDialog(setup, string("continue_small")));
        assertFalse(view(setup, "container_email_list").isShown());
    }

    /** Settings lists the one-time-password entry of this user, and a tap on it opens MfaActivity. */
    @Test
    public void settingsEntryOpensMfa() {
        // The device is made to report strong biometrics as available before Settings builds its
        // list.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        signIn();
        Activity page = start("com.caldeto.tc2.settings.view.SettingsActivity");
        ListView list = (ListView) view(page, "settings_list");
        // Each row is built through the adapter, not read from the screen, so rows off screen are
        // checked too.
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (string("multi_factor_authentication").contentEquals(((TextView) row.findViewById(id(page, "settings_text"))).getText())) {
                list.performItemClick(row, i, 0);
            }
        }
        Intent next = waitForNextActivity();
        // A null intent is compared as null, so no launch fails the assertion instead of throwing.
        assertEquals("com.caldeto.tc2.mfa.view.MfaActivity", next == null ? null : next.getComponent().getClassName());
    }

    /** A user with one-time passwords turns them off: the service keeps it, and the next visit shows it. */
    @Test
    public void turnOffReachesTheService() throws Exception {
        String screen = "com.caldeto.tc2.mfa.view.MfaActivity";
        MfaState mfa = MfaState.of(server.state());
        // Set before sign-in so the app loads a user who already has one-time passwords on.
        mfa.enabled = true;
        signIn();
        Activity activity = start(screen);
        // the page has the user's settings (their answer sets the switch) before the tap
        assertTrue(waitUntil(() -> field("app.mfa2.MfaRepository", "mfaSettings") != null && view(activity, "container_email_list").isShown()));
        Object answers = field("app.mfa2.MfaRepository", "generateOtpLiveData");
        // Kept to spot a new answer by identity, not by content.
        Object lastAnswer = call(answers, "getValue");
        click(activity, "toggle_enable_otps");
        assertTrue(answerDialog(activity, string("continue_small")));
        // The server flag alone is not enough; the repository must also have published a different
        // answer object.
        assertTrue(waitUntil(() -> !mfa.enabled && call(answers, "getValue") != lastAnswer));
        idle();
        assertNull(fragment(activity, "app.mfa.EnableMfaFragment"));

        Activity again = start(screen);
        assertTrue(waitUntil(() -> field("app.mfa2.MfaRepository", "mfaSettings") != null && !view(again, "progressBar").isShown()));
        assertFalse(((CompoundButton) view(again, "toggle_enable_otps")).isChecked());
        // The answerDialog call returns false because no continue dialog is open on a fresh visit.
        assertFalse(answerDialog(again, string("continue_small")));
    }
}
