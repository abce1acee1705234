/*
 * Dialog with a title, a message and three actions, whose texts come from its arguments and whose
 * clicks go to a listener that must be a BaseFragment. show replaces a fragment already added
 * under the same tag. The positive button dismisses the dialog and sends a SessionIdRequest to
 * DeviceStatusManager. The neutral button dismisses it and launches an external activity. The
 * close icon only dismisses it, and with no listener set, clicks do nothing.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import app.session2.CommonCache;
import app.help.ExternalActivityLauncher;
import request.SessionIdRequest;
import session.SessionManager;
import app.home.DeviceStatusManager;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;

public final class ThreeButtonsDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    public final String TAG = ThreeButtonsDialogFragment.class.getSimpleName();

    /**
     * Must be set by the caller to a BaseFragment, since onClick casts it and any other
     * implementation throws ClassCastException on click.
     */
    public ThreeButtonsDialogListener listener;

    @Override
    public void show(FragmentManager manager, String tag) {
        // The earlier fragment under this tag is removed and this one is added in the same
        // transaction, so the new dialog replaces the old one.
        try {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            Fragment prev = manager.findFragmentByTag(tag);
            if (prev != null) {
                CameraUtils.logDebug(TAG, "removing existing dialog fragment and adding");
                transaction.remove(prev);
            }
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException ex) {
            CameraUtils.logError("ThreeButtonsConfirmationDialogFragment", "IllegalStateException :" + ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_three_buttons_dialog, container);
        Bundle arguments = getArguments();
        // Without arguments each text is null, and with arguments a missing key gives an empty
        // string.
        String title = arguments != null ? arguments.getString("DIALOG_TITLE", "") : null;
        arguments = getArguments();
        String message = arguments != null ? arguments.getString("DIALOG_MESSAGE", "") : null;
        arguments = getArguments();
        String positiveButtonText = arguments != null ? arguments.getString("POSITIVE_BUTTON_TEXT", "") : null;
        arguments = getArguments();
        String neutralButtonText = arguments != null ? arguments.getString("NEUTRAL_BUTTON_TEXT", "") : null;
        arguments = getArguments();
        String negativeButtonText = arguments != null ? arguments.getString("NEGATIVE_BUTTON_TEXT", "") : null;
        TCTextView t = root.findViewById(R.id.dialog_title);
        t.setValidText(title);

        TCTextView tvMessage = root.findViewById(R.id.dialog_message);
        tvMessage.setValidText(message);
        Button positiveButton = root.findViewById(R.id.positive_button);
        TCTextView neutralButton = root.findViewById(R.id.neutral_button);
        ImageView closeButton = root.findViewById(R.id.dialog_close);

        positiveButton.setText(positiveButtonText);
        neutralButton.setValidText(neutralButtonText);

        positiveButton.setOnClickListener(this);
        neutralButton.setOnClickListener(this);
        // All three clicks go to this fragment's onClick, which tells them apart by view id.
        closeButton.setOnClickListener(this);


        return root;
    }

    @Override
    public void onClick(View view) {
        // A null view leaves viewId null, which matches no branch, so the click is ignored.
        Integer viewId = null;
        if (view != null) {
            viewId = view.getId();
        }
        // Check if user clicked on Positive Button
        if (viewId == null || viewId != R.id.positive_button) {
            // Check if user choose to contact Tech support
            if (viewId == null || viewId != R.id.neutral_button) {
                // Check if user click close button
                if (viewId != null && viewId == R.id.dialog_close && listener != null) {
                    ((BaseFragment) listener).dismissDialog();
                }
            } else if (listener != null) {
                // The dialog is dismissed first, then the external activity is launched from the
                // fragment's getActivity().
                BaseFragment baseFragment = ((BaseFragment) listener);
                baseFragment.dismissDialog();
                // The external activity is launched from the listener fragment's activity, not
                // this dialog's.
                ExternalActivityLauncher.INSTANCE.launchExternalActivity(baseFragment.getActivity(), "359");
            }
        } else if (listener != null) {
            BaseFragment baseFragment = ((BaseFragment) listener);
            // The dialog is dismissed before the request is sent.
            baseFragment.dismissDialog();
            // The request carries the CommonCache session id and the SessionManager session id.
            // DeviceStatusManager is passed as the handler, with the fragment as the third
            // argument.
            SubscriptionManager.INSTANCE.request(new SessionIdRequest(CommonCache.getInstance().sessionId, SessionManager.getSessionId()), DeviceStatusManager.getInstance(), baseFragment);
        }
    }
}
