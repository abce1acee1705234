package com.caldeto.tc2.login.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.util.LongSparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LoginRules;
import stubserver.MfaState;
import stubserver.State;
import stubserver.StubServerRule;

/** Sign-in, EULA, password reset, first-login and custom server from the launcher's LoginActivity, and the login rules they rest on. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {
    private static final String VIEW = "com.caldeto.tc2.login.view.";

    @Rule
    public final StubServerRule server = new StubServerRule();

    private String nextActivity() {
        Intent next = waitForNextActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The user's name and password lead to the dashboard with the user's two locations. */
    @Test
    public void signInShowsDashboardWithLocations() {
        Activity dashboard = signIn();
        assertEquals(DASHBOARD_ACTIVITY, dashboard.getClass().getName());
        assertEquals(2, ((LongSparseArray<?>) call("session.SessionManager", "getLocationsArray")).size());
    }

    /** An empty field is refused by the screen, before any request; a wrong password shows the service's answer. */
    @Test
    public void emptyFieldAndWrongPasswordShowErrors() throws Exception {
        LoginRules rules = LoginRules.of(server.state());
        Activity login = startLogin();
        // the user's name, the password and Log in stand apart, where the user sees and taps them
        for (String control : new String[] {"edit_txt_username", "edit_txt_password", "btn_login"}) {
            assertEquals(control, "", unseen(view(login, control)));
        }
        assertEquals("Log in", text(login, "btn_login"));
        type(login, "edit_txt_username", State.USER_NAME);
        click(login, "btn_login");
        assertEquals(string("msg_invalid_username_or"), text(login, "errorText"));
        assertFalse(view(login, "login_progress").isShown());

        type(login, "edit_txt_password", "Wrong#1234");
        assertTrue("the password shows as typed",
                ((TextView) view(login, "edit_txt_password")).getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, "btn_login");
        assertTrue(waitUntil(() -> rules.failedLogins.get() == 1 && !text(login, "errorText").isEmpty()));
        assertEquals(string("msg_invalid_username_or"), text(login, "errorText"));
        // after the error the user's name, the password and "Keep me signed in" still stand apart
        settled();
        for (String control : new String[] {"input_layout_user", "input_layout_password", "checkbox_signed_in_single"}) {
            assertEquals(control, "", unseen(view(login, control)));
        }
    }

    /** The login screen, left for another app and brought back untouched, signs nobody in and shows no error. */
    @Test
    public void untouchedScreenBroughtBackShowsNoError() throws Exception {
        LoginRules rules = LoginRules.of(server.state());
        // notifications were allowed before, so the screen asks for no permission
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Activity login = startLogin();
        leaveAndReturn();
        assertEquals("", text(login, "errorText"));
        assertEquals(0, rules.failedLogins.get());
        assertTrue(view(login, "edit_txt_username").isEnabled());
    }

    /** Signing in with "Keep me signed in" cleared forgets the name and password kept by an earlier sign-in. */
    @Test
    public void keepMeSignedInClearedForgetsSavedPassword() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity login = startLogin();
        CompoundButton keep = (CompoundButton) view(login, "checkbox_signed_in_single");
        if (!keep.isChecked()) {
            keep.performClick();
            idle();
            answerDialog(login, string("okay_caps"));
        }
        assertEquals(DASHBOARD_ACTIVITY, submit(login, State.USER_NAME, State.USER_PASSWORD).getClass().getName());
        assertTrue(call("com.caldeto.tc2.core.utils.PreferencesUtils", "getUserCredentials", app) != null);

        Activity again = start(LOGIN_ACTIVITY);
        keep = (CompoundButton) view(again, "checkbox_signed_in_single");
        if (keep.isChecked()) {
            keep.performClick();
        }
        assertEquals(DASHBOARD_ACTIVITY, submit(again, State.USER_NAME, State.USER_PASSWORD).getClass().getName());
        assertEquals(null, call("com.caldeto.tc2.core.utils.PreferencesUtils", "getUserCredentials", app));
    }

    /** The tenth failed login locks the account (-123): the screen empties and disables its fields. */
    @Test
    public void tenthFailureLocksTheScreen() throws Exception {
        LoginRules.of(server.state()).failedLogins.set(LoginRules.LOCKOUT_AFTER - 1);
        Activity login = startLogin();
        type(login, "edit_txt_username", State.USER_NAME);
        type(login, "edit_txt_password", "Wrong#1234");
        click(login, "btn_login");
        assertTrue(waitUntil(() -> !view(login, "btn_login").isEnabled()));
        assertFalse(view(login, "edit_txt_username").isEnabled());
        assertTrue(prefs().getLong("lockTimeStamp", 0) > 0);
    }

    /** An app older than the service allows (-111) is sent to the forced-upgrade screen. */
    @Test
    public void unsupportedVersionForcesUpgrade() throws Exception {
        LoginRules.of(server.state()).minAppVersion = "99.0";
        Activity login = startLogin();
        type(login, "edit_txt_username", State.USER_NAME);
        type(login, "edit_txt_password", State.USER_PASSWORD);
        click(login, "btn_login");
        assertEquals(VIEW + "ForceUpgradeActivity", nextActivity());
    }

    /** A request answered 401 (its token was replaced) renews the token with the session and is sent again. */
    @Test
    public void requestRenewsTokenOn401() throws Exception {
        String mfa = "com.caldeto.tc2.mfa.view.MfaActivity";
        signIn();
        State.Session session = server.state().sessionById((String) field(call("app.session2.CommonCache", "getInstance"), "sessionId"));
        session.accessToken = "replaced";
        MfaState.of(server.state()).enabled = true;
        Activity screen = start(mfa);
        assertTrue(waitUntil(() -> !"replaced".equals(session.accessToken)));
        assertTrue(waitUntil(() -> ((CompoundButton) view(screen, "toggle_enable_otps")).isChecked()));
    }

    /** A user who has not accepted the EULA signs it after login and goes on to the walkthrough. */
    @Test
    public void eulaIsAcceptedAfterLogin() throws Exception {
        server.state().eulaAccepted = false;
        Activity eula = signIn();
        assertEquals(VIEW + "EulaActivity", eula.getClass().getName());
        assertTrue(waitUntil(() -> view(eula, "btn_agree").isEnabled()));
        // Agree is seen, below the bar
        assertEquals("", unseen(view(eula, "btn_agree")));
        assertTrue(view(eula, "toolbar").getBottom() <= view(eula, "pre_login_bottom_bar_layout").getTop());
        // the sign-in agreement is one page: nothing to page through
        assertFalse(view(eula, "btn_next").isShown());
        click(eula, "btn_agree");
        assertTrue(answerDialog(eula, string("accept")));
        assertEquals(VIEW + "NewUserWalkThroughActivity", nextActivity());
        assertTrue(server.state().eulaAccepted);
    }

    /** Declining the EULA returns once to the login screen, and the next sign-in goes on. */
    @Test
    public void eulaDeclinedReturnsToLoginOnce() throws Exception {
        server.state().eulaAccepted = false;
        Activity eula = signIn();
        assertTrue(waitUntil(() -> view(eula, "btn_decline").isEnabled()));
        click(eula, "btn_decline");
        assertTrue(answerDialog(eula, string("ok")));
        Activity login = start(waitForNextActivity());
        assertEquals(LOGIN_ACTIVITY, login.getClass().getName());
        assertEquals(VIEW + "EulaActivity", submit(login, State.USER_NAME, State.USER_PASSWORD).getClass().getName());
    }

    /** Taps the button reading text on the dialog shown last, as a user would; false while none shows it. */
    private static boolean tapDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog instanceof AlertDialog && dialog.isShowing() ? ((AlertDialog) dialog).getButton(which) : null;
            if (button != null && text.contentEquals(button.getText())) {
                button.performClick();
                idle();
                return true;
            }
        }
        return false;
    }

    /** On a rooted device REJECT signs out once; the next sign-in, accepting the warning, goes on. */
    @Test
    public void rootedWarningRejectedThenAccepted() throws Exception {
        ShadowBuild.setTags("test-keys");
        for (String answer : new String[] {string("reject_caps"), string("accept")}) {
            Activity login = startLogin();
            type(login, "edit_txt_username", State.USER_NAME);
            type(login, "edit_txt_password", State.USER_PASSWORD);
            click(login, "btn_login");
            assertTrue(waitUntil(() -> tapDialogButton(answer)));
        }
        assertEquals(DASHBOARD_ACTIVITY, nextActivity());
        assertTrue(LoginRules.of(server.state()).rootedDeviceAccepted);
    }

    /** Problems signing in, then Forgot password, opens the service's reset page. */
    @Test
    public void forgotPasswordOpensResetPage() {
        String problems = "com.caldeto.tc2.core.view.ProblemSigningInActivity";
        Activity login = startLogin();
        click(login, "problems_signing_txt");
        Intent next = waitForNextActivity();
        assertEquals(problems, next.getComponent().getClassName());
        Activity help = start(next);
        click(help, "btn_forgot_password");
        WebView page = (WebView) view(help, "resetwebview");
        assertEquals("https://portal.example/forgotpassword?webview", shadowOf(page).getLastLoadedUrl());
        // the page shows once it has loaded
        assertFalse(page.isShown());
    }

    /** Taps the shown page's Next until the pages end and the screen starts another; returns its intent. */
    private static Intent pageThrough(Activity pages) {
        Intent started = null;
        for (int page = 0; page < 10 && started == null; page++) {
            View button = pages.findViewById(id(pages, "walkthrough_next"));
            for (View v : button.getRootView().getTouchables()) {
                if (v.getId() == button.getId() && v.isShown()) {
                    v.performClick();
                    break;
                }
            }
            idle();
            started = shadowOf(pages.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    /** The walkthrough and the home-card coach marks show on the first login only. */
    @Test
    public void walkthroughAndCoachMarksShowOnce() {
        Activity login = startLogin();
        prefs().edit().remove("new_wizard_key" + State.USER_ID).remove("home_card_coach_marks_seen").apply();
        Activity walkthrough = submit(login, State.USER_NAME, State.USER_PASSWORD);
        assertEquals(VIEW + "NewUserWalkThroughActivity", walkthrough.getClass().getName());
        assertEquals(DASHBOARD_ACTIVITY, start(pageThrough(walkthrough)).getClass().getName());
        Intent coachMarks = waitForNextActivity();
        assertEquals("com.caldeto.tc2.core.view.HomeCardCoachMarksActivity", coachMarks.getComponent().getClassName());
        // the coach marks open on their first page
        Activity marks = start(coachMarks);
        assertTrue(waitUntil(() -> fragment(marks, "com.caldeto.tc2.core.view.CoachMarksFragment") != null));
        // paged through by each page's Next, the last page's Close is seen and closes them
        androidx.fragment.app.FragmentManager pages = ((androidx.fragment.app.FragmentActivity) marks).getSupportFragmentManager();
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) view(marks, "coachMarksViewPager");
        for (int page = 0; page < 4; page++) {
            assertTrue(waitUntil(() -> pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE) && settled());
            View shown = pages.findFragmentByTag("f" + pager.getCurrentItem()).requireView();
            View button = shown.findViewById(id(marks, page < 3 ? "next_button" : "close_button"));
            assertEquals("", unseen(button));
            button.performClick();
        }
        assertTrue(marks.isFinishing());

        Activity again = submit(start(LOGIN_ACTIVITY), State.USER_NAME, State.USER_PASSWORD);
        assertEquals(DASHBOARD_ACTIVITY, again.getClass().getName());
        assertEquals(null, shadowOf(again.getApplication()).getNextStartedActivity());
    }

    /** The walkthrough's choice to share usage data reaches the server; the next sign-in reads it. */
    @Test
    public void walkthroughDataSharingReachesServer() throws Exception {
        Activity login = startLogin();
        prefs().edit().remove("new_wizard_key" + State.USER_ID).apply();
        Activity walkthrough = submit(login, State.USER_NAME, State.USER_PASSWORD);
        view(walkthrough, "walkthrough_switch_first").performClick();
        start(pageThrough(walkthrough));
        State state = server.state();
        assertTrue(waitUntil(() -> Integer.valueOf(1).equals(state.consent.get("Localytics"))));
        submit(start(LOGIN_ACTIVITY), State.USER_NAME, State.USER_PASSWORD);
        assertEquals(1, app.session2.CommonCache.getInstance().userInfo.getLocalyticsEnabledStatus());
    }

    /** After an update What's new shows once, then the dashboard. */
    @Test
    public void whatsNewShowsOnceAfterUpdate() {
        Activity login = startLogin();
        prefs().edit().putInt("app_version_code_key", 1).apply();
        Activity whatsNew = submit(login, State.USER_NAME, State.USER_PASSWORD);
        assertEquals(VIEW + "WhatsNewActivity", whatsNew.getClass().getName());
        assertEquals(DASHBOARD_ACTIVITY, pageThrough(whatsNew).getComponent().getClassName());
        Activity again = submit(start(LOGIN_ACTIVITY), State.USER_NAME, State.USER_PASSWORD);
        assertEquals(DASHBOARD_ACTIVITY, again.getClass().getName());
    }

    /** A custom server URL is stored, and the next login takes its SOAP URL from it. */
    @Test
    public void customEnvironmentIsUsedByNextLogin() {
        String url = "https://services.service.example/TC2API/TC2.asmx";
        Activity login = startLogin();
        Activity switcher = start(VIEW + "EnvironmentSwitcherActivity");
        // the page scrolls, so its last switches can be reached too
        for (String control : new String[] {"custom", "scenes_switch", "file_log"}) {
            assertEquals(control, "", unseen(view(switcher, control)));
        }
        // a web address typed, its Save, seen and offered, stands below its own field
        type(switcher, "custom_url_html5", "https://web.service.example/");
        assertTrue(settled());
        View html5Save = view(switcher, "save_button_html5");
        assertEquals("", unseen(html5Save));
        assertTrue(html5Save.isEnabled());
        assertTrue("Save above its field", html5Save.getTop() >= view(switcher, "custom_url_html5").getBottom());
        click(switcher, "custom");
        type(switcher, "custom_url", url);
        click(switcher, "save_button");
        assertTrue(switcher.isFinishing());
        assertEquals(url, prefs().getString("custom_environment_url", null));
        assertEquals(1008, prefs().getInt("default_env", 0));

        call("app.analytics.AnalyticsTagger", "setEnvironment", 1003, switcher);
        assertEquals(DASHBOARD_ACTIVITY, submit(login, State.USER_NAME, State.USER_PASSWORD).getClass().getName());
        assertEquals(url, field("app.analytics.AnalyticsTagger", "asmxUrl"));
    }

    /** An install token opens the installer's screen; its buttons open their set-ups and go home. */
    @Test
    public void installTokenOpensInstallerButtons() throws Exception {
        server.state().location(100001L).moduleFlags.put("Automation", "1");
        // the installer's app starts the launcher activity with the install token
        deviceOnline();
        rememberFirstRunDone(State.USER_ID);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity login = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN", "install-token"));
        Activity installer = submit(login, State.USER_NAME, State.USER_PASSWORD);
        assertEquals("com.caldeto.tc2.ftui.installer.view.FtuiInstallerActivity", installer.getClass().getName());
        click(installer, "btn_automation");
        assertTrue(fragment(installer, "camera.DeviceListFragment").isResumed());
        installer.onBackPressed();
        idle();
        click(installer, "btn_camera");
        assertTrue(fragment(installer, "camera.CameraListFragment").isResumed());
        installer.onBackPressed();
        idle();
        click(installer, "got_to_tc_home");
        assertEquals(DASHBOARD_ACTIVITY, nextActivity());
    }
}
