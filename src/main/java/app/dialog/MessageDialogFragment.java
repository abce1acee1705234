package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;

import dialogs.AppAlertDialog;

import java.util.Objects;

public class MessageDialogFragment extends k_2 {
    public static final String TAG = MessageDialogFragment.class.getSimpleName();

    @Override
    public Dialog B7(Bundle bundle) {
        Bundle arguments = this.q_3;
        // Arguments must have been set, as setTitleAndMessage does.
        Objects.requireNonNull(arguments);
        String title = arguments.getString("title");
        String message = this.q_3.getString("message");
        // A missing message falls back to a string resource.
        if (message == null) {
            Activity activity = Y5();
            Objects.requireNonNull(activity);
            message = activity.getString(R.string.msg_looks_like_an);
            A7(false, false);
        }
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(Y5());
        builder.setMessage(message);
        builder.setCancelable(true, 0);
        // Title is optional; without one the builder's default stays.
        if (title != null) {
            builder.title = title;
        }
        return new AppAlertDialog(builder);
    }

    @Override
    public void J6() {
        Dialog dialog = this.t0;
        // Clears the dismiss message only when a dialog exists and L is set.
        if (dialog != null && this.L) {
            dialog.setDismissMessage(null);
        }
        super.J6();
    }

    @Override
    public View H6(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns no view; the content comes from the dialog built in B7.
        u7(true);
        return null;
    }

    @Override
    public void Q6() {
        this.P = true;
        // The key listener is installed only when u6() is non-null, which DialogBackKeyListener
        // relies on.
        if (u6() != null) {
            this.t0.setOnKeyListener(new DialogBackKeyListener(this));
        }
    }

    /**
     * Passing a null message leads B7 to use the fallback text.
     */
    public void setTitleAndMessage(String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        m7(bundle);
    }

    @Override
    public void F7(FragmentManager fragmentManager, String tag) {
        try {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            // Any fragment already found under the same tag goes to the transaction first, before
            // this one is placed under that tag.
            if (fragmentManager.J(tag) != null) {
                transaction.i(fragmentManager.J(tag));
            }
            transaction.h(0, this, tag, 1);
            transaction.d();
        } catch (IllegalStateException e) {
            CameraUtils.logError(TAG, "IllegalStateException :" + e.toString());
        }
    }
}
