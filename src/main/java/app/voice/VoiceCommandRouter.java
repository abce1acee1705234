/*
 * Maps recognized voice phrases to app navigation. getInstance hands out a shared router that owns
 * a VoiceRecognitionHandler, with the router registered as its callback, and a TextToSpeechEngine
 * for spoken replies. onCommandsMatched tests the phrases against string-array resources in a
 * fixed priority order to pick an integer command code. A switch then opens the matching screen or
 * speaks a reply, and finally records an analytics event for every command that set a title.
 */
package app.voice;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.activity.n_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.TransitionActivity;
import com.caldeto.tc2.core.view.VoiceRecognitionActivity;
import com.caldeto.tc2.settings.view.SettingsActivity;

import java.util.ArrayList;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import session.SessionManager;

/**
 * Handles the retrieved voice commands
 *
 */
public class VoiceCommandRouter implements VoiceCommandCallback {

    /**
     * Created lazily by getInstance and reused for every later call.
     */
    public static VoiceCommandRouter instance;

    public final VoiceController handler;

    public final String tag = VoiceCommandRouter.class.getCanonicalName();
    public final SpeechEngine speaker;

    /**
     * Synchronized so concurrent requests reach the engine one at a time; the application context
     * is used rather than the caller's.
     */
    public synchronized void speak(final String text, final boolean speakPermitted) {
        if (null != this.speaker) {
            this.speaker.speak(AppContextHolder.INSTANCE.getContext(), text, speakPermitted);
        }
    }
    /**
     * Each router builds its own handler and engine; getInstance keeps one router so that both are
     * shared.
     */
    public VoiceCommandRouter() {
        this.handler = new VoiceRecognitionHandler();
        this.handler.setCallback(this);
        this.speaker = new TextToSpeechEngine();
    }

    public final void openVoiceRecognition(Context caller, int voiceKey) {
        Intent mIntent = new Intent(caller, VoiceRecognitionActivity.class);
        mIntent.putExtra("voice_key", voiceKey);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the activity and removes those
        // above it, so repeated commands do not stack copies; the key then arrives through
        // onNewIntent.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        caller.startActivity(mIntent);
    }

    public static final VoiceCommandRouter getInstance() {
        if (null == instance) {
            instance = new VoiceCommandRouter();
        }
        return instance;
    }

    public final void openDashboard(Context caller, int voiceKey) {
        Intent mIntent = new Intent(caller, DashboardActivity.class);
        // The dashboard receives the same code that onCommandsMatched chose, under the command
        // extra.
        mIntent.putExtra("command", voiceKey);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        caller.startActivity(mIntent);
    }

    @Override
    public void onCommandsMatched(final Context caller, final ArrayList<String> results) {
        Resources resources;
        // Each test is negated, so a branch is taken when the call returns false. General commands
        // are tried first in this order, and the first hit wins; for example, phrases for which
        // both the home and events calls return false yield 2, home.
        int commandInt;
        // signout_array
        if (!n_2.l(caller,
                R.array.signout_array, results)) {
            commandInt = 1;

            // home_array
        } else if (!n_2.l(caller,
                R.array.home_array, results)) {
            commandInt = 2;

            // events_array
        } else if (!n_2.l(caller,
                R.array.events_array, results)) {
            commandInt = 3;

            // alerts_array
        } else if (!n_2.l(caller,
                R.array.alerts_array, results)) {
            commandInt = 4;

            // voice_settings_array
        } else if (!n_2.l(caller,
                R.array.voice_settings_array, results)) {
            commandInt = 8;

            // profile_array
        } else if (!n_2.l(caller,
                R.array.profile_array, results)) {
            commandInt = 10;

            // manage_location_array
        } else if (!n_2.l(caller,
                R.array.manage_location_array, results)) {
            commandInt = 12;

            // change_password_array
        } else if (!n_2.l(caller,
                R.array.change_password_array, results)) {
            commandInt = 13;

            // help_array
        } else if (!n_2.l(caller,
                R.array.help_array, results)) {
            commandInt = 14;
        } else {
            // Security commands are considered only when no general command hit and the Security
            // feature is on; otherwise the code starts as 999, the fallback that speaks an
            // apology.
            if (SessionManager.isFeatureEnabled("Security")) {
                // disarm_array
                if (!n_2.l(caller,
                        R.array.disarm_array, results)) {
                    commandInt = 5;

                    // armed_stay_array
                } else if (!n_2.l(caller,
                        R.array.armed_stay_array, results)) {
                    commandInt = 6;

                    // armed_away_array
                } else if (!n_2.l(caller,
                        R.array.armed_away_array, results)) {
                    commandInt = 7;

                } else if (!n_2.l(caller,
                        R.array.sensors_array, results)) {
                    commandInt = 9;

                } else if (!n_2.l(caller,
                        R.array.security_keypad, results)) {
                    commandInt = 15;

                } else {
                    commandInt = 999;
                }
            } else {
                commandInt = 999;
            }
            // These checks run after the security block and can replace its result: with the
            // doorbell feature on and the skybell test false, even a disarm code 5 becomes 17.
            // Otherwise, users who are not standard users may get 11 from the location settings
            // test.
            if (SessionManager.isFeatureEnabled("DoorBellSupported")
                    && !n_2.l(caller,
                    R.array.skybell, results)) {
                commandInt = 17;
            }
            else if (!AppHelper.isStandardUser()) {
                // location_settings_array
                if (!n_2.l(caller,
                        R.array.location_settings_array, results)) {
                    commandInt = 11;
                }
            }
        }

        // Stays null for commands that open nothing or only speak, which keeps them out of
        // analytics.
        String commandTitle = null;
        switch (commandInt) {
            case 1:
                openDashboard(caller, 1);
                commandTitle = "Sign Out";
                break;

            case 10:
                openVoiceRecognition(caller, 10);
                commandTitle = "Profile";
                break;

            // Change password is recognized but performs no action and is not tagged.
            case 13:
                break;

            case 11:
                openVoiceRecognition(caller, 11);
                commandTitle = "Location Settings";
                break;

            case 2:
                openDashboard(caller, 2);
                commandTitle = "Home";
                break;

            case 12:
                openVoiceRecognition(caller, 12);
                commandTitle = "Manage Location";
                break;

            case 3:
                openDashboard(caller, 3);
                commandTitle = "Events";
                break;

            case 4:
                openDashboard(caller, 4);
                commandTitle = "Alerts";
                break;

            case 8:
                Intent i = new Intent(caller, SettingsActivity.class);
                // Only SINGLE_TOP is set here, so an existing settings screen is reused only when
                // it is already on top.
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                caller.startActivity(i);
                commandTitle = "Settings";
                break;

            case 14:
                Intent intent = new Intent(caller, TransitionActivity.class);
                intent.putExtra("com.caldeto.tc2.START_EXTERNAL_ACTIVITY", "1000");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                caller.startActivity(intent);
                commandTitle = "Help";
                break;

            case 5:
                openDashboard(caller, 5);
                commandTitle = "Disarm";
                break;

            case 6:
                openDashboard(caller, 6);
                commandTitle = "Arm Stay";
                break;

            case 7:
                openDashboard(caller, 7);
                commandTitle = "Arm Away";
                break;

            case 9:
                // Without sensor access nothing opens; a spoken message is given instead, and with
                // no title nothing is tagged.
                final boolean isAccessAllowed = SessionManager.isSensorAccessAllowed();
                if (isAccessAllowed) {
                    UIUtils.openSensorList(caller,
                            false,
                            "-1",
                            0);

                    commandTitle = "Sensors";
                } else {
                    resources = caller.getResources();
                    String sensors_command = resources.getString(R.string.msg_you_can_check);
                    speak(sensors_command, true);
                }
                break;

            case 15:
                // Without partition access the keypad command is ignored without any message.
                if (AppHelper.isPartitionAccessAllowed()) {
                    UIUtils.openKeypad(caller);
                    commandTitle = "Keypad";
                }
                break;
            case 17:
                openDashboard(caller, 17);
                commandTitle = "Skybell";
                break;

            // The fallback speaks an apology through the shared speech engine and is not tagged.
            case 999:
                resources = caller.getResources();
                String sorry_command = resources.getString(R.string.msg_sorry_i_did);
                speak(sorry_command, true);
                break;

            default:
                break;
        }

        // The event records the fixed English title, not the spoken phrase.
        if (null != commandTitle) {
            CameraUtils.logDebug(tag, "Voice Command To Localytics");
            AnalyticsTagger.tagLocalyticsEvent(caller,
                    "Voice Control",
                    "Command",
                    commandTitle);
        }
    }
}
