/*
 * Dialog offering a new app version with three choices, each tagged to analytics. show replaces
 * any fragment already under the same tag, onAttach keeps the context that the click handlers use,
 * and onClick decides per button whether the dialog closes. Closing goes through dismissDialog,
 * which also lets DialogQueue show its next dialog.
 */
package com.caldeto.tc2.core.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.customviews.TCTextView;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;

public class AppVersionDialogFragment extends DialogFragment implements View.OnClickListener {
    public Context context;
    public AppVersionDialogFragment dialog;

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Removing the old fragment and adding this one in one transaction leaves at most one
        // dialog under the tag. commit throws IllegalStateException once the host's state has been
        // saved; the catch logs it and the dialog is then simply not shown.
        try {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
            CameraUtils.logDebug("NewAppVersionDialogFragment", android.support.v4.media.b_2.f("IllegalStateException :").append(e.toString()).toString());
        }
    }

    /**
     * Does nothing while dialog is null. Clearing the field after dismissing makes a second call a
     * no-op, so DialogQueue.showNext runs once per dismissed dialog.
     */
    public void dismissDialog() {
        DialogFragment dialogFragment = this.dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
            this.dialog = null;
            DialogQueue.getInstance().showNext();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getDialog().setTitle(getString(R.string.new_app_version));
        // The message is msg_a_new_version formatted with the app name as its only argument.
        View inflate = layoutInflater.inflate(R.layout.fragment_new_version_available, viewGroup, false);
        ((TCTextView) inflate.findViewById(R.id.messageTextView)).setText(String.format(getString(R.string.msg_a_new_version), new Object[]{getString(com.adssecurity.adsaniware.R.string.app_name)}));
        inflate.findViewById(R.id.know_more_text_view).setOnClickListener(this);
        inflate.findViewById(R.id.later_text_view).setOnClickListener(this);
        inflate.findViewById(R.id.update_text_view).setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onAttach(Context attachedContext) {
        super.onAttach(attachedContext);
        this.context = attachedContext;
    }

    @Override
    public void onClick(View view) {
        // Know More and unknown ids leave the dialog open; Later and Update close it.
        boolean dismiss = true;
        int id = view.getId();
        if (id == R.id.know_more_text_view) {
            AnalyticsTagger.tagUpdateAvailable(this.context, "Know More");
            UIUtils.openTransitionActivity(this.context);
            dismiss = false;
        } else if (id == R.id.later_text_view) {
            AnalyticsTagger.tagUpdateAvailable(this.context, "Later");
            // Later only records that the user deferred, while Update clears
            // pref_is_new_version_code_key before opening the store listing for this package.
            PreferencesUtils.putBooleanPreference("pref_is_new_version_later", true, this.context);
        } else if (id == R.id.update_text_view) {
            Context updateContext = this.context;
            AnalyticsTagger.tagUpdateAvailable(updateContext, "Updated");
            PreferencesUtils.putBooleanPreference("pref_is_new_version_code_key", false, updateContext);
            UIUtils.openPlayStoreListing(updateContext, updateContext.getPackageName());
        } else {
            dismiss = false;
        }
        if (dismiss) {
            dismissDialog();
        }
    }
}
