/*
 * Builds the static start screen of the change-Wi-Fi settings flow. It inflates the shared unicorn
 * home layout, hides both of its action buttons, and fills in the title, subtitle and a doorbell
 * image from resources. The toolbar title is set only when the host activity is
 * UnicornSettingsChangeWiFiActivity. Every view lookup is null-checked, so a layout missing any of
 * these views still inflates without error.
 */
package app.unicorn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsChangeWiFiActivity;

import app.diy.fragments.BaseDiyFragment;

public final class UnicornChangeWifiHomeFragment extends BaseDiyFragment {
    public ImageView imageView;
    public TCTextView subTitleView;
    public TCTextView titleView;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_unicorn_home, viewGroup, false);
        this.titleView = (TCTextView) root.findViewById(R.id.title);
        this.subTitleView = (TCTextView) root.findViewById(R.id.sub_title);
        this.imageView = (ImageView) root.findViewById(R.id.image);
        AppCompatButton appCompatButton = (AppCompatButton) root.findViewById(R.id.button_primary);
        if (appCompatButton != null) {
            // The button takes no layout space. The null checks let this run on
            // a layout that lacks either button.
            appCompatButton.setVisibility(View.GONE);
        }
        TCTextView tCTextView = (TCTextView) root.findViewById(R.id.button_secondary);
        if (tCTextView != null) {
            tCTextView.setVisibility(View.GONE);
        }
        FragmentActivity baseActivity = getActivity();
        // Any other host, or no host when the fragment is detached, becomes null, and the toolbar
        // title is then left as it is.
        if (!(baseActivity instanceof UnicornSettingsChangeWiFiActivity)) {
            baseActivity = null;
        }
        UnicornSettingsChangeWiFiActivity unicornSettingsChangeWiFiActivity2 = (UnicornSettingsChangeWiFiActivity) baseActivity;
        if (unicornSettingsChangeWiFiActivity2 != null) {
            unicornSettingsChangeWiFiActivity2.setToolbarTitle(getString(R.string.change_wifi));
        }
        TextView textView = this.titleView;
        if (textView != null) {
            // The title and subtitle come from fixed strings; nothing on this screen depends on
            // device state.
            textView.setText(getString(R.string.change_network));
        }
        TextView textView2 = this.subTitleView;
        if (textView2 != null) {
            textView2.setText(getString(R.string.msg_change_network));
        }
        ImageView imageView2 = this.imageView;
        if (imageView2 != null) {
            // The doorbell-press image is shown with the text, since this screen has no buttons of
            // its own.
            imageView2.setImageResource(R.drawable.ic_doorbell_press);
        }
        return root;
    }
}
