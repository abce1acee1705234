/*
 * Shows a dialog from a custom layout with an optional image, title, message and one or two text
 * buttons. All of these are read from arguments written by setImageDialogArguments. Clicking a
 * button calls the OkCancelListener's onPositive or onNegative with the Dialog, or dismisses the
 * fragment when no listener is stored. A cancel reads the listener from the arguments again and
 * calls onNegative. When only one button has text, the other is hidden and the remaining one is
 * centred or aligned to the end, as center_in_parent says. show removes any fragment under the tag
 * before adding this one.
 */
package com.caldeto.tc2.core.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment.OkCancelListener;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.Objects;

import app.camera.util.CameraUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

public class ImageConfirmationDialogFragment extends DialogFragment {

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        String title = requireArguments().getString("title");
        String message = getArguments().getString("message");
        String leftText = getArguments().getString("left_btn_txt");
        final String rightText = getArguments().getString("right_btn_txt");
        // False when the key is absent.
        final boolean centerInParent = getArguments().getBoolean("center_in_parent");
        // The image is hidden only for -1, so callers pass -1 to mean no image. Absent, the key
        // reads as 0.
        int drawableId = getArguments().getInt("drawable_id");
        OkCancelListener okCancelListener = AppHelper.isAndroid13OrNewer() ? (OkCancelListener) getArguments().getParcelable("OkCancelListener", OkCancelListener.class) : (OkCancelListener) getArguments().getParcelable("OkCancelListener");
        // With no message, a fallback text is used and a dismiss is requested, yet a dialog is
        // still returned.
        if (message == null) {
            message = requireActivity().getString(R.string.msg_looks_like_an);
            dismiss();
        }
        // Final copy captured by the click listeners below; it may be null.
        final OkCancelListener buttonListener = okCancelListener;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(layoutInflater);
        // The layout must give the buttons a RelativeLayout parent, because their layout params
        // are cast to RelativeLayout.LayoutParams further down.
        View dialogView = layoutInflater.inflate(R.layout.confirmation_dialog_with_image, null);
        builder.setView(dialogView);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.dialog_image_view);
        // Any value other than -1 is loaded as a drawable resource id.
        if (drawableId != -1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableId));
        } else {
            imageView.setVisibility(View.GONE);
        }
        ((TCTextView) dialogView.findViewById(R.id.dialog_message_text_view)).setText(message);
        if (title == null) {
            dialogView.findViewById(R.id.dialog_title_text_view).setVisibility(View.GONE);
        } else {
            ((TCTextView) dialogView.findViewById(R.id.dialog_title_text_view)).setText(title);
        }
        final TextView rightTextView = (TCTextView) dialogView.findViewById(R.id.right_text_view);
        final TextView leftTextView = (TCTextView) dialogView.findViewById(R.id.left_text_view);
        // A button with no text keeps its layout text and gets no click listener here.
        if (rightText != null) {
            rightTextView.setText(rightText);
            rightTextView.setOnClickListener(new View.OnClickListener() { // from class: com.caldeto.tc2.core.view.dialog.ImageConfirmationDialogFragment.1
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // These are plain views, not dialog buttons, so nothing here dismisses the
                    // dialog when a listener is set. Only the no-listener path dismisses.
                    OkCancelListener clickListener = buttonListener;
                    if (clickListener != null) {
                        clickListener.onPositive(ImageConfirmationDialogFragment.this.getDialog());
                    } else {
                        ImageConfirmationDialogFragment.this.dismiss();
                    }
                }
            });
        }
        if (leftText != null) {
            leftTextView.setText(leftText);
            leftTextView.setOnClickListener(new View.OnClickListener() { // from class: com.caldeto.tc2.core.view.dialog.ImageConfirmationDialogFragment.2
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    OkCancelListener clickListener = buttonListener;
                    if (clickListener != null) {
                        clickListener.onNegative(ImageConfirmationDialogFragment.this.getDialog());
                    } else {
                        ImageConfirmationDialogFragment.this.dismiss();
                    }
                }
            });
        }
        Context context = getContext();
        // Two dimension resources, truncated to whole pixels, give the vertical and end margins
        // used below.
        int verticalMargin = (int) context.getResources().getDimension(R.dimen.app_rating_margin_left);
        Context endMarginContext = getContext();
        int endMargin = (int) endMarginContext.getResources().getDimension(R.dimen.honeywell_logo_margin_top);
        // Exactly one button text given: the other button is hidden and the remaining one is
        // repositioned.
        if (rightText == null && leftText != null) {
            rightTextView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftTextView.getLayoutParams();
            if (centerInParent) {
                // 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE. Centred,
                // the button gets no side margins.
                layoutParams.addRule(13, -1);
                layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
            } else {
                // 21 is RelativeLayout.ALIGN_PARENT_END, with the end margin applied.
                layoutParams.addRule(21, -1);
                layoutParams.setMargins(0, verticalMargin, endMargin, verticalMargin);
            }
            leftTextView.setLayoutParams(layoutParams);
        } else if (rightText != null && leftText == null) {
            leftTextView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rightTextView.getLayoutParams();
            if (centerInParent) {
                layoutParams2.addRule(13, -1);
                layoutParams2.setMargins(0, verticalMargin, 0, verticalMargin);
            } else {
                layoutParams2.addRule(21, -1);
                layoutParams2.setMargins(0, verticalMargin, endMargin, verticalMargin);
            }
            rightTextView.setLayoutParams(layoutParams2);
        } else if (rightTextView != null && leftTextView != null) {
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) rightTextView.getLayoutParams();
            layoutParams3.addRule(21, -1);
            rightTextView.setLayoutParams(layoutParams3);
        }
        return builder.create();
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCancel(DialogInterface dialogInterface) {
        // Reads the listener from the arguments again, with its own API 33 check. onNegative is
        // called only if one was stored.
        OkCancelListener okCancelListener = Build.VERSION.SDK_INT >= 33 ? (OkCancelListener) requireArguments().getParcelable("OkCancelListener", OkCancelListener.class) : (OkCancelListener) requireArguments().getParcelable("OkCancelListener");
        if (okCancelListener != null) {
            okCancelListener.onNegative(dialogInterface);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }
            // Added under the given tag, after removing any fragment found under that tag.
            transaction.add(this, tag);
            // A plain commit throws IllegalStateException once the host has saved its state. That
            // exception is caught and logged, so the dialog is then not shown.
            transaction.commit();
        } catch (IllegalStateException e) {
            CameraUtils.logDebug("ConfirmationDialogFragment", "IllegalStateException :" + e.toString());
        }
    }

    /**
     * Always replaces the whole argument Bundle. The listener key is written only when a listener
     * is given.
     */
    public void setImageDialogArguments(String title, String message, String leftText, String rightText, int drawableId, boolean centerInParent, OkCancelListener okCancelListener) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("left_btn_txt", leftText);
        bundle.putString("right_btn_txt", rightText);
        bundle.putInt("drawable_id", drawableId);
        bundle.putBoolean("center_in_parent", centerInParent);
        if (okCancelListener != null) {
            bundle.putParcelable("OkCancelListener", okCancelListener);
        }
        setArguments(bundle);
    }
}
