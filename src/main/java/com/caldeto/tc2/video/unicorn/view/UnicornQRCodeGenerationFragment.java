package com.caldeto.tc2.video.unicorn.view;

import app.codes.CodeMappings;

import app.camera.presenters.PinEncryptPresenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import qrcode.QRCodeGeneratorCoroutine;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;

import app.view.callbacks.ImageCallback;

import java.util.Objects;

import app.camera.util.CameraUtils;

import app.cameraui.BleNetworkLogic;

import rq.i_2;

import app.events4.AppConfig;

/**
 * Generates the QR code of the camera enrollment flow.
 */
public class UnicornQRCodeGenerationFragment extends UnicornBaseEnrollmentFragment implements ImageCallback {

    public static final int NO_ARG = 0;

    public final String logTag = UnicornQRCodeGenerationFragment.class.getSimpleName();
    /**
     * Image and text resource ids supplied by the caller and applied in onCreateView.
     */
    public final int instructionsImageRes;
    public final int descriptionTextRes;
    public ImageView instructionsImage;
    public TCTextView descriptionView;
    public Bitmap qrCodeBitmap;
    public QRCodeGeneratorCoroutine qrCodeGenerator;
    public PinEncryptPresenter qrCodeRequest;
    /**
     * Non-null only between Q6, which registers it, and O6, which unregisters it and clears it.
     */
    public QrCodeFailureReceiver failureReceiver;

    public UnicornQRCodeGenerationFragment(int instructionsImageRes, int descriptionTextRes) {
        this.instructionsImageRes = instructionsImageRes;
        this.descriptionTextRes = descriptionTextRes;
    }

    @Override
    public void onImageLoaded(Bitmap qrCode) {
        qrCodeBitmap = qrCode;
        Log.d(logTag, "setBitmapToBundle: " + qrCode);
        // Rebuilds extras and adds the bitmap so the verification screen shown next receives it.
        // If the bitmap is null, it is simply left out.
        super.initExtras();
        if (qrCodeBitmap != null) {
            extras.putParcelable("qr_code_bitmap_key", qrCodeBitmap);
        }
        // Dismissing the generating QR progress dialog here if successful
        dismissProgress();
        showScreen("QR_CODE_VERIFICATION");
    }

    @Override
    public void onImageFailed() {
        // Dismissing the generating QR progress dialog here if unsuccessful
        dismissProgress();
        // Retry regenerates with the same generator. Close stops BLE pairing but does not leave
        // this screen.
        final ConfirmationDialogFragment confirmationDialog = CodeMappings.createConfirmationDialog(logTag, "showQRCodeErrorDialog");
        confirmationDialog.setDialogArguments(s6(R.string.msg_qr_code_failure),
                s6(R.string.msg_qr_code_failed_to_generate_if),
                s6(R.string.close),
                s6(R.string.retry),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialogInterface) {
                        i_2.f(dialogInterface, "dialog");
                        dialogInterface.dismiss();
                        generateQrCode();
                    }

                    @Override
                    public void onNegative(DialogInterface dialogInterface) {
                        i_2.f(dialogInterface, "dialog");
                        dialogInterface.dismiss();
                        //stop the BLE pairing
                        BleNetworkLogic bleNetworkLogic = BleNetworkLogic.Companion.getInstance();
                        i_2.c(bleNetworkLogic);
                        bleNetworkLogic.stopBlePairing();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        i_2.f(parcel, "dest");
                    }
                });
        confirmationDialog.D7(false);
        // The dialog is shown only when w6 returns false.
        if (!confirmationDialog.w6()) {
            FragmentActivity activity = Y5();
            i_2.c(activity);
            confirmationDialog.F7(activity.getSupportFragmentManager(), "showQRCodeErrorDialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        i_2.f(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_unicorn_camera_verification, container, false);
        FragmentActivity activity = Y5();
        // The toolbar title is set only when the host is a CameraEnrollmentActivity.
        CameraEnrollmentActivity cameraEnrollmentActivity = activity instanceof CameraEnrollmentActivity ? (CameraEnrollmentActivity) activity : null;
        if (cameraEnrollmentActivity != null) {
            cameraEnrollmentActivity.setToolbarTitle(o6().getString(R.string.setup));
        }
        // A new request is made on each view creation. The generator is built once and keeps the
        // request it was first given.
        qrCodeRequest = new PinEncryptPresenter();
        qrCodeRequest.callback = this;
        instructionsImage = view.findViewById(R.id.ivQRCodeInstructions);
        descriptionView = view.findViewById(R.id.tvDescription);
        if (instructionsImage != null) {
            instructionsImage.setImageResource(instructionsImageRes);
        }
        if (descriptionView != null) {
            descriptionView.setText(o6().getText(descriptionTextRes));
        }
        Context context = getContext();
        // Throws NullPointerException if the fragment is not attached to a context.
        Objects.requireNonNull(context);
        if (context instanceof DIYBaseActivity) {
            ((DIYBaseActivity) context).applyButtonTheme(true);
        }
        return view;
    }

    public final void generateQrCode() {
        // The progress shown here is dismissed in onImageLoaded or onImageFailed.
        showProgressWithoutTitle(s6(R.string.msg_generating_qr_code));
        if (qrCodeGenerator == null) {
            qrCodeGenerator = new QRCodeGeneratorCoroutine(this, qrCodeRequest, this);
        }
        if (qrCodeGenerator != null) {
            qrCodeGenerator.generateQRCode();
        }
    }

    @Override
    public void O6() {
        super.O6();
        if (failureReceiver != null) {
            Context context = getContext();
            i_2.c(context);
            f1.a_2 localBroadcastManager = f1.a_2.a(context);
            i_2.c(failureReceiver);
            localBroadcastManager.d(failureReceiver);
            failureReceiver = null;
        }
    }

    @Override
    public void Q6() {
        // Clears any leftover progress, then listens for generation-failure broadcasts while this
        // fragment is in the Q6–O6 span.
        dismissProgress();
        super.Q6();
        failureReceiver = new QrCodeFailureReceiver();
        Context context = getContext();
        i_2.c(context);
        f1.a_2 localBroadcastManager = f1.a_2.a(context);
        i_2.c(failureReceiver);
        // A broadcast with this action takes the same path as a direct generation failure.
        localBroadcastManager.b(failureReceiver, new IntentFilter("com.caldeto.tc2.QR_CODE_GENERATION_FAILURE"));
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // A retryCount of -1 is treated as the Wi-Fi setup flow.
        return AppConfig.getInstance().retryCount != -1;
    }

    @Override
    public void navigateBackToRoot() {
        // In that case back navigation does nothing. Otherwise BLE pairing is stopped before
        // returning to CAMERA_SETUP.
        if (AppConfig.getInstance().retryCount == -1) {
            return;
        }
        // stop Unicorn BLE pairing
        BleNetworkLogic bleNetworkLogic = BleNetworkLogic.Companion.getInstance();
        i_2.c(bleNetworkLogic);
        bleNetworkLogic.stopBlePairing();
        showScreen("CAMERA_SETUP");
    }

    @Override
    public void initExtras() {
        super.initExtras();
        if (qrCodeBitmap != null) {
            extras.putParcelable("qr_code_bitmap_key", qrCodeBitmap);
        }
    }

    @Override
    public void startScreenAction() {
        generateQrCode();
    }

    public final class QrCodeFailureReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            i_2.f(context, "context");
            i_2.f(intent, "intent");

            // Only this action triggers the failure path, which is logged as a timeout.
            if (i_2.a("com.caldeto.tc2.QR_CODE_GENERATION_FAILURE", intent.getAction())) {
                CameraUtils.logInfo("UnicornQRCodeFrag", "QR Code generation Timeout...");
                onImageFailed();
            }
        }
    }
}
