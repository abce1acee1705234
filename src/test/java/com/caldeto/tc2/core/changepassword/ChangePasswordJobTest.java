/*
 * Runs the password change end to end against the stub server: signing in with hasResetPassword
 * false makes the dashboard show a dialog, and its OK opens the change screen. There the current
 * password and then a new one are typed, and the server state is checked for the stored password.
 * A second test types the current password, leaves the app and comes back, then checks that the
 * field kept its text and that the button is still enabled.
 */
package com.caldeto.tc2.core.changepassword;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.State;
import stubserver.StubServerRule;

/**
 * A user who has not reset the password is asked on the dashboard to update it, and changes
 * it: current one, then a new one that meets every rule.
 */
@RunWith(AppTestRunner.class)
public class ChangePasswordJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void changePassword() throws Exception {
        String screen = "com.caldeto.tc2.core.changepassword.ChangePasswordActivity";
        State state = server.state();
        // This must be set before signIn, because the dashboard only asks for an update when the
        // flag is false; the first test later expects the server to turn it back to true.
        state.hasResetPassword = false;
        Activity dashboard = signIn();
        assertTrue(waitUntil(() -> answerDialog(dashboard, string("ok"))));
        // The captured intent is started by hand, and the class name check proves that the
        // dialog's OK led to the change screen and not to some other activity.
        Activity change = start(waitForNextActivity());
        assertEquals(screen, change.getClass().getName());
        type(change, "old_password_edit_text", State.USER_PASSWORD);
        assertTrue("the current password shows as typed",
                ((TextView) view(change, "old_password_edit_text")).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("", unseen(view(change, "change_password")));
        // The same change_password button is tapped twice, once after the current password and
        // once after the new one, and the new password is typed only after this first tap.
        click(change, "change_password");

        type(change, "new_password_edit_text", "newpass135");
        // "newpass135" has lower case letters and digits, so this shows that those alone are not
        // enough to enable the button.
        assertFalse("no upper case letter, no special character", view(change, "change_password").isEnabled());
        // "+" goes in the request's body as itself
        type(change, "new_password_edit_text", "Cedar+Lane48");
        assertTrue(view(change, "change_password").isEnabled());
        assertEquals("", unseen(view(change, "change_password")));
        click(change, "change_password");
        assertTrue(answerDialog(change, string("ok")));
        // Both values are waited on together, since the stored password and the reset flag change
        // on the server side only after the request has been handled.
        assertTrue(waitUntil(() -> "Cedar+Lane48".equals(state.password) && state.hasResetPassword));
        inNoRequestLine(State.USER_PASSWORD);
        inNoRequestLine("Cedar+Lane48");
        // Signing in again with the new password and reaching the dashboard shows that the server
        // now accepts it in place of State.USER_PASSWORD.
        assertEquals(DASHBOARD_ACTIVITY, signIn(State.USER_NAME, "Cedar+Lane48").getClass().getName());
    }

    /** The current password, typed before the user switches to another app and back, is still there. */
    @Test
    public void typedPasswordStaysAfterSwitchingApps() throws Exception {
        server.state().hasResetPassword = false;
        Activity dashboard = signIn();
        assertTrue(waitUntil(() -> answerDialog(dashboard, string("ok"))));
        Activity change = start(waitForNextActivity());
        type(change, "old_password_edit_text", State.USER_PASSWORD);
        // The enabled button checked below shows that the screen's state survived leaving the app,
        // and not only the field's text.
        leaveAndReturn();
        assertEquals(State.USER_PASSWORD, text(change, "old_password_edit_text"));
        assertTrue(view(change, "change_password").isEnabled());
    }
}
