/*
 * Hosts the screen where the user adjusts camera motion detection areas, shown full screen in
 * landscape. onCreate places one AdjustMotionAreaFragment in the container and pairs it with a new
 * MotionAreaMapper. The toolbar's up arrow compares the edited zones with the stored setting and
 * either asks about unsaved changes or closes. The done item writes the scaled zones into the
 * fragment's setting and returns that setting as the activity result. Both menu actions read the
 * fragment's zones, setting and scale factors, so they rely on the fragment set up in onCreate.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.camera.AppUtils;
import app.camera.settings.CameraSettingListener;
import app.camera.util.CameraUtils;
import app.camera2.MotionAreaMapper;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import motion.MotionZone;

/**
 * User sets the area of motion detection
 */
public class AdjustMotionFrameActivity extends BaseActivity {

    public final String logTag = "AdjustMotionFrameActivity";

    /**
     * Set in onCreate; both menu actions do nothing while it is null.
     */
    public AdjustMotionAreaFragment motionFragment;

    @Override
    public void applyPortraitLock() {
        // Despite the method name, the screen is locked to landscape, following the sensor between
        // the two landscape directions.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }


    @Override
    public void onBackHandled() {
        // Hands back handling to the dispatcher, so any registered back callbacks run.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen window flag is set before the base class creates the activity and before
        // the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_motion_detection);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // The toolbar is configured only when the layout actually contains it.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.detection_areas));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Reusing a fragment found under this tag keeps the one the manager restored after
        // recreation instead of adding a second copy; the replace below uses the same tag so later
        // lookups find it.
        motionFragment = (AdjustMotionAreaFragment) fragmentManager
                .findFragmentByTag("edimax_adjust_motion_detection_fragment");
        if (motionFragment == null) {
            motionFragment = new AdjustMotionAreaFragment();
        }

        // link the fragment and its presenter both ways
        AdjustMotionAreaFragment fragment = motionFragment;
        // A new mapper is made on every onCreate, even for a reused fragment, so the pair is
        // always rebuilt together.
        MotionAreaMapper presenter = new MotionAreaMapper();
        fragment.presenter = presenter;
        {
            presenter.areaMapper = fragment;
        }

        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.edimax_motion_container, motionFragment,
                "edimax_adjust_motion_detection_fragment");
        fragmentTransaction.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.motion_detection_area_adjust, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, handled here or not, reaches the superclass call at the end.
        switch (item.getItemId()) {
            case android.R.id.home: {
                if (motionFragment != null) {
                    MotionAreaMapper presenter = (MotionAreaMapper) motionFragment.presenter;
                    SparseArray<MotionZone> collection = motionFragment.motionView.getUpdatedZones();
                    PartnerCameraSetting setting = motionFragment.cameraSetting;
                    float scaleX = motionFragment.frameScaleX;
                    float scaleY = motionFragment.frameScaleY;
                    {
                        // compare an untouched copy with a scaled copy to detect unsaved changes
                        PartnerCameraSetting mapperSetting1;
                        // Only the second copy receives the edited zones and the first stays
                        // unscaled, so the stored setting itself is left unchanged when the user
                        // just leaves.
                        mapperSetting1 = setting.copy();
                        PartnerCameraSetting mapperSetting2;
                        mapperSetting2 = setting.copy();
                        presenter.scaleMotionAreas(collection, mapperSetting2, scaleX, scaleY);
                        // A difference means the drawn zones no longer match the saved ones, so
                        // the user is asked before leaving; otherwise the screen closes at once.
                        if (AppUtils.hasMotionAreaChanged(mapperSetting1, mapperSetting2)) {
                            String title = motionFragment.getString(R.string.unsaved_changes);
                            String message = motionFragment.getString(R.string.msg_you_have_unsaved);
                            String positiveButtonText = motionFragment.getString(R.string.yes);
                            String negativeButtonText = motionFragment.getString(R.string.no);
                            // The listener closes the screen only on the negative answer; the
                            // positive answer just dismisses the dialog.
                            final ConfirmationDialogFragment unSavedDialog = new ConfirmationDialogFragment();
                            unSavedDialog.setDialogArguments(title,
                                    message,
                                    positiveButtonText,
                                    negativeButtonText,
                                    new CloseMotionAreaListener(motionFragment, positiveButtonText, unSavedDialog));
                            unSavedDialog.show(motionFragment.getFragmentManager(), "ediMax_error_tag");
                        } else {
                            motionFragment.close();
                        }

                    }
                }
            }
            break;
            case R.id.motion_detection_done:
                CameraUtils.logInfo(logTag, "Done Clicked....");

                if (motionFragment != null) {
                    MotionAreaMapper presenter = (MotionAreaMapper) motionFragment.presenter;
                    SparseArray<MotionZone> collection = motionFragment.motionView.getUpdatedZones();
                    PartnerCameraSetting setting = motionFragment.cameraSetting;
                    float scaleX = motionFragment.frameScaleX;
                    float scaleY = motionFragment.frameScaleY;
                    AdjustMotionAreaFragment fragment = motionFragment;
                    {
                        CameraSettingListener settingListener = presenter.areaMapper;
                        // Unlike the comparison above, the edited zones are scaled straight into
                        // the fragment's own setting.
                        presenter.scaleMotionAreas(collection, setting, scaleX, scaleY);
                        // areaMapper is the fragment itself, linked in onCreate, so this hands the
                        // updated setting back to it.
                        settingListener.onCameraSettingReceived(setting);
                        Intent onDoneClickedIntent = new Intent();
                        onDoneClickedIntent.putExtra("edimax_settings", fragment.cameraSetting);
                        // The setting goes back to the caller under "edimax_settings" with
                        // RESULT_OK, set before the fragment's close is called.
                        fragment.requireActivity().setResult(AppCompatActivity.RESULT_OK, onDoneClickedIntent);
                        fragment.close();
                    }


                }
                break;
        }
        // The superclass still sees both handled items, because neither case returns early.
        return super.onOptionsItemSelected(item);
    }
}
