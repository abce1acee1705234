/*
 * Maps a numeric setting type to the settings view model for that screen, fetched through
 * ViewModelProvider so each owner keeps one instance per view model class. Some types use the
 * provider's default factory, and others use a factory given the camera, a formatted message, or a
 * footer with icon bytes. Unknown types are passed to CodeMappings.validateConcat and yield null.
 * The message and footer cases cast the owner to Context and read the current camera name from
 * CameraManager.configuration, so those types need an owner that is also a Context.
 */
package app.viewmodel;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import app.camera.model.CameraSettings;
import app.camera3.CameraManager;
import app.codes.CodeMappings;
import app.imagecache.ImageUtils;

import java.util.Arrays;

import unicorn.settings.SoundAndLightsViewModel;
import unicorn.settings.BaseSettingsViewModel;
import unicorn.settings.CameraInfoViewModel;
import unicorn.settings.CameraViewModelFactory;
import unicorn.settings.DetectionAreasViewModel;
import unicorn.settings.DetectionViewModel;
import unicorn.settings.DoorbellButtonPressViewModel;
import unicorn.settings.DoorbellLightsViewModel;
import unicorn.settings.FieldOfViewViewModel;
import unicorn.settings.IndoorChimeViewModel;
import unicorn.settings.LockViewModel;
import unicorn.settings.LockViewModelFactory;
import unicorn.settings.MicrophoneViewModel;
import unicorn.settings.NightVisionViewModel;
import unicorn.settings.PartitionViewModel;
import unicorn.settings.PrivacyOnDisarmViewModel;
import unicorn.settings.PrivacyViewModelFactory;
import unicorn.settings.SoundAndLightsViewModelFactory;
import unicorn.settings.SoundDetectionViewModel;
import unicorn.settings.SpeakerSettingsViewModel;
import unicorn.settings.SummaryViewModelFactory;
import unicorn.settings.TextAlertViewModel;
import unicorn.settings.UnicornCameraViewModelFactory;
import unicorn.settings.UnicornSettingsViewModel;
import unicorn.settings.UnicornSettingsViewModelFactory;
import unicorn.settings.VideoOrientationViewModel;
import unicorn.settings.VideoOrientationViewModelFactory;
import unicorn.settings.VideoQualityViewModel;
import unicorn.settings.VideoViewModel;
import unicorn.settings.VideoViewModelFactory;
import unicorn.settings.DetectionAreaSettingsViewModel;
import androidx.core.content.ContextCompat;

public final class UnicornViewModelFactory {
    public static final String TAG;
    /**
     * INSTANCE is initialised before the static block runs, so TAG can take the class's simple
     * name from it.
     */
    public static final UnicornViewModelFactory INSTANCE = new UnicornViewModelFactory();

    static {
        TAG = INSTANCE.getClass().getSimpleName();
    }

    /**
     * ViewModelProvider returns an existing view model for the same owner and class, so a factory
     * built here matters only the first time; a later call with another camera or message gets the
     * earlier instance.
     */
    public final BaseSettingsViewModel createViewModel(int settingType, ViewModelStoreOwner owner, UnicornCamera unicornCamera) {
        switch (settingType) {
            case 999:
                // Types built with the provider's default factory receive nothing from this
                // method, not even the camera.
                return (DetectionViewModel) new ViewModelProvider(owner).get(DetectionViewModel.class);
            case 1000:
                // Factory-backed types hand unicornCamera to their factory unchanged, including
                // when it is null.
                return (SoundAndLightsViewModel) new ViewModelProvider(owner, new SoundAndLightsViewModelFactory(unicornCamera)).get(SoundAndLightsViewModel.class);
            case 1001:
                return (VideoViewModel) new ViewModelProvider(owner, new VideoViewModelFactory(unicornCamera)).get(VideoViewModel.class);
            case 1002:
                return (TextAlertViewModel) new ViewModelProvider(owner).get(TextAlertViewModel.class);
            case 1003:
                return (UnicornSettingsViewModel) new ViewModelProvider(owner, new UnicornSettingsViewModelFactory(unicornCamera)).get(UnicornSettingsViewModel.class);
            case 1004:
                return (DetectionAreasViewModel) new ViewModelProvider(owner).get(DetectionAreasViewModel.class);
            // The default label sits mid-switch, but Java still uses it only for values no case
            // lists, such as 1005, 1014 to 1016, 1021 or 1024; the method returns null after
            // passing the message, type and TAG to validateConcat.
            default:
                CodeMappings.validateConcat("getViewModelBySettingType unhandled type = ", settingType, TAG);
                return null;
            case 1006:
                return (SoundDetectionViewModel) new ViewModelProvider(owner).get(SoundDetectionViewModel.class);
            case 1007:
                return (IndoorChimeViewModel) new ViewModelProvider(owner).get(IndoorChimeViewModel.class);
            case 1008:
                return (NightVisionViewModel) new ViewModelProvider(owner).get(NightVisionViewModel.class);
            case 1009:
                // This is the only type built through the generic UnicornCameraViewModelFactory.
                return (DoorbellLightsViewModel) new ViewModelProvider(owner, new UnicornCameraViewModelFactory(unicornCamera)).get(DoorbellLightsViewModel.class);
            case 1010:
                return (SpeakerSettingsViewModel) new ViewModelProvider(owner).get(SpeakerSettingsViewModel.class);
            case 1011:
                return (MicrophoneViewModel) new ViewModelProvider(owner).get(MicrophoneViewModel.class);
            case 1012:
                return (VideoQualityViewModel) new ViewModelProvider(owner).get(VideoQualityViewModel.class);
            case 1013:
                return (FieldOfViewViewModel) new ViewModelProvider(owner).get(FieldOfViewViewModel.class);
            case 1017: {
                // The cast throws ClassCastException when the owner is a ViewModelStoreOwner that
                // is not a Context, as a Fragment is.
                String message = ((Context) owner).getString(R.string.msg_select_a_partition);
                Object[] formatArgs = new Object[1];
                CameraManager cameraManager = CameraManager.instance;
                CameraSettings cameraSettings = CameraManager.configuration;
                // With no current configuration the argument is null, which String.format prints
                // as the text null if the message uses %s.
                formatArgs[0] = cameraSettings == null ? null : cameraSettings.getName();
                // Copying the one-element array to length 1 gives an equal array, so exactly one
                // format argument is supplied.
                String formattedMessage = String.format(message, Arrays.copyOf(formatArgs, 1));
                return (PartitionViewModel) new ViewModelProvider(owner, new SummaryViewModelFactory(formattedMessage)).get(PartitionViewModel.class);
            }
            case 1018: {
                // Builds the prompt the same way as the partition case, with the lock message and
                // LockViewModelFactory.
                String message = ((Context) owner).getString(R.string.msg_select_a_lock_you);
                Object[] formatArgs = new Object[1];
                CameraManager cameraManager = CameraManager.instance;
                CameraSettings cameraSettings = CameraManager.configuration;
                formatArgs[0] = cameraSettings == null ? null : cameraSettings.getName();
                String formattedMessage = String.format(message, Arrays.copyOf(formatArgs, 1));
                return (LockViewModel) new ViewModelProvider(owner, new LockViewModelFactory(formattedMessage)).get(LockViewModel.class);
            }
            case 1019:
                return (PrivacyOnDisarmViewModel) new ViewModelProvider(owner, new PrivacyViewModelFactory(unicornCamera)).get(PrivacyOnDisarmViewModel.class);
            case 1020:
                return (CameraInfoViewModel) new ViewModelProvider(owner, new CameraViewModelFactory(unicornCamera)).get(CameraInfoViewModel.class);
            case 1023:
                return (DetectionAreaSettingsViewModel) new ViewModelProvider(owner).get(DetectionAreaSettingsViewModel.class);
            case 1025: {
                Context context = (Context) owner;
                // The icon is turned into a Bitmap and then into bytes for the factory; if
                // getDrawable returns null, bitmap stays null.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_video_orientation);
                Bitmap bitmap = null;
                if (drawable != null) {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        if (bitmapDrawable.getBitmap() != null) {
                            // A bitmap whose pixel size differs from the drawable's intrinsic
                            // size, for example a 96×96 image reported as 48×48, is scaled to the
                            // intrinsic size with filtering; otherwise the drawable's own bitmap
                            // is used.
                            if (intrinsicWidth != bitmapDrawable.getBitmap().getWidth() || intrinsicHeight != bitmapDrawable.getBitmap().getHeight()) {
                                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                            } else {
                                bitmap = bitmapDrawable.getBitmap();
                            }
                        } else {
                            // A BitmapDrawable with no bitmap is treated as an error rather than
                            // drawn.
                            throw new IllegalArgumentException("bitmap is null");
                        }
                    } else {
                        // Other drawables are drawn onto a new bitmap of their intrinsic size;
                        // their current bounds are saved first so they can be put back after
                        // drawing.
                        Rect bounds = drawable.getBounds();
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        // createBitmap throws IllegalArgumentException if either intrinsic
                        // dimension is not positive, which is the case (-1) for drawables that
                        // have no natural size.
                        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        drawable.draw(new Canvas(bitmap));
                        // Restoring the saved bounds leaves the drawable as it was before the
                        // temporary 0,0 to intrinsic-size bounds were applied.
                        drawable.setBounds(left, top, right, bottom);
                    }
                }
                // The footer gets the current camera name the same way the partition and lock
                // prompts do.
                String footer = context.getString(R.string.footer_video_orientation_settings);
                Object[] formatArgs = new Object[1];
                CameraManager cameraManager = CameraManager.instance;
                CameraSettings cameraSettings = CameraManager.configuration;
                formatArgs[0] = cameraSettings == null ? null : cameraSettings.getName();
                String formattedFooter = String.format(footer, Arrays.copyOf(formatArgs, 1));
                // bitmap is still null here if the drawable was missing, and it is passed on as
                // is.
                byte[] byteArray = ImageUtils.toByteArray(bitmap);
                // The footer and icon bytes reach the view model only through its factory, so they
                // are fixed when it is first created for this owner.
                return (VideoOrientationViewModel) new ViewModelProvider(owner, new VideoOrientationViewModelFactory(formattedFooter, byteArray)).get(VideoOrientationViewModel.class);
            }
            case 1028:
                return (DoorbellButtonPressViewModel) new ViewModelProvider(owner).get(DoorbellButtonPressViewModel.class);
        }
    }
}
