/*
 * Fragment showing the final summary of a scene being created or edited: its name, trigger, ticked
 * device settings and camera action, with buttons to edit each part, save or discard.
 * onViewCreated restores the progress and success-message state, registers the presenter with the
 * ScenesManager listener list and fills every text from the scene argument. onDestroyView removes
 * the presenter from that list again. Saving shows a progress dialog and hands the scene to
 * ScenesManager; the presenter later calls showMessage or showTitle here. Both of those clear the
 * progress flag, and onSaveInstanceState keeps that flag and the success message, so a recreated
 * fragment re-shows whichever was up.
 */
package com.caldeto.tc2.scenes.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.scenes.data.model.Scene;
import com.caldeto.tc2.scenes.data.model.SceneCameraSubAction;
import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;
import com.caldeto.tc2.video.model.camera.ICamera;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.camera3.CameraManager;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import app.scenes.ScenesManager;
import app.scene.SceneSummaryPresenter;
import app.scenes.ScenesManager;
import scene.view.MessageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SceneSummaryFragment extends BaseFragment implements MessageView {

    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    /**
     * Set in onAttach from the hosting SceneCreateEditActivity; the edit buttons use it to ask for
     * a wizard step.
     */
    public Callback2 callback;

    public Scene scene;
    /**
     * Read from arguments with true as the default; it stays null only when the fragment has no
     * arguments at all.
     */
    public Boolean isNewSceneCreation;

    public Button discardButton;
    public Button saveButton;
    public TCTextView cannotEditText;
    public TCTextView sceneNameText;
    public TCTextView triggerText;
    public TCTextView deviceSettingsText;
    public TCTextView actionText;
    public TCTextView deviceSettingsLabel;
    public TCTextView actionLabel;
    public ImageView editNameButton;
    public ImageView editTriggerButton;
    public ImageView editDeviceSettingsButton;

    /**
     * True while a save is running; kept across recreation so the progress dialog comes back.
     */
    public boolean progressShown;
    /**
     * Set once a save succeeds; kept across recreation so the success dialog comes back.
     */
    public String successMessage;
    /**
     * The context from onAttach, used to build device selection items when the scene has none yet.
     */
    public Context attachedContext;

    public final SceneSummaryPresenter presenter = new SceneSummaryPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        progressShown = savedInstanceState != null ? savedInstanceState.getBoolean("is_progress_shown", false) : false;
        successMessage = savedInstanceState != null ? savedInstanceState.getString("success_message", null) : null;
        Bundle args = getArguments();
        isNewSceneCreation = args != null ? Boolean.valueOf(args.getBoolean("is_new_scene_creation", true)) : null;
        sceneNameText = view.findViewById(R.id.scene_name_text);
        triggerText = view.findViewById(R.id.scene_trigger_text);
        deviceSettingsText = view.findViewById(R.id.device_settings_text);
        discardButton = view.findViewById(R.id.btn_discard_scene);
        editNameButton = view.findViewById(R.id.edit_scene_name);
        editTriggerButton = view.findViewById(R.id.edit_scene_trigger);
        editDeviceSettingsButton = view.findViewById(R.id.edit_scene_device_settings);
        saveButton = view.findViewById(R.id.btn_save_scene);
        cannotEditText = view.findViewById(R.id.cannot_edit_delete_dealer_scene_text);
        actionLabel = view.findViewById(R.id.scene_action_label);
        actionText = view.findViewById(R.id.scene_action_text);
        deviceSettingsLabel = view.findViewById(R.id.device_settings_label);

        if (discardButton != null) {
            discardButton.setOnClickListener(v -> showDiscardSceneConfirmation());
        }
        if (saveButton != null) {
            saveButton.setOnClickListener(v -> saveScene());
        }
        if (editNameButton != null) {
            // Edit buttons ask the activity for step 1 (name) or step 2 (trigger). The
            // device-settings button asks for step 3 when the scene's position is 0, and step 4
            // for any other position.
            editNameButton.setOnClickListener(v -> callback.onSceneTypeSelected(1));
        }
        if (editTriggerButton != null) {
            editTriggerButton.setOnClickListener(v -> callback.onSceneTypeSelected(2));
        }
        if (editDeviceSettingsButton != null) {
            editDeviceSettingsButton.setOnClickListener(v -> callback.onSceneTypeSelected(scene.position == 0 ? 3 : 4));
        }
        // presenter logic
        presenter.onDataReady(this);
        SceneSummaryPresenter localPresenter = presenter;
        ScenesManager dataHolder = localPresenter.dataHolder;
        Objects.requireNonNull(dataHolder);
        // Registering with ScenesManager lets the presenter receive the save result. The matching
        // removal is in onDestroyView, so each created view adds one listener and each destroyed
        // view removes it.
        dataHolder.listeners.add(localPresenter);
        Bundle args2 = getArguments();
        scene = args2 != null ? args2.getParcelable("scene_object") : null;
        if (discardButton != null) {
            Boolean isNewSceneCreation = this.isNewSceneCreation;
            // Throws if the fragment was created without arguments, because isNewSceneCreation is
            // then null.
            Intrinsics.checkNotNull(isNewSceneCreation);
            discardButton.setVisibility(isNewSceneCreation.booleanValue() ? View.VISIBLE : View.GONE);
        }
        // Re-shows the saving progress when the fragment is recreated in the middle of a save.
        if (progressShown) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            showProgressWithoutTitle(context.getString(R.string.saving_scene));
        }
        if (successMessage != null) {
            // A recreated fragment that had already shown success opens the dialog again;
            // showMessage stores the same message once more.
            showMessage(successMessage);
        }
        Scene scene = this.scene;
        Boolean isActive = scene != null ? scene.isActive() : null;
        // The scene must be present; a missing "scene_object" argument fails here with a
        // NullPointerException.
        Intrinsics.checkNotNull(isActive);
        // An active scene cannot be changed here: the edit and save controls are hidden, the
        // cannot-edit note and the action row are shown, and the device-settings label is hidden.
        if (isActive) {
            if (editNameButton != null) {
                editNameButton.setVisibility(View.GONE);
            }
            if (editTriggerButton != null) {
                editTriggerButton.setVisibility(View.GONE);
            }
            if (editDeviceSettingsButton != null) {
                editDeviceSettingsButton.setVisibility(View.GONE);
            }
            if (saveButton != null) {
                saveButton.setVisibility(View.GONE);
            }
            if (cannotEditText != null) {
                cannotEditText.setVisibility(View.VISIBLE);
            }
            if (actionLabel != null) {
                actionLabel.setVisibility(View.VISIBLE);
            }
            if (actionText != null) {
                actionText.setVisibility(View.VISIBLE);
            }
            if (deviceSettingsLabel != null) {
                deviceSettingsLabel.setVisibility(View.GONE);
            }
        }
        if (sceneNameText != null) {
            Scene scene2 = this.scene;
            sceneNameText.setText(scene2 != null ? scene2.name : null);
        }
        if (triggerText != null) {
            SceneSummaryPresenter summaryPresenter = presenter;
            Scene triggerScene = this.scene;
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String whenText;
            if (triggerScene != null) {
                String sceneDescription = summaryPresenter.dataHolder.getSceneDescription(triggerScene);
                String runs = context.getString(R.string.Runs);
                Intrinsics.checkNotNullExpressionValue(runs, "context.getString(R.string.Runs)");
                // The same "Runs" prefix stripping as on the device selection step, so only the
                // trigger wording is shown.
                whenText = StringsKt.trim(StringsKt.removePrefix(sceneDescription, runs)).toString();
                if (whenText == null) {
                    whenText = "";
                }
            } else {
                whenText = "";
            }
            triggerText.setText(whenText);
        }
        Scene scene3 = this.scene;
        // Selections are built only when the scene carries none, for example when the device step
        // was not visited; selections already made on that step are kept.
        if ((scene3 != null ? scene3.deviceSelections : null) == null && scene3 != null) {
            scene3.deviceSelections = (ArrayList<SceneDeviceSelectionItem>) ScenesManager.INSTANCE.buildDeviceSelectionItems(scene3, attachedContext);
        }
        if (deviceSettingsText != null) {
            SceneSummaryPresenter summaryPresenter = presenter;
            Scene scene4 = this.scene;
            List<SceneDeviceSelectionItem> devices = scene4 != null ? scene4.deviceSelections : null;
            Intrinsics.checkNotNull(devices);
            Context safeContext = getContext();
            Intrinsics.checkNotNull(safeContext);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            ArrayList<SceneDeviceSelectionItem> checkedDevices = new ArrayList<>();
            // Only checked items are listed; unchecked selections are dropped from the summary.
            for (SceneDeviceSelectionItem item : devices) {
                if (item.checked) {
                    checkedDevices.add(item);
                }
            }
            // group the checked devices by device type, keeping their order
            LinkedHashMap<Integer, List<SceneDeviceSelectionItem>> devicesByType = new LinkedHashMap<>();
            // The LinkedHashMap keeps groups in the order their first item appears. Example:
            // checked types [3, 1, 3] give group 3 with two items, then group 1.
            for (SceneDeviceSelectionItem item : checkedDevices) {
                Integer deviceType = item.deviceType;
                List<SceneDeviceSelectionItem> group = devicesByType.get(deviceType);
                if (group == null) {
                    group = new ArrayList<>();
                    devicesByType.put(deviceType, group);
                }
                group.add(item);
            }
            // once the "other" group is written, further groups follow without a header
            boolean otherShown = false;
            for (Map.Entry<Integer, List<SceneDeviceSelectionItem>> entry : devicesByType.entrySet()) {
                int deviceType = entry.getKey();
                String header;
                // Headers follow the device type. Types 1 and 2 share the thermostat header, but
                // each type is still its own group, so both can print a thermostat header. Unknown
                // types get an empty header.
                if (deviceType == 0) {
                    header = safeContext.getResources().getString(R.string.security_system);
                } else if (deviceType == 1 || deviceType == 2) {
                    header = safeContext.getResources().getString(R.string.thermostats);
                } else if (deviceType == 4) {
                    header = safeContext.getResources().getString(R.string.locks);
                } else if (deviceType == 3) {
                    header = safeContext.getResources().getString(R.string.lights);
                } else if (deviceType == 6) {
                    header = safeContext.getResources().getString(R.string.garage_doors);
                } else if (deviceType == 7 || deviceType == 11 || deviceType == 5) {
                    header = safeContext.getResources().getString(R.string.window_shades);
                } else if (deviceType == 8 || deviceType == 9 || deviceType == 10 || deviceType == 12 || deviceType == 13) {
                    header = safeContext.getResources().getString(R.string.other);
                } else {
                    header = "";
                }
                if (otherShown) {
                    builder.append(summaryPresenter.buildDescription(entry.getValue(), safeContext));
                } else {
                    // The header is drawn at 0.8 of the text size in gray_60. Flag value 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text appended after the header does not
                    // take its style.
                    int color = safeContext.getColor(R.color.gray_60);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    int colorStart = builder.length();
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8F);
                    int sizeStart = builder.length();
                    builder.append(header);
                    builder.setSpan(sizeSpan, sizeStart, builder.length(), 17);
                    builder.setSpan(colorSpan, colorStart, builder.length(), 17);
                    builder.append("\n").append(summaryPresenter.buildDescription(entry.getValue(), safeContext));
                    // The check compares the header text, not the type. After the "other" group no
                    // newline is added, and each later group is appended straight after it.
                    // Example: types [3, 8, 9] give "Lights\n…\nOther\n…" followed by the type-9
                    // text with no header or separator.
                    if (Intrinsics.areEqual(header, safeContext.getResources().getString(R.string.other))) {
                        otherShown = true;
                    } else {
                        builder.append("\n");
                    }
                }
            }
            deviceSettingsText.setText(builder);
        }
        if (actionText != null) {
            Scene actionScene = this.scene;
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            String actionDescription = "";
            if (actionScene != null) {
                Collection<SceneCameraSubAction> cameraSubActions = actionScene.cameraActions;
                // Action text is filled only when the scene has camera sub actions; otherwise it
                // stays empty.
                if (cameraSubActions != null && !cameraSubActions.isEmpty()) {
                    String format = context.getString(R.string.initiate_video_record);
                    Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.initiate_video_record)");
                    Object[] formatArgs = new Object[1];
                    ArrayList<SceneCameraSubAction> subActions = actionScene.cameraActions;
                    Intrinsics.checkNotNull(subActions);
                    long cameraId = subActions.get(0).deviceId;
                    // look up the camera of the first sub action to show its name
                    List<ICamera> cameras = CameraManager.INSTANCE.getCameraList().getValue();
                    ICamera camera = null;
                    if (cameras != null) {
                        for (ICamera candidate : cameras) {
                            if (candidate.getDeviceId() == cameraId) {
                                camera = candidate;
                                break;
                            }
                        }
                    }
                    String cameraName = "";
                    if (camera != null) {
                        String name = camera.getDeviceName();
                        if (name != null) {
                            cameraName = name;
                        }
                    }
                    formatArgs[0] = cameraName;
                    actionDescription = android.support.v4.media.a_2.h(formatArgs, 1, format, "format(format, *args)");
                }
            }
            actionText.setText(actionDescription);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SceneSummaryPresenter localPresenter = this.presenter;
        ScenesManager dataHolder = localPresenter.dataHolder;
        Objects.requireNonNull(dataHolder);
        // Unregisters the presenter added in onViewCreated, so a destroyed view no longer receives
        // save results.
        dataHolder.listeners.remove(localPresenter);
    }

    @Override
    public void showTitle(String title) {
        dismissProgress();
        // Clearing the flag keeps a recreated fragment from bringing the progress dialog back
        // after an error.
        progressShown = false;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        showErrorDialogWithTitle(title, context.getString(R.string.error));
    }

    @Override
    public void showMessage(String message) {
        dismissProgress();
        progressShown = false;
        // Stored so that onSaveInstanceState keeps it and a recreated fragment opens this dialog
        // again.
        successMessage = message;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(R.string.success);
        dialogBuilder.setMessage(message);
        // The dialog can only close through OK, whose listener sets RESULT_OK and finishes the
        // activity.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(getString(R.string.ok), new ExitDialogClickListener(this)).create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_scene_summary, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Both values are written before super, and onViewCreated reads them back under the same
        // keys.
        outState.putBoolean("is_progress_shown", progressShown);
        outState.putString("success_message", successMessage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException when the fragment is attached to any activity other than
        // SceneCreateEditActivity.
        this.callback = (SceneCreateEditActivity) context;
        this.attachedContext = context;
    }

    /**
     * Works on any instance but returns a new fragment; the argument keys must match the ones
     * onViewCreated reads.
     */
    public final SceneSummaryFragment newInstance(Scene scene, boolean isNewSceneCreation) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        SceneSummaryFragment fragment = new SceneSummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable("scene_object", scene);
        args.putBoolean("is_new_scene_creation", isNewSceneCreation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks before dropping the new scene; confirming closes the wizard.
     */
    public final void showDiscardSceneConfirmation() {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.setDialogArguments(getString(R.string.confirm), getString(R.string.msg_are_you_sure_you_want_to_close),
                getString(R.string.cancel), getString(R.string.ok), new DiscardSceneConfirmationListener(this));
        // Shown on the parent fragment manager under the tag "discard_scene_dialog".
        dialog.show(getParentFragmentManager(), "discard_scene_dialog");
    }

    /**
     * Saves the scene as shown: the checked device settings become the scene's device actions,
     * then ScenesManager sends it, as an edit unless the scene is new. The result comes back to
     * the presenter, which shows it here.
     */
    public final void saveScene() {
        if (scene == null) {
            return;
        }
        // Set before the call so that a recreation during the save re-shows progress; showMessage
        // or showTitle clears it.
        progressShown = true;
        showProgressWithoutTitle(getString(R.string.saving_scene));
        ScenesManager dataHolder = presenter.dataHolder;
        dataHolder.applyDeviceSelections(scene);
        // A null isNewSceneCreation counts as an edit, since only Boolean.TRUE marks a new scene.
        dataHolder.saveScene(scene, !Boolean.TRUE.equals(isNewSceneCreation));
    }

    /**
     * Implemented by the hosting activity; it receives the step numbers 1 to 4 that the edit
     * buttons send.
     */
    public interface Callback2 {
        void onSceneTypeSelected(int position);
    }
}
