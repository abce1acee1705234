/*
 * Instruction screen for moving the camera to another network. It inflates fragment_unicorn_home,
 * hides both action buttons, and fills the title, subtitle and image with change-network content.
 * When the host is UnicornSettingsChangeWiFiActivity it also sets that activity's toolbar title;
 * under any other host the toolbar is left unchanged. Back navigation finishes the host activity
 * instead of returning to a root screen.
 */
package app.unicorn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.diy.fragments.BaseDiyFragment;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsChangeWiFiActivity;

/**
 * Screen with instructions for changing the camera's network.
 */
public class UnicornChangeWifiFragment extends BaseDiyFragment {
    /**
     * The title, subtitle and image views are kept as fields and may stay null if the layout lacks
     * them.
     */
    public TCTextView titleView;
    public TCTextView subtitleView;
    public ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View localView = layoutInflater.inflate(R.layout.fragment_unicorn_home, paramViewGroup, false);
        this.titleView = localView.findViewById(R.id.title);
        this.subtitleView = localView.findViewById(R.id.sub_title);
        this.imageView = localView.findViewById(R.id.image);

        // Both buttons are hidden, so the screen offers no actions of its own.
        AppCompatButton button_primary = localView.findViewById(R.id.button_primary);
        if (button_primary != null) {
            button_primary.setVisibility(View.GONE);
        }
        TCTextView button_secondary = localView.findViewById(R.id.button_secondary);
        if (button_secondary != null) {
            button_secondary.setVisibility(View.GONE);
        }

        Activity activity = getActivity();
        DIYBaseActivity localObject = null;
        // instanceof is false for null, so a fragment that is not attached skips the toolbar
        // update without an exception.
        if ((activity instanceof UnicornSettingsChangeWiFiActivity)) {
            localObject = (UnicornSettingsChangeWiFiActivity) activity;
        }
        if (localObject != null) {
            localObject.setToolbarTitle(getString(R.string.change_network));
        }
        // The same textView variable is reused for the title and then the subtitle, and each view
        // gets its own null check.
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(getString(R.string.change_network));
        }
        textView = this.subtitleView;
        if (textView != null) {
            textView.setText(getString(R.string.msg_to_put_your));
        }
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_factory_reset_outdoor);
        }
        return localView;
    }

    @Override
    public void navigateBackToRoot() {
        Activity activity2 = getActivity();
        // With no activity attached there is nothing to finish, so back does nothing.
        if (activity2 != null) {
            activity2.finish();
        }
    }
}
