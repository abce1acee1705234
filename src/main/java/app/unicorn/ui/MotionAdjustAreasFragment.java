/*
 * Screen for selecting and editing up to four motion-detection areas drawn over a camera snapshot.
 * onAttach keeps the context, and onCreate reads the snapshot size from the activity intent.
 * onCreateView binds the views, wires the four area radio buttons to onCheckedChanged and derives
 * the scaled sizes. onViewCreated shows one button per stored zone, starts the snapshot download
 * handled by SnapshotDownloadListener, and installs a back handler. Checking a radio button makes
 * the matching zone index active in the MotionDetectionView. Zones and the thumbnail key come from
 * the shared CameraManager.configuration.
 */
package app.unicorn.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.callback2.ListenerAdapter;
import app.camera.type.FieldOfView;
import app.camera.model.CameraSettings;
import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import com.caldeto.tc2.core.utils.JsonMessageCodec;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.MotionDetectionView;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.model.camera.UnicornCameraZone;
import com.caldeto.tc2.video.unicorn.view.UnsavedChangesDialogListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * This class is used for displaying the motion detection area screen
 */

public final class MotionAdjustAreasFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Created anew on each back press that finds unsaved edits; it holds the dialog shown most
     * recently.
     */
    public ConfirmationDialogFragment unsavedChangesDialog;
    /**
     * Lazy holder whose value comes from LayoutTypeProvider; both scale calls in onCreateView read
     * it and cast it to FieldOfView.
     */
    public final Lazy layoutType$delegate = JsonMessageCodec.createSynchronizedLazy(LayoutTypeProvider.INSTANCE);
    /**
     * Buttons in zone order, indices 0 to 3 for areas 1 to 4; onViewCreated uses the index to pair
     * each stored zone with its button.
     */
    public List<RadioButton> areaButtons = new ArrayList<>();
    public Button saveButton;
    public MotionDetectionView motionDetectionView;
    public RadioButton area1Button;
    public RadioButton area2Button;
    public RadioButton area3Button;
    public RadioButton area4Button;
    /**
     * Snapshot width and height after scaling for the field of view; both are set in onCreateView.
     */
    public float scaledWidth;
    public float scaledHeight;
    /**
     * Shown when the snapshot download fails and hidden when it succeeds, by
     * SnapshotDownloadListener.
     */
    public TCTextView noPreviewText;
    /**
     * -1 means unknown. onCreate fills these from the activity intent and leaves -1 when the activity,
     * intent or extra is missing.
     */
    public int snapshotWidth = -1;
    public int snapshotHeight = -1;
    /**
     * Context saved by onAttach and used for the dialog strings in the back handler; it is null
     * before attach.
     */
    public Context attachedContext;
    /**
     * The simple class name, used as the log tag and as the tag of the unsaved-changes dialog.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(MotionAdjustAreasFragment.class).getSimpleName();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = androidx.activity.e_2.d(inflater, "inflater",
                com.adssecurity.adsaniware.R.layout.fragment_unicorn_motion_adjust_areas, container, false, "view");
        motionDetectionView = view.findViewById(com.adssecurity.adsaniware.R.id.motion_detection_area);
        saveButton = view.findViewById(com.adssecurity.adsaniware.R.id.settings_summary_button_save);
        noPreviewText = view.findViewById(com.adssecurity.adsaniware.R.id.no_preview);
        area1Button = view.findViewById(com.adssecurity.adsaniware.R.id.detection_area_1);
        area2Button = view.findViewById(com.adssecurity.adsaniware.R.id.detection_area_2);
        area3Button = view.findViewById(com.adssecurity.adsaniware.R.id.detection_area_3);
        area4Button = view.findViewById(com.adssecurity.adsaniware.R.id.detection_area_4);
        // Cleared first so that a second onCreateView call does not append four more buttons and
        // shift the zone indices.
        areaButtons.clear();
        areaButtons.add(area1Button);
        areaButtons.add(area2Button);
        areaButtons.add(area3Button);
        areaButtons.add(area4Button);
        // A button missing from the layout is null and gets no listener.
        for (RadioButton radioButton : areaButtons) {
            if (radioButton != null) {
                radioButton.setOnCheckedChangeListener(this);
            }
        }
        CameraSetupUtils.Companion companion = CameraSetupUtils.Companion;
        // Reads the snapshot size as it stands now, so these stay derived from -1 unless onCreate has
        // already run.
        scaledWidth = companion.scaleToFovHeight(snapshotWidth, (FieldOfView) layoutType$delegate.getValue());
        scaledHeight = companion.scaleToFovWidth(snapshotHeight, (FieldOfView) layoutType$delegate.getValue());
        MotionDetectionView detectionView = motionDetectionView;
        if (detectionView != null) {
            detectionView.setListener(new ListenerAdapter(this, 11));
        }
        Button button = saveButton;
        if (button != null) {
            button.setOnClickListener(new androidx.media3.ui.o_2(this, 23));
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RadioButton radioButton = area1Button;
        if (radioButton != null) {
            // Area 1 starts selected; if this changes its state, the listener set in onCreateView
            // runs and makes zone 0 active.
            radioButton.setChecked(true);
        }
        int index = 0;
        // Zones come from the shared configuration, or null when there is none, and are converted
        // by toUnicornZones; the loop pairs the n-th zone with the n-th button.
        for (Object next : CameraSetupUtils.Companion.toUnicornZones(CameraManager.instance.configuration != null ? CameraManager.configuration.getZones() : null)) {
            int nextIndex = index + 1;
            // index can only turn negative through int overflow, and that branch throws through
            // throwIndexOverflow.
            if (index >= 0) {
                UnicornCameraZone zone = (UnicornCameraZone) next;

                // getOrNull returns null past the fourth button, so a fifth or later zone changes
                // nothing. For example, two zones make buttons 1 and 2 visible, and each is
                // enabled per its isDetectionEnabled.
                RadioButton visibleButton = (RadioButton) CollectionsKt.getOrNull(areaButtons, index);
                if (visibleButton != null) {
                    visibleButton.setVisibility(View.VISIBLE);
                }
                RadioButton enabledButton = (RadioButton) CollectionsKt.getOrNull(areaButtons, index);
                if (enabledButton != null) {
                    enabledButton.setEnabled(zone.isDetectionEnabled);
                }
                index = nextIndex;
            } else {
                CameraUtils.throwIndexOverflow();
                throw null;
            }
        }
        CameraManager manager = CameraManager.instance;
        if (CameraManager.configuration != null) {
            String thumbnailKey = CameraManager.configuration.thumbnailKey;
            // The download starts only when a thumbnail key exists; SnapshotDownloadListener
            // either sets the bitmap or shows the no-preview text.
            if (thumbnailKey != null) {
                final SnapshotDownloadListener listener = new SnapshotDownloadListener(this);
                manager.downloadSnapshot(thumbnailKey, 0, listener);
            }
        }
        MotionDetectionView detectionView = motionDetectionView;
        if (detectionView != null) {
            CameraSettings configuration = CameraManager.instance.configuration;
            // The view gets as many frames as there are zones, or 0 when the configuration or its
            // zone list is missing.
            detectionView.setMaxFrames(((configuration != null ? configuration.getZones() : null) != null) ? configuration.getZones().size() : 0);
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                final boolean enabled = true;
                // Bound to the fragment view's lifecycle and enabled from the start, so it takes every back
                // press while that is active.
                dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(enabled) {
                    @Override
                    public void handleOnBackPressed() {
                        MotionAdjustAreasFragment motionAdjustAreasFragment = MotionAdjustAreasFragment.this;
                        MotionDetectionView detectionView = motionAdjustAreasFragment.motionDetectionView;
                        // With unsaved edits, ask first instead of leaving. With none, or with no
                        // detection view, finish requireActivity() at once.
                        if (detectionView != null && detectionView.touched) {
                            // The dialog is kept in the field, so the fragment holds the instance
                            // it last showed.
                            motionAdjustAreasFragment.unsavedChangesDialog = new ConfirmationDialogFragment();
                            Resources resources;
                            Resources resources2;
                            Resources resources3;
                            Resources resources4;
                            Context context = motionAdjustAreasFragment.attachedContext;
                            String str = null;
                            // Each string stays null if the fragment was never attached, because
                            // attachedContext is only set in onAttach.
                            String string = (context == null || (resources3 = context.getResources()) == null) ? null : resources3.getString(com.adssecurity.adsaniware.R.string.unsaved_changes);
                            Context context2 = motionAdjustAreasFragment.attachedContext;
                            String string2 = (context2 == null || (resources2 = context2.getResources()) == null) ? null : resources2.getString(com.adssecurity.adsaniware.R.string.msg_you_have_unsaved);
                            Context context3 = motionAdjustAreasFragment.attachedContext;
                            String string3 = (context3 == null || (resources = context3.getResources()) == null) ? null : resources.getString(android.R.string.no);
                            Context context4 = motionAdjustAreasFragment.attachedContext;
                            if (!(context4 == null || (resources4 = context4.getResources()) == null)) {
                                str = resources4.getString(android.R.string.ok);
                            }
                            ConfirmationDialogFragment confirmationDialogFragment = motionAdjustAreasFragment.unsavedChangesDialog;
                            // Labels in order: the unsaved-changes title, its message, and the
                            // platform no and ok strings; UnsavedChangesDialogListener receives
                            // the choice.
                            confirmationDialogFragment.setDialogArguments(string, string2, string3, str, new UnsavedChangesDialogListener(motionAdjustAreasFragment));
                            ConfirmationDialogFragment confirmationDialogFragment2 = motionAdjustAreasFragment.unsavedChangesDialog;
                            // requireActivity throws if the fragment is no longer attached when
                            // back is pressed.
                            confirmationDialogFragment2.show(motionAdjustAreasFragment.requireActivity().getSupportFragmentManager(), MotionAdjustAreasFragment.TAG);
                            // Returns without finishing the activity while the dialog is up.
                            return;
                        }
                        motionAdjustAreasFragment.requireActivity().finish();
                    }
                });
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the back handler's string lookups, which would all yield null without it.
        this.attachedContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        int height = -1;
        Intent intent;
        Intent intent2;
        // Width and height are read independently, so the intent may supply one while the other
        // stays -1.
        int intExtra = (activity == null || (intent = activity.getIntent()) == null) ? -1 : intent.getIntExtra("key_unicorn_camera_snapshot_width", -1);
        this.snapshotWidth = intExtra;
        Activity activity2 = getActivity();
        if (!(activity2 == null || (intent2 = activity2.getIntent()) == null)) {
            height = intent2.getIntExtra("key_unicorn_camera_snapshot_height", -1);
        }
        this.snapshotHeight = height;
        androidx.fragment.app.l_2.j("width: ", this.snapshotWidth, ", height: ", height, TAG);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        androidx.activity.g_2.g("Area selected : ", buttonView != null ? Integer.valueOf(buttonView.getId()) : null, TAG);
        // Calls that uncheck a button are ignored; only the button being checked picks the active
        // zone.
        if (isChecked) {
            Integer num = null;
            if (buttonView != null) {
                num = Integer.valueOf(buttonView.getId());
            }
            // The nested checks map button ids to zone indices: area 1 to 0, area 2 to 1, area 3
            // to 2 and area 4 to 3. A null or unknown id, or a missing detection view, leaves the
            // view unchanged.
            if (num == null || num.intValue() != com.adssecurity.adsaniware.R.id.detection_area_1) {
                if (num == null || num.intValue() != com.adssecurity.adsaniware.R.id.detection_area_2) {
                    if (num == null || num.intValue() != com.adssecurity.adsaniware.R.id.detection_area_3) {
                        if (num != null && num.intValue() == com.adssecurity.adsaniware.R.id.detection_area_4) {
                            MotionDetectionView detectionView = motionDetectionView;
                            if (detectionView != null) {
                                detectionView.setActiveZone(3);
                                return;
                            }
                        }
                        return;
                    }
                    MotionDetectionView detectionView3 = motionDetectionView;
                    if (detectionView3 != null) {
                        detectionView3.setActiveZone(2);
                        return;
                    }
                    return;
                }
                MotionDetectionView detectionView4 = motionDetectionView;
                if (detectionView4 != null) {
                    detectionView4.setActiveZone(1);
                    return;
                }
                return;
            }
            MotionDetectionView detectionView5 = motionDetectionView;
            if (detectionView5 != null) {
                detectionView5.setActiveZone(0);
            }
        }
    }



    public static final MotionAdjustAreasFragment Companion = null;

}
