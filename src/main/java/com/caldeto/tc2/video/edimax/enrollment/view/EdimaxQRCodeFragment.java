/*
 * Shows a QR code bitmap taken from the fragment arguments for the camera to scan, and listens to
 * the Edimax DIY manager for scan and verification events. A one-minute alarm broadcasts a failure
 * action, and a receiver registered in onCreateView turns it into the scan-failure dialog; onPause
 * cancels the alarm and cancelTimeout unregisters the receiver. Enrollment results for API key 74
 * arrive through onCompleted, which stores the returned provisioning values in AppConfig and
 * finishes the flow, or through onApiFailure, which maps known error codes to an
 * installation-error dialog. A seek bar sets this window's brightness so the screen can be made
 * bright enough to scan.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import static logging.Logger.logDebug;
import static logging.Logger.logError;
import static logging.Logger.logInfo;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.analytics.AnalyticsTagger;
import app.view.callbacks.ResultSource;
import ble.callback.CommandListener;
import app.events4.AppConfig;
import presenter.ScreenContract;
import app.automation.ui.DebugLog;
import app.ble3.DIYManagerFactory;
import app.ble3.EdimaxDiyManager;
import app.error.ApiException;
import app.diy.fragments.BaseDiyFragment;
import app.setup.FragmentMessageHandler;
import app.camera.presenters.CameraSettingsPresenter;
import ble.scan.BleScanState;
import subscription.Subscriber;
import subscription.SubscriptionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.camera.EnrollPartnerCameraResponse;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * QR code scanning screen.
 * <p>
 * This also handles installing the camera.
 */
public class EdimaxQRCodeFragment extends BaseDiyFragment implements ResultSource {

    public static final int UNUSED_ARG = 0;
    public final String TAG29 = EdimaxQRCodeFragment.class.getSimpleName();

    /**
     * Receives message 2 when the camera reports authentication invoked and message 3 when it
     * reports authentication failed; FragmentMessageHandler decides what each one does.
     */
    public final Handler handler = new Handler(new FragmentMessageHandler(EdimaxQRCodeFragment.this, 2));
    /**
     * Non-null only while registered: scheduleTimeout arms the alarm only in that state, and
     * cancelTimeout clears it so the receiver is unregistered no more than once.
     */
    public QrTimeoutReceiver timeoutReceiver;
    /**
     * Null until scheduleTimeout first runs, which is why onPause checks it before cancelling.
     */
    public PendingIntent timeoutIntent;
    public Bitmap qrCodeBitmap;
    public ImageView qrCodeImage;
    public CameraSettingsPresenter presenter;
    public String cameraType;
    public SeekBar brightnessSeekBar;
    /**
     * Ranges from 20 to 255, because the seek bar's maximum is 255 and the listener raises
     * anything below 20 up to 20.
     */
    public int screenBrightness;
    public Window window;
    public ContentResolver contentResolver;

    /**
     * Taken from the arguments and put back into extras, so the device list travels on to the
     * screens that come after this one.
     */
    public ArrayList<BleDevice> bluetoothDevices;
    /**
     * The three dialog fields are created once and reused, with fresh arguments set on each
     * showing.
     */
    public ConfirmationDialogFragment scanFailureDialog;
    public ConfirmationDialogFragment installErrorDialog;
    public ConfirmationDialogFragment verificationErrorDialog;

    /**
     * Set as the manager's listener only when a QR bitmap exists. onDestroyView removes it again,
     * unless the manager already holds another listener.
     */
    public final CommandListener eventListener = new CommandListener() {
        @Override
        public void onCommandResult(BleScanState result) {
            // Code 12 shows the verifying progress message, code 13 is passed to the handler as
            // message 2, and any other code is ignored.
            switch (result.errorCode) {
                case 12:
                    showProgressWithoutTitle(getString(R.string.verifying_qr_code));
                    break;
                case 13:
                    RemoteLogger.logMessage("Edimax - Authentication Invoked");
                    handler.sendEmptyMessage(2);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onCommandError(int result) {
            switch (result) {
                case 22:
                    // With the receiver unregistered, the pending alarm's broadcast reaches
                    // nothing here, so the scan-failure dialog cannot appear on top of the
                    // verification error.
                    cancelTimeout();
                    showVerificationError();
                    AnalyticsTagger.tagVerificationFailure(getContext());
                    break;
                case 23:
                    // This path leaves the timeout registered, so the retry button of the
                    // scan-failure dialog can arm it again.
                    showScanningFailure(EdimaxQRCodeFragment.this);
                    AnalyticsTagger.tagVerificationFailure(getContext());
                    break;
                case 24:
                    RemoteLogger.logMessage("Edimax - Authentication Failed");
                    handler.sendEmptyMessage(3);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * A progress of 10 is raised to 20, giving a window brightness of 20/255 ≈ 0.078, while 255
     * gives 1.0. Only this window's attributes change.
     */
    public final SeekBar.OnSeekBarChangeListener brightnessListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int mScreenBrightnessSeekBarLevels;
            if (progress <= 20) {
                mScreenBrightnessSeekBarLevels = 20;
            } else {
                mScreenBrightnessSeekBarLevels = progress;
            }
            screenBrightness = mScreenBrightnessSeekBarLevels;
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, screenBrightness);

            WindowManager.LayoutParams layout = window.getAttributes();
            // Dividing by 255.0 keeps the result in floating point; integer division would give 0
            // for every value below 255.
            layout.screenBrightness = (float) (screenBrightness / 255.0);

            window.setAttributes(layout);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // ignore
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // ignore
        }
    };
    /**
     * The dialog cannot be cancelled, so the user has to pick one of its buttons.
     * ScanFailureListener re-arms the timeout on positive and returns to camera setup on negative.
     */
    public static void showScanningFailure(EdimaxQRCodeFragment fragment) {
        fragment.dismissProgress();
        fragment.vibrate(fragment.getResources().getString(R.string.msg_qr_code_scanning_failed));
        if (fragment.scanFailureDialog == null) {
            fragment.scanFailureDialog = new ConfirmationDialogFragment();
        }
        fragment.scanFailureDialog.setDialogArguments(fragment.getString(R.string.scanning_failure), fragment.getString(R.string.msg_we_failed_to_scan), fragment.getString(android.R.string.ok), fragment.getString(R.string.retry_caps), new ScanFailureListener(fragment));
        fragment.scanFailureDialog.setCancelable(false);
        fragment.scanFailureDialog.show(fragment.getActivity().getSupportFragmentManager(), "showScanningFailureErrorDialog");
    }

    /**
     * Without arguments, both the bitmap and the device list stay null. With no bitmap, no
     * listener or timeout is set up later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            qrCodeBitmap = bundle.getParcelable("qr_code_bitmap_key");
            bluetoothDevices = bundle.getParcelableArrayList("bluetooth_device_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_qrcode, container, false);
        AppConfig instance = AppConfig.getInstance();
        // The provision code decides whether the "hold parallel" hint is shown. C0 and CA show it,
        // compared without regard to case; any other code leaves the view as laid out.
        cameraType = instance.getProvisionCode();
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getString(R.string.pair_your_camera));
        qrCodeImage = view.findViewById(R.id.qrcode_icon);
        brightnessSeekBar = view.findViewById(R.id.brightness_seekbar);
        brightnessSeekBar.setOnSeekBarChangeListener(brightnessListener);

        TCTextView tvHoldQRCodeInParallelToScreen = view.findViewById(R.id.hold_qr_code_parallel);
        if (cameraType.equalsIgnoreCase("C0") || cameraType.equalsIgnoreCase("CA")) {
            if (tvHoldQRCodeInParallelToScreen != null) {
                tvHoldQRCodeInParallelToScreen.setVisibility(View.VISIBLE);
            }
        }

        // The receiver has to exist before scheduleTimeout runs, because that method arms the
        // alarm only when timeoutReceiver is set. Registering it as not exported limits it to
        // broadcasts from this app.
        timeoutReceiver = new QrTimeoutReceiver();
        androidx.core.content.ContextCompat.registerReceiver(requireContext(), timeoutReceiver, new IntentFilter("com.caldeto.tc2.QR_CODE_SCANNING_FAILURE"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);

        if (qrCodeBitmap != null) {
            qrCodeImage.setImageBitmap(qrCodeBitmap);
            // This is the same manager that onDestroyView detaches eventListener from.
            DIYManagerFactory.Companion.getInstance().getManager(9).setListener(eventListener);
            scheduleTimeout();
        }

        presenter = new CameraSettingsPresenter();
        presenter.view = EdimaxQRCodeFragment.this;

        contentResolver = getActivity().getContentResolver();
        window = getActivity().getWindow();
        // A maximum of 255 matches the system brightness scale and the 255.0 divisor in
        // brightnessListener.
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setKeyProgressIncrement(1);

        try {
            screenBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
            // Setting the progress fires onProgressChanged with fromUser false. The window
            // therefore starts at the current system brightness, raised to at least 20.
            brightnessSeekBar.setProgress(screenBrightness);
        } catch (Settings.SettingNotFoundException e) {
            // If the setting is missing, the seek bar stays at 0 and the window brightness is left
            // as it was.
            logError(TAG29, "Exception " + e.getMessage());
        }

        return view;
    }

    /**
     * Only API key 74 is acted on. Its response's registration ID, provisioning service URI and
     * server thumbprint are written into AppConfig's locale, region and appVersion fields before
     * the DIY flow finishes.
     */
    @Override
    public void onCompleted(BaseResponseModel resultData) {
        logDebug(TAG29, "Edimax DIY -onCompleted ENROLL_PARTNER_CAMERA " + resultData.getApiKey());
        if (resultData.getApiKey() == 74) {
            vibrate(getResources().getString(R.string.msg_qr_code_scanning_successful));
            dismissProgress();
            EnrollPartnerCameraResponse response = (EnrollPartnerCameraResponse) resultData;
            AppConfig config = AppConfig.getInstance();
            logInfo(presenter.tag, "Server Thumb print :: " + response.getProvisioningServerThumbprint());
            logInfo(presenter.tag, "Reg Id :: " + response.getRegistrationID());
            config.locale = response.getRegistrationID();
            config.region = response.getProvisioningServiceUri();
            config.appVersion = response.getProvisioningServerThumbprint();
            finishDiyFlow();
        }
    }

    @Override
    public void onDeviceRemoved(int count) {
        DebugLog.logValue("inside onStarting", count, TAG29);
    }

    /**
     * Progress is dismissed for every key, but a dialog appears only for key 74 with one of four
     * codes. For example, -17020 shows the warning title with the maximum-reached message. Any
     * other code returns without a dialog.
     */
    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        logInfo(TAG29, "onCompletedWithError");
        dismissProgress();
        DebugLog.logValue("Edimax DIY -onCompletedWithError ENROLL_PARTNER_CAMERA:", apiKey, TAG29);
        if (apiKey == 74) {
            int code = exception.errorCode;
            String strTitle;
            String strMessage;
            if (code == -17023) {
                strTitle = getString(R.string.camera_already_installed);
                strMessage = getString(R.string.msg_this_camera_has);
            } else if (code == -17020) {
                strTitle = getString(R.string.warning);
                strMessage = getString(R.string.msg_you_have_reached_the_maximum);
            } else if (code == -17018) {
                strTitle = getString(R.string.camera_already_installed);
                strMessage = getString(R.string.msg_this_camera_has_already);
            } else if (code == -17017) {
                strTitle = getString(R.string.camera_already_installed);
                strMessage = getString(R.string.msg_this_camera_has_already_been);
            } else {
                // Unsupported
                return;
            }
            showInstallationError(strTitle, strMessage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the receiver is removed here; onPause cancels the alarm itself.
        cancelTimeout();
        // The manager outlives this screen: it no longer passes the camera's events to it, unless
        // a later screen has already given it a listener of its own.
        EdimaxDiyManager manager = (EdimaxDiyManager) DIYManagerFactory.Companion.getInstance().getManager(9);
        // The listener is compared by identity, so a listener that a later screen has already
        // installed is left in place.
        if (manager.callbackListener == eventListener) {
            manager.setListener(null);
        }
    }

    /**
     * onResume does not re-arm the alarm; only the retry button of the scan-failure dialog calls
     * scheduleTimeout again.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
        // No timeout was scheduled when the screen opened without a QR bitmap.
        if (timeoutIntent != null) {
            ((AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE)).cancel(timeoutIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While something is still subscribed to key 74, an enrollment result is still on its way,
        // so the progress that onPause dismissed is shown again.
        if (SubscriptionManager.INSTANCE.hasSubscribers(74)){
            showProgressWithoutTitle(getString(R.string.verifying_qr_code));
        }
    }

    @Override
    public Subscriber getResult() {
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        if (bluetoothDevices != null) {
            extras.putParcelableArrayList("bluetooth_device_list", bluetoothDevices);
        }
    }

    @Override
    public void navigateBackToRoot() {
        // This calls the base initExtras and then adds the device list by hand, so the list goes
        // along when navigating back to root.
        super.initExtras();
        if (bluetoothDevices != null) {
            extras.putParcelableArrayList("bluetooth_device_list", bluetoothDevices);
        }
        super.navigateBackToRoot();
    }

    /**
     * The positive button stops pairing and disconnects the manager before returning to the camera
     * type list; the negative button only closes the dialog.
     */
    public final void showInstallationError(String strTitle, String strMessage) {
        if (installErrorDialog == null) {
            installErrorDialog = new ConfirmationDialogFragment();
        }
        installErrorDialog.setDialogArguments(strTitle, strMessage, null, getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Does nothing
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
                DIYManagerFactory.Companion companion = DIYManagerFactory.Companion;
                companion.getInstance().getManager(9).stopPairing();
                companion.getInstance().getManager(9).disconnect();
                EdimaxQRCodeFragment.this.showScreen("CAMERA_TYPE_LIST");
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        installErrorDialog.setCancelable(false);
        installErrorDialog.show(getActivity().getSupportFragmentManager(), "EdimaxCameraInstallationErrorDialog");
    }

    /**
     * Arms a one-shot RTC_WAKEUP alarm: scheduled at time t, it broadcasts the failure action at t
     * + 60,000 ms. The same request code and action each time give an equal PendingIntent, so
     * onPause's cancel matches it.
     */
    public final void scheduleTimeout() {
        if (timeoutReceiver != null) {
            timeoutIntent = PendingIntent.getBroadcast(getActivity(), 0, new Intent("com.caldeto.tc2.QR_CODE_SCANNING_FAILURE"), PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE))
                    .set(0, System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1), timeoutIntent);
        }
    }

    /**
     * Unregistering a receiver twice throws, and nulling the field after the first call prevents
     * that. Once it is null, scheduleTimeout arms nothing.
     */
    public final void cancelTimeout() {
        if (timeoutReceiver != null) {
            requireContext().unregisterReceiver(timeoutReceiver);
            timeoutReceiver = null;
        }
    }

    /**
     * Being an inner class, the receiver reaches the fragment directly and shows the same
     * scan-failure dialog as error code 23.
     */
    public class QrTimeoutReceiver extends BroadcastReceiver {
        public QrTimeoutReceiver() {
            // left blank
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            logInfo(TAG29, "QR Code Scanning Timeout...");
            AnalyticsTagger.tagVerificationFailure(getContext());
            showScanningFailure(EdimaxQRCodeFragment.this);
        }
    }

    /**
     * A scan-failure dialog that is still showing is closed first, so the two dialogs do not
     * stack. The positive button returns to camera setup.
     */
    public final void showVerificationError() {
        vibrate(getResources().getString(R.string.msg_qr_code_scanning_failed));
        ConfirmationDialogFragment confirmationDialogFragment = scanFailureDialog;
        if (confirmationDialogFragment != null) {
            Dialog dialog = confirmationDialogFragment.getDialog();
            if (dialog != null && dialog.isShowing()) {
                scanFailureDialog.dismiss();
            }
        }
        if (verificationErrorDialog == null) {
            verificationErrorDialog = new ConfirmationDialogFragment();
        }
        verificationErrorDialog.setDialogArguments(getString(R.string.verification_failure), getString(R.string.msg_we_failed_to_verify), null, getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
                EdimaxQRCodeFragment.this.showScreen("CAMERA_SETUP");
            }

            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
            }
        });
        verificationErrorDialog.setCancelable(false);
        verificationErrorDialog.show(getActivity().getSupportFragmentManager(), "EdimaxVerificationErrorDialog");
    }

    /**
     * A static nested class that holds the fragment in a field instead of through an implicit
     * outer reference.
     */
    static final class ScanFailureListener implements ConfirmationDialogFragment.OkCancelListener {
        public final EdimaxQRCodeFragment fragment;

        public ScanFailureListener(EdimaxQRCodeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Does nothing
        }

        public int describeContents() {
            return 0;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            // This re-arms the one-minute alarm only while the receiver is still registered; after
            // cancelTimeout it does nothing.
            fragment.scheduleTimeout();
            dialog.dismiss();
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
            fragment.showScreen("CAMERA_SETUP");
        }
    }
}
