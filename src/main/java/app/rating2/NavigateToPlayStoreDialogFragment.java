/*
 * Shows a two-button dialog that either opens the Play Store through
 * UIUtils.openPlayStoreWithFallback or declines, tagging an analytics event for each choice.
 * onClick dismisses the dialog through AppRatingHelper after any click. show() swaps out any
 * fragment already under the same tag and logs, rather than fails, when the commit is refused.
 */
package app.rating2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.rating.AppRatingHelper;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import kotlin.jvm.internal.Intrinsics;


public final class NavigateToPlayStoreDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach; onClick uses it for analytics and for the package name.
     */
    public Context context;

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.navigate_to_play_store) {
            AnalyticsTagger.tagLocalyticsEvent(this.context, "Rate app - Play store", "Action", "Go to store");
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            // Passes the attached context's own package name together with the context itself.
            UIUtils.openPlayStoreWithFallback(context.getPackageName(), this.context);
        } else if (id == R.id.not_now_text_view) {
            AnalyticsTagger.tagLocalyticsEvent(this.context, "Rate app - Play store", "Action", "No thanks");
        }
        // Runs for both buttons and for any other id, so every click closes the dialog.
        AppRatingHelper.dismissPlayStoreDialog();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_navigate_play_store, viewGroup, false);
        inflate.findViewById(R.id.navigate_to_play_store).setOnClickListener(this);
        inflate.findViewById(R.id.not_now_text_view).setOnClickListener(this);
        return inflate;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existing = fragmentManager.findFragmentByTag(tag);
            if (existing != null) {
                // Removing the old instance in the same transaction keeps two dialogs from sharing
                // one tag.
                transaction.remove(existing);
            }
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
            CameraUtils.logDebug("NavigateToPlayStoreDialogFragment", "IllegalStateException :" + e);
        }
    }
}
