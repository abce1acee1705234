/*
 * Turns each Result emitted by a settings screen into UI work on the fragment it holds. Loading
 * shows a progress indicator, Error shows the save-error dialog, and any other result only
 * dismisses progress. For Success, the payload type decides the path: a delete outcome, a
 * validation message, a length check, a request for a confirmation dialog, or any other payload.
 * Any other payload counts as a finished save, which forwards options to the camera callbacks,
 * reloads settings and releases those callbacks. Nothing happens while the fragment has no
 * context.
 */
package app.unicorn.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.cameracontrol.CameraControl;
import app.camera.model.FeedbackResult;
import app.camera.util.CameraUtils;
import app.codes.CodeMappings;
import app.unicorn.helpers.UnicornFormHelper;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment;
import com.caldeto.tc2.video.unicorn.view.DismissSettingsDialogListener;

import app.validation.LengthValidation;
import params.SettingsUpdate;
import app.validation.ValidationMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unicorn.settings.BaseSettingsViewModel;
import unicorn.settings.DetectionAreaSettingsViewModel;

import java.util.HashMap;
import java.util.Objects;

/**
 * One-argument callback. The argument must be a Result, or the cast in invoke throws.
 */
public final class SettingsResultObserver extends Lambda implements Function1 {
    public final UnicornSettingsCommonFragment fragment;

    public SettingsResultObserver(UnicornSettingsCommonFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String message;
        Result result = (Result) obj;
        // getContext() is null once the fragment is detached. In that case the result is dropped
        // entirely, including any progress change.
        if (this.fragment.getContext() != null) {
            if (result instanceof Result.Loading) {
                UnicornSettingsCommonFragment fragment = this.fragment;
                BaseSettingsViewModel baseSettingsViewModel = fragment.viewModel;
                // Loading requires a view model, because its savingRes string is shown as the
                // progress text; a null view model makes this check throw.
                Intrinsics.checkNotNull(baseSettingsViewModel);
                fragment.showProgress(fragment.getString(baseSettingsViewModel.savingRes));
            } else if (result instanceof Result.Success) {
                // The payload's class alone selects the branch below, and each typed branch reads
                // getData() again and casts it.
                Result.Success success = (Result.Success) result;
                Object data = success.getData();
                if (data instanceof FeedbackResult) {
                    // A successful delete dismisses progress and shows a toast. The toast appears
                    // only if the fragment's own context field is set, which is separate from the
                    // getContext() check above.
                    if (((FeedbackResult) data).isSuccess) {
                        this.fragment.dismissProgress();
                        Context context = this.fragment.context;
                        if (context != null) {
                            Toast.makeText(context, context.getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        UnicornSettingsCommonFragment fragment2 = this.fragment;
                        fragment2.dismissProgress();
                        String s62 = fragment2.getString(R.string.delete_error);
                        Intrinsics.checkNotNullExpressionValue(s62, "getString(R.string.delete_error)");
                        message = fragment2.getString(R.string.msg_user_feedback_data);
                        // A failed delete shows an error dialog whose confirm action is a
                        // UnicornSettingsLoadAction built with false. Unlike the prompts further
                        // down, no cancel label is passed here.
                        fragment2.showConfirmationDialog(s62, message, UnicornFormHelper.getStringFromFragment(message, "getString(R.string.msg_user_feedback_data)", fragment2, R.string.ok, "getString(R.string.ok)"), null, new UnicornSettingsLoadAction(false, fragment2), null);
                    }
                } else if (data instanceof ValidationMessage) {
                    UnicornSettingsCommonFragment fragment3 = this.fragment;
                    // Validation messages are acted on only for settings type 1023 backed by a
                    // DetectionAreaSettingsViewModel. In any other case the message is ignored and
                    // progress stays visible.
                    if (fragment3.settingsType == 1023 && fragment3.viewModel instanceof DetectionAreaSettingsViewModel) {
                        // Both ids are string resources. The message text is passed to the dialog
                        // as its first text argument and the title as its second.
                        int messageResId = ((ValidationMessage) success.getData()).messageResId;
                        int titleResId = ((ValidationMessage) success.getData()).titleResId;
                        String dialogTag = DetectionAreaSettingsViewModel.ZONE_NAME_ERROR_TAG;
                        fragment3.dismissProgress();
                        // The dialog is created once and kept on the fragment, so repeated
                        // validation errors reuse the same instance and only its content is
                        // replaced.
                        if (fragment3.confirmationDialog == null) {
                            fragment3.confirmationDialog = new ConfirmationDialogFragment();
                        }
                        ConfirmationDialogFragment dialog = fragment3.confirmationDialog;
                        if (dialog != null) {
                            dialog.setDialogContent(fragment3.getResources().getString(messageResId), fragment3.getResources().getString(titleResId), null, fragment3.getString(R.string.ok), new DismissSettingsDialogListener());
                        }
                        // The dialog is shown only while the fragment still has an activity with a
                        // fragment manager, and it uses the zone-name error tag.
                        FragmentActivity activity = fragment3.getActivity();
                        if (activity != null) {
                            FragmentManager manager = activity.getSupportFragmentManager();
                            if (manager != null) {
                                ConfirmationDialogFragment shownDialog = fragment3.confirmationDialog;
                                if (shownDialog != null) {
                                    shownDialog.showDialog(manager, dialogTag);
                                }
                            }
                        }
                    }
                } else {
                    if (data instanceof LengthValidation) {
                        Button button = this.fragment.saveButton;
                        if (button != null) {
                            // The save button's enabled state simply mirrors the validity flag,
                            // and progress is left untouched on this path.
                            button.setEnabled(((LengthValidation) success.getData()).isValid);
                        }
                    } else {
                        // A payload that is not a SettingsUpdate leaves this null and falls
                        // through to the completed-save branch.
                        SettingsUpdate settingsUpdate = data instanceof SettingsUpdate ? (SettingsUpdate) success.getData() : null;
                        if (settingsUpdate != null) {
                            UnicornSettingsCommonFragment fragment4 = this.fragment;
                            Objects.requireNonNull(fragment4);
                            String str = UnicornSettingsCommonFragment.TAG;
                            CodeMappings.validateConcat("handleConfimationDialogRequest key=", settingsUpdate.key, str);
                            // Each handled key first checks the fragment's context field; if it is
                            // null, the code only logs and shows nothing. Otherwise it builds a
                            // confirmation dialog with a cancel button and a key-specific confirm
                            // action: key 101 gets CloseSettingsAction, key 102 gets
                            // SettingsCommonAction, and key 1024 gets TurnOnChimeCallback.
                            // Progress is not dismissed on any of these paths.
                            switch (settingsUpdate.key) {
                                case 101:
                                    if (fragment4.context == null) {
                                        CameraUtils.logDebug(str, "showDialogTurnOnMicrophone context is null, return");
                                        break;
                                    } else {
                                        String s63 = fragment4.getString(R.string.enable_microphone);
                                        message = UnicornFormHelper.getStringFromFragment(s63, "getString(R.string.enable_microphone)", fragment4, R.string.msg_sound_detection_requires, "getString(R.string.msg_sound_detection_requires)");
                                        String s64 = fragment4.getString(R.string.microphone_settings);
                                        Intrinsics.checkNotNullExpressionValue(s64, "getString(R.string.microphone_settings)");
                                        fragment4.showConfirmationDialog(s63, message, s64, fragment4.getString(R.string.cancel), new CloseSettingsAction(fragment4), null);
                                        break;
                                    }
                                case 102:
                                    if (fragment4.context == null) {
                                        CameraUtils.logDebug(str, "showDialogWarningMicrophoneOff context is null, return");
                                        break;
                                    } else {
                                        String s65 = fragment4.getString(R.string.warning);
                                        message = UnicornFormHelper.getStringFromFragment(s65, "getString(R.string.warning)", fragment4, R.string.msg_disabling_the_microphone_will, "getString(R.string.msg_d…ling_the_microphone_will)");
                                        String s66 = fragment4.getString(R.string.disable);
                                        Intrinsics.checkNotNullExpressionValue(s66, "getString(R.string.disable)");
                                        fragment4.showConfirmationDialog(s65, message, s66, fragment4.getString(R.string.cancel), new SettingsCommonAction(fragment4), null);
                                        break;
                                    }
                                case 1024:
                                    if (fragment4.context == null) {
                                        CameraUtils.logDebug(str, "showChimeEnablingDialog context is null, return");
                                        break;
                                    } else {
                                        String s67 = fragment4.getString(R.string.msg_is_the_chime);
                                        message = UnicornFormHelper.getStringFromFragment(s67, "getString(R.string.msg_is_the_chime)", fragment4, R.string.msg_the_chime_adapter, "getString(R.string.msg_the_chime_adapter)");
                                        String s68 = fragment4.getString(R.string.turn_on);
                                        Intrinsics.checkNotNullExpressionValue(s68, "getString(R.string.turn_on)");
                                        fragment4.showConfirmationDialog(s67, message, s68, fragment4.getString(R.string.cancel), new TurnOnChimeCallback(fragment4), null);
                                        break;
                                    }
                                default:
                                    // Keys other than 101, 102 and 1024 are only logged.
                                    CameraUtils.logDebug(str, "handleConfimationDialogRequest key=" + settingsUpdate.key + " not handled");
                                    break;
                            }
                        } else {
                            UnicornSettingsCommonFragment fragment5 = this.fragment;
                            // A payload of any other type is treated as a completed save.
                            fragment5.dismissProgress();
                            BaseSettingsViewModel baseSettingsViewModel3 = fragment5.viewModel;
                            if (baseSettingsViewModel3 != null) {
                                // Options are read and sent to onParamsUpdated before loadSettings
                                // runs, so the callbacks get the values as they stand right after
                                // the save. A missing view model, options map or callbacks object
                                // skips this step.
                                HashMap<String, Object> options = baseSettingsViewModel3.getOptions();
                                if (options != null) {
                                    CameraControl cameraControl = fragment5.callbacks;
                                    if (cameraControl != null) {
                                        cameraControl.onParamsUpdated(options);
                                    }
                                }
                            }
                            BaseSettingsViewModel baseSettingsViewModel4 = fragment5.viewModel;
                            if (baseSettingsViewModel4 != null) {
                                baseSettingsViewModel4.loadSettings();
                            }
                            // The callbacks are released last, after both the update and the
                            // reload request.
                            CameraControl cameraControl2 = fragment5.callbacks;
                            if (cameraControl2 != null) {
                                cameraControl2.release();
                            }
                        }
                    }
                }
            } else if (result instanceof Result.Error) {
                // Error payloads are not inspected; every error shows the same save-error dialog.
                this.fragment.showSaveErrorDialog();
            } else {
                // Any other Result subtype only hides the progress indicator.
                this.fragment.dismissProgress();
            }
        }
        return Unit.INSTANCE;
    }
}
