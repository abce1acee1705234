/*
 * One step of the camera enrollment flow that shows QR instructions and produces a QR code.
 * generateQrCode shows progress and starts a QRCodeGeneratorCoroutine built with the
 * PinEncryptPresenter from onCreateView. Results come back through ImageCallback: onImageLoaded
 * stores the bitmap in the shared extras and moves to QR_CODE_VERIFICATION, while onImageFailed
 * offers retry or close. While resumed, a local broadcast receiver feeds generation-failure
 * broadcasts into onImageFailed. AppConfig.retryCount decides whether back navigation leaves for
 * CAMERA_SETUP.
 */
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

import app.sydalin.SydaLinManager;


import app.events4.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Generates the QR code of the camera enrollment flow.
 */
public class UnicornQRCodeGenerationFragment extends UnicornBaseEnrollmentFragment implements ImageCallback {

    /**
     * Resource id 0 passed for both ids by the no-arg constructor.
     */
    public static final int NO_ARG = 0;

    public final String logTag = UnicornQRCodeGenerationFragment.class.getSimpleName();
    /**
     * Image and text resource ids supplied by the caller, kept in the saved state and applied in onCreateView.
     */
    public int instructionsImageRes;
    public int descriptionTextRes;
    public ImageView instructionsImage;
    public TCTextView descriptionView;
    /**
     * Set by onImageLoaded and added by initExtras under "qr_code_bitmap_key", so later screens
     * receive it through the extras.
     */
    public Bitmap qrCodeBitmap;
    /**
     * Built lazily on the first generateQrCode call and reused by every retry.
     */
    public QRCodeGeneratorCoroutine qrCodeGenerator;
    /**
     * Recreated in each onCreateView with its view pointing back at this fragment; generateQrCode
     * relies on it being set before the generator is first built.
     */
    public PinEncryptPresenter qrCodeRequest;
    /**
     * Non-null only between onResume, which registers it, and onPause, which unregisters it and clears it.
     */
    public QrCodeFailureReceiver failureReceiver;

    public UnicornQRCodeGenerationFragment() {
        // Fragments re-created by the framework use this constructor, so the real ids then come
        // from the saved state read in onCreateView.
        this(NO_ARG, NO_ARG);
    }

    public UnicornQRCodeGenerationFragment(int instructionsImageRes, int descriptionTextRes) {
        this.instructionsImageRes = instructionsImageRes;
        this.descriptionTextRes = descriptionTextRes;
    }

    @Override
    public void onImageLoaded(Bitmap qrCode) {
        qrCodeBitmap = qrCode;
        Log.d(logTag, "setBitmapToBundle: " + qrCode);
        // Calls the base initExtras directly and then adds the bitmap, matching what this class's
        // initExtras override does.
        super.initExtras();
        if (qrCodeBitmap != null) {
            // A null bitmap leaves the key absent from extras.
            extras.putParcelable("qr_code_bitmap_key", qrCodeBitmap);
        }
        // Dismissing the generating QR progress dialog here if successful
        dismissProgress();
        // Progress is dismissed before the screen switch, so it does not outlive this step.
        showScreen("QR_CODE_VERIFICATION");
    }

    @Override
    public void onImageFailed() {
        // Dismissing the generating QR progress dialog here if unsuccessful
        dismissProgress();
        // A new dialog is built for each failure.
        final ConfirmationDialogFragment confirmationDialog = CodeMappings.createConfirmationDialog(logTag, "showQRCodeErrorDialog");
        confirmationDialog.setDialogArguments(getString(R.string.msg_qr_code_failure),
                getString(R.string.msg_qr_code_failed_to_generate_if),
                getString(R.string.close),
                getString(R.string.retry),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialogInterface) {
                        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                        dialogInterface.dismiss();
                        // Retry goes back through generateQrCode, which shows progress again and
                        // reuses the existing generator.
                        generateQrCode();
                    }

                    @Override
                    public void onNegative(DialogInterface dialogInterface) {
                        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                        dialogInterface.dismiss();
                        //stop the BLE pairing
                        SydaLinManager bleNetworkLogic = SydaLinManager.Companion.getInstance();
                        Intrinsics.checkNotNull(bleNetworkLogic);
                        // Close stops BLE pairing but stays on this screen; no navigation follows.
                        bleNetworkLogic.stopBlePairing();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        Intrinsics.checkNotNullParameter(parcel, "dest");
                    }
                });
        // Not cancelable, so the user must pick retry or close.
        confirmationDialog.setCancelable(false);
        // The dialog is shown only when isAdded returns false.
        if (!confirmationDialog.isAdded()) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            // Needs an attached activity; checkNotNull throws when getActivity returns null.
            confirmationDialog.show(activity.getSupportFragmentManager(), "showQRCodeErrorDialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // args is the saved state, which is non-null only on recreation. Missing keys fall back to
        // the current field values.
        if (args != null) {
            instructionsImageRes = args.getInt("instructions_image_res", instructionsImageRes);
            descriptionTextRes = args.getInt("description_text_res", descriptionTextRes);
        }
        View view = inflater.inflate(R.layout.fragment_unicorn_camera_verification, container, false);
        FragmentActivity activity = getActivity();
        // The toolbar title is only set when the host is a CameraEnrollmentActivity.
        CameraEnrollmentActivity cameraEnrollmentActivity = activity instanceof CameraEnrollmentActivity ? (CameraEnrollmentActivity) activity : null;
        if (cameraEnrollmentActivity != null) {
            cameraEnrollmentActivity.setToolbarTitle(getResources().getString(R.string.setup));
        }
        qrCodeRequest = new PinEncryptPresenter();
        qrCodeRequest.view = this;
        instructionsImage = view.findViewById(R.id.ivQRCodeInstructions);
        descriptionView = view.findViewById(R.id.tvDescription);
        if (instructionsImage != null) {
            instructionsImage.setImageResource(instructionsImageRes);
        }
        if (descriptionView != null) {
            // descriptionTextRes must name a text resource when the view is created, since getText
            // resolves it here.
            descriptionView.setText(getResources().getText(descriptionTextRes));
        }
        Context context = getContext();
        Objects.requireNonNull(context);
        // The button theme is applied only when the context is a DIYBaseActivity.
        if (context instanceof DIYBaseActivity) {
            ((DIYBaseActivity) context).applyButtonTheme(true);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match the ones onCreateView reads back on recreation.
        outState.putInt("instructions_image_res", instructionsImageRes);
        outState.putInt("description_text_res", descriptionTextRes);
    }

    public final void generateQrCode() {
        showProgressWithoutTitle(getString(R.string.msg_generating_qr_code));
        // The first call wires this fragment as both owner and ImageCallback, together with the
        // current qrCodeRequest.
        if (qrCodeGenerator == null) {
            qrCodeGenerator = new QRCodeGeneratorCoroutine(this, qrCodeRequest, this);
        }
        if (qrCodeGenerator != null) {
            qrCodeGenerator.generateQRCode();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters only what onResume registered. Nulling the field makes a repeated onPause a
        // no-op.
        if (failureReceiver != null) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            Intrinsics.checkNotNull(failureReceiver);
            localBroadcastManager.unregisterReceiver(failureReceiver);
            failureReceiver = null;
        }
    }

    @Override
    public void onResume() {
        // Clears any leftover progress, then listens for generation-failure broadcasts while this
        // fragment is in the onResume–onPause span.
        dismissProgress();
        super.onResume();
        // A fresh receiver on each resume, paired with the unregister in onPause.
        failureReceiver = new QrCodeFailureReceiver();
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intrinsics.checkNotNull(failureReceiver);
        // LocalBroadcastManager only delivers broadcasts sent inside this app process.
        localBroadcastManager.registerReceiver(failureReceiver, new IntentFilter("com.caldeto.tc2.QR_CODE_GENERATION_FAILURE"));
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // A retryCount of -1 marks the Wi-Fi setup flow, so for example 0 or 3 return true and -1
        // returns false.
        return AppConfig.getInstance().retryCount != -1;
    }

    @Override
    public void navigateBackToRoot() {
        // In the Wi-Fi setup flow (retryCount -1) back-to-root does nothing here.
        if (AppConfig.getInstance().retryCount == -1) {
            return;
        }
        // stop Unicorn BLE pairing
        SydaLinManager bleNetworkLogic = SydaLinManager.Companion.getInstance();
        Intrinsics.checkNotNull(bleNetworkLogic);
        bleNetworkLogic.stopBlePairing();
        // BLE pairing is stopped before returning to CAMERA_SETUP.
        showScreen("CAMERA_SETUP");
    }

    @Override
    public void initExtras() {
        // The base fills extras first, so the bitmap is added on top and only when one has been
        // generated.
        super.initExtras();
        if (qrCodeBitmap != null) {
            extras.putParcelable("qr_code_bitmap_key", qrCodeBitmap);
        }
    }

    @Override
    public void finishDiyFlow() {
        // In this step, finishing the DIY flow means starting QR generation.
        generateQrCode();
    }

    /**
     * An inner class, so it can call the enclosing fragment's onImageFailed.
     */
    public final class QrCodeFailureReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");

            // Only the registered action is handled; it goes down the same dialog path as a
            // failure reported by the generator.
            if (Intrinsics.areEqual("com.caldeto.tc2.QR_CODE_GENERATION_FAILURE", intent.getAction())) {
                CameraUtils.logInfo("UnicornQRCodeFrag", "QR Code generation Timeout...");
                onImageFailed();
            }
        }
    }
}
