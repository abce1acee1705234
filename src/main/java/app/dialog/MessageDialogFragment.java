/*
 * Shows a cancelable alert dialog whose title and message come from the bundle stored by
 * setTitleAndMessage, which must run before the dialog is created. The instance is retained, and
 * when a target fragment is set, key events in the dialog are forwarded to it through
 * DialogBackKeyListener. show replaces any fragment already added under the same tag, and it logs
 * an IllegalStateException from the transaction instead of rethrowing it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

public class MessageDialogFragment extends DialogFragment {
    public static final String TAG = MessageDialogFragment.class.getSimpleName();

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Missing arguments make requireNonNull throw NullPointerException; a missing title just
        // leaves the dialog untitled.
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments);
        String title = arguments.getString("title");
        String message = getArguments().getString("message");
        // Example: setTitleAndMessage("Alert", null) produces a dialog titled "Alert" that shows
        // the msg_looks_like_an string.
        if (message == null) {
            Activity activity = getActivity();
            Objects.requireNonNull(activity);
            message = activity.getString(R.string.msg_looks_like_an);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setCancelable(true);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // Clears the dismiss message only when a dialog exists and the instance is retained.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns no view; the content comes from the dialog built in onCreateDialog.
        setRetainInstance(true);
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is installed only when getTargetFragment() is non-null, which DialogBackKeyListener
        // relies on.
        if (getTargetFragment() != null) {
            getDialog().setOnKeyListener(new DialogBackKeyListener(this));
        }
    }

    /**
     * Passing a null message leads onCreateDialog to use the fallback text.
     */
    public void setTitleAndMessage(String title, String message) {
        // Replaces any earlier arguments with a fresh bundle; Fragment.setArguments throws
        // IllegalStateException once the fragment is added and its state has been saved.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        setArguments(bundle);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Removing the old fragment and adding this one in a single transaction replaces a
        // fragment with the same tag instead of stacking a second one. commit throws
        // IllegalStateException after the host's state is saved, and the catch only logs it, so
        // the dialog is then not shown.
        try {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragmentManager.findFragmentByTag(tag) != null) {
                transaction.remove(fragmentManager.findFragmentByTag(tag));
            }
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
            CameraUtils.logError(TAG, "IllegalStateException :" + e.toString());
        }
    }
}
