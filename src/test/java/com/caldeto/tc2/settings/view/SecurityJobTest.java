package com.caldeto.tc2.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import stubserver.State;
import stubserver.StubServerRule;

/** Keep me signed in signs the user in on the next start; the security page turns biometric sign-in on. */
@RunWith(AppTestRunner.class)
public class SecurityJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void keepMeSignedInAndBiometricSignIn() {
        String settings = "com.caldeto.tc2.settings.view.SettingsActivity";
        BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(biometrics);
        shadow.setCanAuthenticate(true);
        // A strong biometric is enrolled (it also answers weak requests).
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);

        Activity login = startLogin();
        click(login, "checkbox_signed_in_single");
        submit(login, State.USER_NAME, State.USER_PASSWORD);
        assertTrue(prefs().getBoolean("isRemember", false));
        Activity again = start(LOGIN_ACTIVITY);
        assertEquals(DASHBOARD_ACTIVITY, start(waitForNextActivity()).getClass().getName());
        assertTrue(again.isFinishing());

        Activity page = start(settings);
        call(page, "showSecurityFragment", id(page, "settings_container"));
        idle();
        View toggle = view(page, "toggle_biometric_signin");
        assertTrue(toggle.isEnabled());
        toggle.setPressed(true);
        toggle.performClick();
        assertTrue(prefs().getBoolean("UseBiometric", false));
    }

    /** With no fingerprint enrolled, turning biometric sign-in on shows the set-up screen, whose Done leads to enrolment. */
    @Test
    public void biometricSetupLeadsToEnrolment() {
        ShadowBiometricManager shadow = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // The shadow answers a set type as the status: hardware present, nothing enrolled.
        shadow.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        signIn();
        Activity page = start("com.caldeto.tc2.settings.view.SettingsActivity");
        call(page, "showSecurityFragment", id(page, "settings_container"));
        idle();
        // without Keep me signed in the page says why biometric sign-in is off
        assertFalse(text(page, "biometric_disabled").isEmpty());
        View toggle = view(page, "toggle_biometric_signin");
        toggle.setPressed(true);
        toggle.performClick();
        Activity setup = start(waitForNextActivity());
        assertEquals("com.caldeto.tc2.core.biometric.view.BiometricSetupActivity", setup.getClass().getName());
        click(setup, "biometric_btn_done");
        assertEquals("android.settings.SECURITY_SETTINGS", waitForNextActivity().getAction());
    }

    /** Biometric sign-in turned on through the set-up screen, off, and on again: each time the loading closes and the setting is on. */
    @Test
    public void biometricSignInTurnedOnAgainAfterSetup() {
        ShadowBiometricManager shadow = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        shadow.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        signIn();
        Activity page = start("com.caldeto.tc2.settings.view.SettingsActivity");
        call(page, "showSecurityFragment", id(page, "settings_container"));
        idle();
        View toggle = view(page, "toggle_biometric_signin");
        for (int i = 0; i < 2; i++) {
            toggle.setPressed(true);
            toggle.performClick();
            toggle.setPressed(false);
            Intent setup = waitForNextActivity();
            assertEquals("com.caldeto.tc2.core.biometric.view.BiometricSetupActivity", setup.getComponent().getClassName());
            // the user finished the set-up: the page makes the sign-in key behind a loading dialog
            shadowOf(page).receiveResult(setup, Activity.RESULT_OK, null);
            assertTrue("loading closed " + i, waitUntil(() -> ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("PROGRESS_BAR") == null));
            assertTrue(prefs().getBoolean("UseBiometric", false));
            // switched off again by the user
            toggle.setPressed(true);
            toggle.performClick();
            toggle.setPressed(false);
            assertFalse(prefs().getBoolean("UseBiometric", true));
        }
    }
}
