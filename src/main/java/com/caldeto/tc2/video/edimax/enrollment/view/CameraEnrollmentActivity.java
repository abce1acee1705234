/*
 * Hosts a step-by-step camera setup flow and decides which step it starts on. onCreate restores
 * the saved enrollment type, reads the camera list from the launching intent, builds a SetupFlow
 * on the fragment manager and resets the shared AppConfig. It then jumps to a named step when
 * either of two intent flags is set, or shows the flow's first page or the saved step. The exit
 * item's visibility and title colour come from exitSetupVisible and titleTextDark; the step and
 * theme methods set these and then call invalidateOptionsMenu so onPrepareOptionsMenu reapplies
 * them. Results from launched activities decide whether the activity reports success and finishes.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import app.camera.presenters.SetupFlow;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.camera.data.model.response.Camera;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;
import app.events4.AppConfig;
import app.diy.fragments.BaseDiyFragment;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;
import app.camera.util.CameraUtils;
import flow.FlowRequest;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public class CameraEnrollmentActivity extends DIYBaseActivity {
    public long startTimeMillis;
    public ArrayList<Camera> cameraDetails = null;
    /**
     * Stays -1 unless it is restored from saved state or set to 4 or 5 by enterConnectPowerStep or
     * enterPairingStep; a restored value of 2 switches the toolbar title in onCreate.
     */
    public int enrollmentType = -1;
    /**
     * Read by onPrepareOptionsMenu to show or hide the exit item; set by onNavigationStateChanged
     * and by both step methods.
     */
    public boolean exitSetupVisible = false;
    /**
     * Chooses the exit item's title colour: true gives black for the light theme, false gives
     * white for the dark theme.
     */
    public boolean titleTextDark = false;
    public boolean isNavigating = false;
    public boolean isFromFlutter = false;

    @Override
    public void setHomeUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
        // Only enrollment types 4 and 5 reapply the dark toolbar when the up arrow is turned on;
        // turning it off, or any other type, leaves the colours as they are.
        if ((enrollmentType == 4 || enrollmentType == 5) && enabled) {
            applyDarkTheme();
        }
    }


    @Override
    public void onNavigationStateChanged(boolean isNavigationInProgress) {
        this.exitSetupVisible = isNavigationInProgress;
        // Makes onPrepareOptionsMenu run again so the exit item picks up the new flag.
        invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Edimax Enrollment");

        // The type is restored before the flow is built, so onSelected below gets the saved value;
        // on a fresh start it is -1, and getInt returns 0 if the key is absent.
        if (savedInstanceState != null) {
            enrollmentType = savedInstanceState.getInt("enrollmentType");
            if (2 == enrollmentType) {
                setToolbarTitle(getString(R.string.skybell_caps));
            }
        }
        // The class-typed getParcelableArrayListExtra overload exists only from API 33, so older
        // systems use the untyped one; either way cameraDetails stays null when the extra is
        // missing.
        if (AppHelper.isAndroid13OrNewer()) {
            if (getIntent().getParcelableArrayListExtra("camera_detail", Camera.class) != null) {
                cameraDetails = getIntent().getParcelableArrayListExtra("camera_detail", Camera.class);
            }
        }
        else {
            if (getIntent().getParcelableArrayListExtra("camera_detail") != null) {
                cameraDetails = getIntent().getParcelableArrayListExtra("camera_detail");
            }
        }
        FlowRequest flowRequest = new FlowRequest(null, "MainFlow");
        this.currentFlow = new SetupFlow(flowRequest, getSupportFragmentManager());
        // The flow is first selected with the current type; the step methods below call onSelected
        // again with 4 or 5, which overrides this choice.
        this.currentFlow.onSelected(this.enrollmentType);
        isNavigating = false;
        startTimeMillis = System.currentTimeMillis();

        Intent intent = getIntent();

        // The reset runs before debugEnabled is set and before the step methods write retryCount,
        // so this run's AppConfig values are written after it.
        AppConfig.clearInstance();

        if(intent.hasExtra("isFromFtuiView")) {
            AppConfig.getInstance().debugEnabled = intent.getExtras().getBoolean("isFromFtuiView");
        }


        isFromFlutter = intent.getBooleanExtra("intent_key_is_from_flutter", false);

        // This local shadows the currentFlow field and holds only the step name passed to
        // goToFlowStep; the pairing branch swaps it for CONNECT_POWER.
        String currentFlow = "SELECT_UNICORN_CAMERA_NAME_SCREEN";
        Bundle bundleE4 = null;


        // If both navigation flags are set, the connect-power path wins because it is tested
        // first.
        if (intent.getBooleanExtra("intent_key_navigate_to_camera_setup", false)) {
            enterConnectPowerStep();
            goToFlowStep(currentFlow, bundleE4);
        } else if (intent.getBooleanExtra("intent_key_navigate_to_vx3_camera_setup", false)) {
            setToolbarTitle(getResources().getString(R.string.setup));
            enterPairingStep();
            currentFlow = "CONNECT_POWER";
            // isFromFlutter is forced to true here, whatever the extra held.
            isFromFlutter = true;
            goToFlowStep(currentFlow, bundleE4);
        } else {
            // With no saved step name, the flow's first item is shown; if it is a leaf whose page
            // is a SelectCameraListFragment, the camera list goes in as its arguments. The early
            // return skips the restore call below, which otherwise reopens the step saved under
            // DiyActivity.CurrentFlow.
            if (savedInstanceState == null || savedInstanceState.getString("DiyActivity.CurrentFlow") == null || savedInstanceState.getString("DiyActivity.CurrentFlow").isEmpty()) {
                ArrayList<Camera> cameraList = cameraDetails;
                MenuItem2 currentStep = this.currentFlow.next();
                if (currentStep instanceof MenuLeaf) {
                    BaseDiyFragment displayFragment = ((MenuLeaf) currentStep).getPage();
                    if (displayFragment instanceof SelectCameraListFragment) {
                        Bundle args = new Bundle();
                        // cameraList is null when the launching intent had no camera_detail extra.
                        args.putParcelableArrayList("camera_detail", cameraList);
                        displayFragment.setArguments(args);
                    }
                    showFragment(displayFragment);
                }
                return;
            }
            goToFlowStep(savedInstanceState.getString("DiyActivity.CurrentFlow"), (Bundle) null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Close asks for confirmation in a dialog that back presses and outside taps can't
        // dismiss; OK finishes the activity and Cancel leaves the setup running.
        if (item.getItemId() == R.id.camera_enrollment_setup_close) {
            ConfirmationDialogFragment newIntance1 = new ConfirmationDialogFragment();
            newIntance1.setDialogArguments(
                            null
                            , getString(R.string.msg_do_you_want_to_close)
                            , getString(R.string.cancel)
                            , getString(R.string.ok)
                            , new ConfirmationDialogFragment.OkCancelListener() {
                        // The listener interface carries Parcelable methods; this one has no state
                        // to write.
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            finish();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            //do nothing
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int i) {
                        }
                    });

            newIntance1.setCancelable(false);
            newIntance1.show(getSupportFragmentManager(), "show_close_ding_setup_dialog");
        } else if (item.getItemId() == R.id.camera_enrollment_setup_exit) {
            // Exit is handled only when the current page is a UnicornBaseEnrollmentFragment, which
            // shows its own confirmation; on other pages the tap does nothing here.
            BaseDiyFragment fragment = currentFragment;
            if (fragment instanceof UnicornBaseEnrollmentFragment) {
                // Call the method in the fragment
                UnicornBaseEnrollmentFragment unicornFragment = (UnicornBaseEnrollmentFragment) fragment;
                unicornFragment.displayExitConfirmationDialog(R.string.exit_setup_questionmark, R.string.msg_are_you_sure_want);
            }
        }
                // Every item is also passed to the base class, whether or not it was handled
                // above.
                return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the connect-power stage: retryCount -1, type 4, black pill buttons, a dark toolbar
     * and a visible exit item.
     */
    public void enterConnectPowerStep() {
        AppConfig.getInstance().retryCount = -1;
        enrollmentType = 4;
        currentFlow.onSelected(4);
        buttonTheme = R.style.TCButton_pillButton_black;
        applyDarkTheme();
        exitSetupVisible = true;
        invalidateOptionsMenu();
    }

    /**
     * Same as enterConnectPowerStep, except that retryCount is 5 and the type is 5.
     */
    public void enterPairingStep() {
        AppConfig.getInstance().retryCount = 5;
        enrollmentType = 5;
        currentFlow.onSelected(5);
        buttonTheme = R.style.TCButton_pillButton_black;
        applyDarkTheme();
        exitSetupVisible = true;
        invalidateOptionsMenu();
    }

    /**
     * Clearing titleTextDark makes onPrepareOptionsMenu paint the exit title white to match the
     * dark bar.
     */
    public void applyDarkTheme() {
        setStatusBarColor(R.color.black_87_opacity);
        toolbar.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.black_87_opacity));
        tintNavigationIcon(R.color.white);
        toolbar.setTitleTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
        titleTextDark = false;
        invalidateOptionsMenu();
    }

    /**
     * Mirror of applyDarkTheme; setting titleTextDark makes the exit title black on the white bar.
     */
    public void applyLightTheme() {
        setStatusBarColor(R.color.gray_60);
        toolbar.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.white));
        tintNavigationIcon(R.color.black_87_opacity);
        toolbar.setTitleTextColor(ContextCompat.getColor(getBaseContext(), R.color.black_87_opacity));
        titleTextDark = true;
        invalidateOptionsMenu();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        androidx.fragment.app.l_2.j("onActivity results with request code: ", requestCode, " resultCode: ", resultCode,
                "CameraEnrollmentActivity");
        // A success result counts only for request codes 1001 and 777: the activity's own intent
        // gets enrollement_sucess set to true, is returned as the result, and the activity
        // finishes. Success with any other request code returns without finishing. Result code 778
        // finishes without setting a result, and any other result code only logs.
        if (RESULT_OK == resultCode) {
            if (requestCode != 1001 && requestCode != 777) {
                return;
            }
            CameraUtils.logDebug("CameraEnrollmentActivity", "OnActivity results: resultCode: FLUTTER_LAUNCH_INTENT_CODE | ADD_CAMERA_REQUEST_CODE");
            getIntent().putExtra("enrollement_sucess", true);
            setResult(RESULT_OK, getIntent());
        } else if (778 == resultCode) {
            CameraUtils.logDebug("CameraEnrollmentActivity", "OnActivity results: resultCode: FLUTTER_METHOD_EXIT_SETUP_CODE");
        } else {
            CameraUtils.logDebug("CameraEnrollmentActivity", "onActivityResult - Unknown result code");
            return;
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ding_setup_menu, menu);

        menu.findItem(R.id.camera_enrollment_setup_close);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.camera_enrollment_setup_exit);
        if (item != null) {
            item.setVisible(exitSetupVisible);

            // The title is rebuilt as a span on every prepare so its colour follows titleTextDark
            // after each theme change.
            SpannableString s = new SpannableString(item.getTitle().toString());
            s.setSpan(new ForegroundColorSpan(titleTextDark ? Color.BLACK : Color.WHITE), 0, s.length(), 0);
            item.setTitle(s);
        }

        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the type is saved here; onCreate reads it back before it rebuilds the flow.
        outState.putInt("enrollmentType", enrollmentType);
        super.onSaveInstanceState(outState);
    }

    /** Set once a camera has been enrolled in this flow. */
    public boolean enrollmentCompleted = false;

    /** Keeps the given intent as this activity's intent and returns it as a successful result. */
    public void updateResultIntent(Intent intent) {
        // Because the intent is replaced, later getIntent calls, such as the one in the success
        // branch of onActivityResult, read this intent's extras.
        setIntent(intent);
        setResult(RESULT_OK, intent);
    }
}
