/*
 * Shows the force-upgrade screen. Its first description line is a formatted string resource filled
 * with the app name, and its upgrade button opens the store listing for the hosting activity's own
 * package through UIUtils. The fragment is its own click listener and reacts only to the view with
 * id upgrade.
 */
package com.caldeto.tc2.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;

import java.util.Objects;

public class ForceUpgradeFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_forceupgrade, container, false);
        ((TextView) view.findViewById(R.id.forceupgrade_description_line1)).setText(String.format(getString(R.string.msg_your_current_version), getString(com.adssecurity.adsaniware.R.string.app_name)));
        view.findViewById(R.id.upgrade).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.upgrade) {
            // requireNonNull throws NullPointerException whenever getActivity() returns null.
            UIUtils.openPlayStoreListing(Objects.requireNonNull(getActivity()), Objects.requireNonNull(getActivity()).getPackageName());
        }
    }
}
