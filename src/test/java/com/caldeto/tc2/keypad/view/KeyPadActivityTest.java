/*
 * Exercises the two faces of KeyPadActivity, user code entry and the panel's virtual keypad, plus
 * the user code dialog on the home security card, all against a stub server whose panel state is
 * checked after each command. Some tests open KeyPadActivity directly through an intent extra and
 * inspect its result intent. Others sign in and drive SecurityCardFragment, using commandWithCode
 * to tap a card button and type a code, and answerInvalidCode to dismiss the refusal dialog. A
 * wrong code is always followed by answerInvalidCode before the next command, so the error dialog
 * does not linger over the card.
 */
package com.caldeto.tc2.keypad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.panelsecurityactions.view.UserCodeDialogFragment;
import com.caldeto.tc2.home.securitycard.view.SecurityCardFragment;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** User code entry and the virtual keypad (KeyPadActivity). */
@RunWith(AppTestRunner.class)
public class KeyPadActivityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Clicks every id in order and only then runs idle once, so several keys can be entered as one
     * burst.
     */
    static void press(Activity activity, int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
        LoginHelper.idle();
    }

    /**
     * Redirects the given intent to KeyPadActivity, keeping its extras, which decide which mode
     * the screen opens in.
     */
    static Activity keypad(Intent intent) {
        return LoginHelper.start(intent.setClass(RuntimeEnvironment.getApplication(), KeyPadActivity.class));
    }

    @Test
    public void userCodeOfTheWrongLengthIsRefusedTheRightOneReturned() {
        LoginHelper.signIn();
        // The security command extra puts the screen in code entry mode and is echoed back in the
        // result as the view id.
        Activity keypad = keypad(new Intent().putExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", R.id.arm_away_button));
        // the keys, Done and the help are seen
        for (int id : new int[]{R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key9, R.id.doneButton, R.id.user_code_help}) {
            // The resource entry name is the assertion message, so a failure names the hidden key;
            // unseen returns an empty string when the view is visible.
            assertEquals(keypad.getResources().getResourceEntryName(id), "", LoginHelper.unseen(keypad.findViewById(id)));
        }
        // Three digits then Done: the screen stays open, so a three-digit code is refused.
        press(keypad, R.id.key1, R.id.key2, R.id.key3, R.id.doneButton);
        assertFalse(keypad.isFinishing());
        // The fourth digit is appended to the 123 already typed, giving 1234, which Done accepts
        // and which finishes the screen.
        press(keypad, R.id.key4, R.id.doneButton);
        assertTrue(keypad.isFinishing());
        // Robolectric's shadow keeps the result intent passed to setResult, which carries the
        // typed code and the originating command.
        Intent result = shadowOf(keypad).getResultIntent();
        assertEquals("1234", result.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE"));
        assertEquals(R.id.arm_away_button, result.getIntExtra("com.tc.universal.INTENT_KEYPAD_VIEW_ID", 0));
    }

    @Test
    public void emeaFourDigitCodeForACommandIsRefusedWithAMessage() throws Exception {
        State.Location home = server.state().locations.get(0);
        // With the EMEA flag and a pending master code sync, a four-digit code for a command is
        // refused with an explanatory dialog instead of being returned.
        home.moduleFlags.put("IsEMEALocation", "1");
        home.moduleFlags.put("MasterUserCodeSyncRequired", "1");
        LoginHelper.signIn();
        Activity keypad = keypad(new Intent().putExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", R.id.arm_away_button));
        press(keypad, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.doneButton);
        assertFalse(keypad.isFinishing());
        // The dialog is found by the fragment tag ErrorDialog; the message is read from the
        // AlertDialog's standard message view.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) keypad).getSupportFragmentManager().findFragmentByTag("ErrorDialog");
        assertTrue(dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertEquals(LoginHelper.string("msg_make_sure_your_user_emea"),
                ((TextView) ((AlertDialog) dialog.getDialog()).findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void homeCardArmAwayAsksForTheCodeInTheDialog() throws Exception {
        State.Location home = server.state().locations.get(0);
        // With PromptForUserCode set, arming from the card opens UserCodeDialogFragment instead of
        // sending the command directly.
        home.panelFlags.put("PromptForUserCode", "True");
        Activity dashboard = LoginHelper.signIn();
        SecurityCardFragment[] card = new SecurityCardFragment[1];
        // Waits until the card's state store has posted a result, so the button enabled states
        // reflect the panel's real state.
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = (SecurityCardFragment) LoginHelper.fragment(dashboard,
                SecurityCardFragment.class.getName())) != null && card[0].stateStore.resultLiveData.getValue() != null));
        // the panel is disarmed: Disarm is not offered
        assertFalse(LoginHelper.view(dashboard, "disarm_button").isEnabled());
        // a wrong code: the card shows the command under way until the panel refuses it, then
        // says so in a dialog
        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        // The in-progress status is checked while this thread holds the panel object's monitor;
        // the refusal is awaited only after the block ends.
        synchronized (panel) {
            LoginHelper.click(dashboard, "arm_away_button");
            View codeDialog = ((UserCodeDialogFragment) LoginHelper.fragment(dashboard, UserCodeDialogFragment.class.getName()))
                    .getDialog().getWindow().getDecorView();
            // One key is typed and idle runs so the dialog is laid out before the visibility
            // checks below.
            codeDialog.findViewById(R.id.key5).performClick();
            LoginHelper.idle();
            // the keys and the code's circles are seen
            RecyclerView circles = codeDialog.findViewById(R.id.rv_dialog_circle_list);
            // Children 0 and 3 are the first and fourth circles of the code indicator, one circle
            // per digit of a four-digit code.
            for (View seen : new View[]{codeDialog.findViewById(R.id.key6), codeDialog.findViewById(R.id.key9),
                    circles.getChildAt(0).findViewById(R.id.dialog_circle), circles.getChildAt(3).findViewById(R.id.dialog_circle)}) {
                assertEquals("", LoginHelper.unseen(seen));
            }
            // Together with the 5 above these keys make 5678, the code the stub answers as
            // invalid, while 1234 is accepted later.
            for (int key : new int[]{R.id.key6, R.id.key7, R.id.key8}) {
                codeDialog.findViewById(key).performClick();
            }
            LoginHelper.idle();
            assertTrue(LoginHelper.waitUntil(() -> LoginHelper.string("arming").equals(card[0].statusText.getText().toString())));
        }
        // Dismisses the invalid code dialog so the next command starts from a card with no dialog
        // over it.
        answerInvalidCode(dashboard);

        commandWithCode(dashboard, "arm_away_button", R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.ARMED_AWAY));
        // the card's status line shows the arming state
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.string("armed_away").equals(card[0].statusText.getText().toString())));
        // armed, only Disarm is offered
        for (String arm : new String[]{"arm_away_button", "arm_stay_button", "arm_custom_button"}) {
            // The button name doubles as the assertion message, so a failure names the offending
            // button.
            assertFalse(arm, LoginHelper.view(dashboard, arm).isEnabled());
        }
        assertTrue(LoginHelper.view(dashboard, "disarm_button").isEnabled());

        // a wrong code to disarm: the card shows the disarm under way, then says so as the answer comes
        synchronized (panel) {
            // 8080 is another wrong code; the monitor is held again so the disarming status can be
            // seen before the refusal.
            commandWithCode(dashboard, "disarm_button", R.id.key8, R.id.key0, R.id.key8, R.id.key0);
            assertTrue(LoginHelper.waitUntil(() -> LoginHelper.string("disarming").equals(card[0].statusText.getText().toString())));
        }
        answerInvalidCode(dashboard);
        commandWithCode(dashboard, "disarm_button", R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        // Both the stub's arming state and the card's text are polled together, since the server
        // and the UI update at different moments.
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.DISARMED
                && LoginHelper.string("disarmed").equals(card[0].statusText.getText().toString())));
        // disarmed again, the arm buttons are offered and Disarm is not
        for (String arm : new String[]{"arm_away_button", "arm_stay_button", "arm_custom_button"}) {
            assertTrue(arm, LoginHelper.view(dashboard, arm).isEnabled());
        }
        assertFalse(LoginHelper.view(dashboard, "disarm_button").isEnabled());
    }

    /** A user code that begins with a zero arms and disarms from the home card as it was typed. */
    @Test
    public void codeWithLeadingZeroArmsAndDisarms() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.panelFlags.put("PromptForUserCode", "True");
        // The code is held as a String, so the leading zero is part of what must match; a numeric
        // conversion would turn 0246 into 246.
        PanelHandlers.panel(server.state(), home).masterCode = "0246";
        Activity dashboard = LoginHelper.signIn();
        SecurityCardFragment[] card = new SecurityCardFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = (SecurityCardFragment) LoginHelper.fragment(dashboard,
                SecurityCardFragment.class.getName())) != null && card[0].stateStore.resultLiveData.getValue() != null));
        commandWithCode(dashboard, "arm_away_button", R.id.key0, R.id.key2, R.id.key4, R.id.key6);
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.ARMED_AWAY
                && LoginHelper.string("armed_away").equals(card[0].statusText.getText().toString())));
        commandWithCode(dashboard, "disarm_button", R.id.key0, R.id.key2, R.id.key4, R.id.key6);
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.DISARMED
                && LoginHelper.string("disarmed").equals(card[0].statusText.getText().toString())));
    }

    /** Waits for the card's "Request failure" dialog of a wrong user code and taps its OK. */
    public static void answerInvalidCode(Activity dashboard) {
        // One-element array so the polling lambda can hand the found dialog back to this method.
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (dialog[0] = (DialogFragment) ((FragmentActivity) dashboard)
                .getSupportFragmentManager().findFragmentByTag("ErrorDialog")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing()));
        AlertDialog alert = (AlertDialog) dialog[0].getDialog();
        // The title is read from the fragment's arguments under the key title, not from the
        // dialog's views.
        assertEquals(LoginHelper.string("request_failure"), dialog[0].requireArguments().getString("title"));
        assertEquals(LoginHelper.string("msg_invalid_user_code"), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Waits for layout to settle so unseen measures the OK button's final position.
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(alert.getButton(DialogInterface.BUTTON_POSITIVE)));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginHelper.idle();
    }

    /** Taps a button of the card and types the code in the dialog that asks for it. */
    static void commandWithCode(Activity dashboard, String button, int... keys) {
        // Clicks the named card button, looks up the code dialog, clicks each key in the dialog's
        // own views, and runs idle once at the end.
        LoginHelper.click(dashboard, button);
        UserCodeDialogFragment dialog = (UserCodeDialogFragment) LoginHelper.fragment(dashboard, UserCodeDialogFragment.class.getName());
        for (int key : keys) {
            dialog.getDialog().findViewById(key).performClick();
        }
        LoginHelper.idle();
    }

    @Test
    public void virtualKeypadShowsThePanelAndSendsKeys() throws Exception {
        LoginHelper.signIn();
        // The SECURITY_KEYPAD extra opens the panel's keypad mode instead of code entry.
        Activity keypad = keypad(new Intent().putExtra("SECURITY_KEYPAD", true));
        // The first status line starts with DISARMED once the panel state has been loaded from the
        // stub.
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.text(keypad, "keypad_security_status1").startsWith("DISARMED")));
        // every key of the panel's keypad is seen
        for (int id : new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8,
                R.id.btn9, R.id.btn0, R.id.btnHash, R.id.btnready}) {
            assertEquals(keypad.getResources().getResourceEntryName(id), "", LoginHelper.unseen(keypad.findViewById(id)));
        }
        // the partition list opens only from its dropdown
        assertFalse(LoginHelper.view(keypad, "partition_name_recycler_view").isShown());
        // user code 1234, then 2: arm away; keys go one at a time, at a user's pace
        for (int key : new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn2}) {
            // Each key is pressed on its own with a 300 ms pause, so the five keys take at least
            // 1.5 seconds.
            press(keypad, key);
            Thread.sleep(300);
        }
        State.Location home = server.state().locations.get(0);
        // The stub panel must be armed away, and the keypad's status line must then read ARMED
        // AWAY.
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.ARMED_AWAY));
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.text(keypad, "keypad_security_status1").equals("ARMED AWAY")));
    }
}
