/*
 * Shows camera-pairing instructions chosen by the provision code in AppConfig, then produces a QR
 * code when the flow step finishes. If AppConfig holds a session token, server URL and site public
 * key, QRCodeGeneratorCoroutine runs at once. Otherwise the fragment shows progress, arms a
 * 90-second alarm that broadcasts a failure action, and asks the BLE manager to read the panel
 * config. The outcome comes back through ImageCallback: onImageLoaded passes the bitmap on through
 * extras, and onImageFailed cancels the alarm and shows an error dialog. The failure receiver is
 * registered in onResume and unregistered in onPause, and a pending alarm is cancelled on pause
 * and re-armed on resume.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ble.callback.CommandListener;
import app.ble3.DIYManagerFactory;
import ble.scan.BleScanState;
import app.view.callbacks.ImageCallback;
import app.camera.presenters.PinEncryptPresenter;
import app.events4.AppConfig;
import app.codes.CodeMappings;
import app.diy.fragments.BaseDiyFragment;
import app.camera.util.CameraUtils;
import presenter.ScreenContract;
import qrcode.QRCodeGeneratorCoroutine;
import com.caldeto.tc2.automation.thermostat.view.ViewMessageHandler;
import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import java.util.ArrayList;

public class EdimaxCameraVerificationFragment extends BaseDiyFragment implements ImageCallback {

    /**
     * Created in onCreateView with this fragment as its view; getPresenter returns it and the QR
     * generator receives it.
     */
    public PinEncryptPresenter presenter;
    public final String logTag = EdimaxCameraVerificationFragment.class.getSimpleName();
    /**
     * The default is replaced by the provision code; C0 or CA, C1 and C2 pick a pairing image, and
     * any other code keeps the layout's own image.
     */
    public String cameraModel = "C1";
    public Bitmap qrCodeBitmap;
    public static final int defaultCode = 0;

    /**
     * Comes from the bluetooth_device_list argument and is passed on in extras; its size decides
     * where navigateBackToRoot goes.
     */
    public ArrayList<BleDevice> bleDevices;
    /**
     * True from the panel-config request until onImageLoaded or onImageFailed; onResume uses it to
     * restore the progress dialog and the alarm.
     */
    public boolean isGeneratingQr;
    public QrCodeFailureReceiver failureReceiver;
    public Context attachedContext;
    /**
     * Created only in the fallback branch of finishDiyFlow and never reset to null, so onResume
     * also checks isGeneratingQr before re-arming.
     */
    public PendingIntent timeoutIntent;
    /**
     * Absolute wall-clock deadline: a request at time T gives T+90000, so a pause and resume at
     * T+30000 re-arms the alarm to fire 60 seconds later.
     */
    private long timeoutAt;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(com.adssecurity.adsaniware.R.layout.fragment_edimax_camera_verification, container, false);
        ((CameraEnrollmentActivity) getActivity()).setToolbarTitle(getString(com.adssecurity.adsaniware.R.string.pair_your_camera));

        presenter = new PinEncryptPresenter();
        presenter.view = this;

        cameraModel = AppConfig.getInstance().getProvisionCode();

        Bundle args = getArguments();
        if (args != null) {
            bleDevices = args.getParcelableArrayList("bluetooth_device_list");
        }
        ImageView imageView = view.findViewById(com.adssecurity.adsaniware.R.id.camera_verification_image);
        // C0 and CA share one image.
        if (cameraModel.equalsIgnoreCase("C0") || cameraModel.equalsIgnoreCase("CA")) {
            imageView.setImageResource(com.adssecurity.adsaniware.R.drawable.camera_c0_barcodepair);
        } else if (cameraModel.equalsIgnoreCase("C1")) {
            imageView.setImageResource(com.adssecurity.adsaniware.R.drawable.camera_c1_barcodepair);
        } else if (cameraModel.equalsIgnoreCase("C2")) {
            imageView.setImageResource(com.adssecurity.adsaniware.R.drawable.camera_c2_barcodepair);
        }
        TCTextView tvChosenCamera = view.findViewById(com.adssecurity.adsaniware.R.id.camera_verification_text);
        if (tvChosenCamera != null) {
            tvChosenCamera.setVisibility(View.VISIBLE);
        }
        CharSequence msgYourPhoneWillScan =
                getResources().getText(com.adssecurity.adsaniware.R.string.msg_your_phone_will);
        CharSequence msgonceDisplayedInFront =
                getResources().getText(com.adssecurity.adsaniware.R.string.msg_once_displayed_hold_infront_C1_C2_mid);
        CharSequence msgtheBlueblinksInFront =
                getResources().getText(com.adssecurity.adsaniware.R.string.msg_the_camera_will_C1_C2_end);
        CharSequence msgonceDisplayedParallel =
                getResources().getText(com.adssecurity.adsaniware.R.string.msg_once_displayed_hold_parallel_C0_mid);
        CharSequence msgtheBlueblinkC =
                getResources().getText(com.adssecurity.adsaniware.R.string.msg_the_camera_will_blink);

        tvChosenCamera.setText(msgYourPhoneWillScan);

        // The text is the common opening plus two parts: C1 and C2 get the hold-in-front wording,
        // and every other model gets the hold-parallel wording.
        if (cameraModel.equalsIgnoreCase("C1") || cameraModel.equalsIgnoreCase("C2")) {
            tvChosenCamera.append(msgonceDisplayedInFront);
            tvChosenCamera.append(msgtheBlueblinksInFront);
        } else {
            tvChosenCamera.append(msgonceDisplayedParallel);
            tvChosenCamera.append(msgtheBlueblinkC);
        }

        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The receiver is unregistered and nulled so a second onPause can't unregister it twice;
        // the alarm is cancelled, but timeoutIntent is kept for onResume.
        if (failureReceiver != null) {
            if (attachedContext != null) {
                attachedContext.unregisterReceiver(failureReceiver);
            }
            failureReceiver = null;
        }
        AlarmManager alarmService = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        if(timeoutIntent != null) {
            alarmService.cancel(timeoutIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGeneratingQr) {
            showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.msg_generating_qr_code));
        }
        // A fresh receiver is made on every resume, matching the unregister in onPause; it is
        // registered on the context saved in onAttach.
        failureReceiver = new QrCodeFailureReceiver();
        if (attachedContext != null) {
            attachedContext.registerReceiver(failureReceiver, new IntentFilter("com.caldeto.tc2.QR_CODE_GENERATION_FAILURE"));
        }
        // A timeout cancelled in onPause is set again for its original deadline.
        if (isGeneratingQr && timeoutIntent != null) {
            AlarmManager alarmService = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            alarmService.set(android.app.AlarmManager.RTC_WAKEUP, timeoutAt, timeoutIntent);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        ((DIYBaseActivity) getActivity()).nextButton.setText(((android.app.Activity) ((DIYBaseActivity) getActivity())).getString(com.adssecurity.adsaniware.R.string.next));
    }

    @Override
    public void finishDiyFlow() {
        // All four AppConfig values must be non-null for direct generation; if any one is missing,
        // the BLE fallback runs.
        if (AppConfig.getInstance() != null
                && AppConfig.getInstance().sessionToken != null
                && AppConfig.getInstance().serverUrl != null
                && AppConfig.getInstance().sitePublicKeyBytes != null) {
            qrcode.QRCodeGeneratorCoroutine qRCodeGeneratorCoroutine = new qrcode.QRCodeGeneratorCoroutine(this, presenter, this);
            qRCodeGeneratorCoroutine.generateQRCode();
        } else {
            showProgressWithoutTitle(getString(com.adssecurity.adsaniware.R.string.msg_generating_qr_code));
            // Request code 0 and the same action as the receiver's filter, so when the alarm fires
            // it reaches QrCodeFailureReceiver and then onImageFailed.
            timeoutIntent = android.app.PendingIntent.getBroadcast(getActivity(), defaultCode, new android.content.Intent("com.caldeto.tc2.QR_CODE_GENERATION_FAILURE"), android.app.PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmService = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            // 90000 ms is 90 seconds from now.
            timeoutAt = System.currentTimeMillis() + 90000L;
            alarmService.set(android.app.AlarmManager.RTC_WAKEUP, timeoutAt, timeoutIntent);
            CameraUtils.logDebug(logTag, "Read Device called");
            // The flag is set before the read request so that a pause and resume while it runs
            // re-shows progress and re-arms the alarm.
            isGeneratingQr = true;
            DIYManagerFactory.Companion.getInstance().getManager(9).readPanelConfig(pairingCallback);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // Calls the base finishDiyFlow rather than this class's override, which would start
        // generation again; initExtras runs first so the bitmap is in the extras passed on.
        isGeneratingQr = false;
        this.qrCodeBitmap = bitmap;
        initExtras();
        dismissProgress();
        super.finishDiyFlow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((DIYBaseActivity) getActivity()).setNextButtonText(getString(com.adssecurity.adsaniware.R.string.generate_qr_code));
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        dismissProgress();
    }

    @Override
    public void onImageFailed() {
        // Shared by the generator callback, command error 21 and the timeout broadcast; cancelling
        // the alarm keeps it from firing after an earlier failure.
        isGeneratingQr = false;
        if (timeoutIntent != null) {
            ((AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE)).cancel(timeoutIntent);
        }
        dismissProgress();
        // The dialog has only an OK button because the cancel text is null; it can't be cancelled
        // and is shown only if it isn't already added.
        ConfirmationDialogFragment f = CodeMappings.createConfirmationDialog(logTag, "showQRCodeErrorDialog");
        f.setDialogArguments(getString(com.adssecurity.adsaniware.R.string.msg_qr_code_generation), getString(com.adssecurity.adsaniware.R.string.msg_we_failed_to_generate), null, getString(android.R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegative(DialogInterface dialog) {

            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        });
        f.setCancelable(false);
        if(!f.isAdded()){
            f.show(getActivity().getSupportFragmentManager(),"showQRCodeErrorDialog");

        }

    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void initExtras() {
        super.initExtras();

        // Each value is added only when non-null, so a missing device list or bitmap leaves its
        // key absent.
        if (bleDevices != null) {
            extras.putParcelableArrayList("bluetooth_device_list", bleDevices);
        }
        if(qrCodeBitmap != null) {
            extras.putParcelable("qr_code_bitmap_key", qrCodeBitmap);
        }
    }

    @Override
    public void navigateBackToRoot() {
        // Pairing is stopped before leaving. More than one device, for example two, goes back to
        // CAMERA_LIST with the list in extras; zero, one or a null list goes to CAMERA_SETUP.
        DIYManagerFactory.Companion.getInstance().getManager(9).stopPairing();
        String currentFlowStep;
        if (bleDevices != null && bleDevices.size() > 1) {
            initExtras();
            currentFlowStep = "CAMERA_LIST";
        } else {
            currentFlowStep = "CAMERA_SETUP";
        }
        showScreen(currentFlowStep);
    }

    /**
     * Receives the empty message 0 that pairingCallback sends; ViewMessageHandler, built with this
     * fragment and 2, handles it.
     */
    public final Handler timeoutHandler = new Handler(new ViewMessageHandler(this, 2));

    public final CommandListener pairingCallback = new CommandListener() {
        @Override
        public void onCommandResult(BleScanState status) {
            androidx.activity.m.k(android.support.v4.media.b_2.f("Oncompleted "), status.errorCode, logTag);
            // Only error code 10 posts to timeoutHandler; other codes take no further action here.
            if(status.errorCode == 10){
                timeoutHandler.sendEmptyMessage(0);
            }
        }
        @Override
        public void onCommandError(int code) {
            // Only code 21 ends in failure; other errors are ignored, leaving the 90-second alarm
            // to end the wait.
            if(code == 21) {
                onImageFailed();
            }
        }
    };

    public class QrCodeFailureReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is the same string used by the registered filter and the alarm's
            // PendingIntent.
            if ("com.caldeto.tc2.QR_CODE_GENERATION_FAILURE".equals(intent.getAction())) {
                CameraUtils.logInfo(logTag, "QR Code generation Timeout...");
                onImageFailed();
            }
        }
    }
}
