package com.caldeto.tc2.mfa.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.MfaState;
import stubserver.StubServerRule;

/** J6: one-time passwords turned on for the second email, the mailed code validated, then turned off. */
@RunWith(AppTestRunner.class)
public class MfaJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void setUpValidateAndDisable() throws Exception {
        String screen = "com.caldeto.tc2.mfa.view.MfaActivity";
        MfaState mfa = MfaState.of(server.state());
        signIn();
        Activity activity = start(screen);
        click(activity, "toggle_enable_otps");
        RecyclerView emails = (RecyclerView) view(activity, "recycler_view_email_list");
        assertTrue(waitUntil(() -> emails.isShown() && emails.getChildCount() == 2));

        emails.getChildAt(1).performClick();
        idle();
        assertTrue(answerDialog(activity, string("ok")));
        assertTrue(waitUntil(() -> mfa.pendingCode != null && view(activity, "et_otp1") != null));
        assertTrue(mfa.emailId == 2);
        String code = mfa.pendingCode;
        for (int i = 0; i < 6; i++) {
            ((EditText) view(activity, "et_otp" + (i + 1))).setText(code.substring(i, i + 1));
        }
        idle();
        ((View) view(activity, "verify_code").getParent()).performClick();
        assertTrue(waitUntil(() -> mfa.enabled && answerDialog(activity, string("ok"))));
        assertTrue(activity.isFinishing());

        Activity setup = start(screen);
        assertTrue(waitUntil(() -> view(setup, "container_email_list").isShown()));
        click(setup, "toggle_enable_otps");
        assertTrue(answerDialog(setup, string("continue_small")));
        assertFalse(view(setup, "container_email_list").isShown());
    }
}
