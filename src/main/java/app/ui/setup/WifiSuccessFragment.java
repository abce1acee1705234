/*
 * Shows the last step of Wi-Fi setup, whose next button reads Done. It inflates the success layout
 * and sets the activity title to the setup string. finishDiyFlow stops BLE pairing, disconnects
 * from the device, and then finishes the hosting activity.
 */
package app.ui.setup;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adssecurity.adsaniware.R;

import app.sydalin.SydaLinManager;
import app.diy.fragments.BaseDiyFragment;
import kotlin.jvm.internal.Intrinsics;


public final class WifiSuccessFragment extends BaseDiyFragment {

    @Override
    public int getNextButtonTextRes() {
        return R.string.done;
    }

    @Override
    public int getTitleRes() {
        // No title resource is given; the title is instead set in onCreateView.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_wifi_success, container, false);
        Activity fragmentToYProvider = getActivity();
        if (fragmentToYProvider != null) {
            fragmentToYProvider.setTitle(getString(R.string.setup));
        }
        return view;
    }

    @Override
    public void finishDiyFlow() {
        SydaLinManager.Companion companion = SydaLinManager.Companion;
        SydaLinManager sydaLinManager = companion.getInstance();
        // checkNotNull throws if no SydaLinManager instance exists, so the flow cannot end quietly
        // without one.
        Intrinsics.checkNotNull(sydaLinManager);
        sydaLinManager.stopBlePairing();
        // The instance is fetched again before disconnect instead of reusing the earlier
        // reference.
        sydaLinManager = companion.getInstance();
        Intrinsics.checkNotNull(sydaLinManager);
        sydaLinManager.disconnect();
        Activity fragmentToYProvider = getActivity();
        // The activity is finished only if the fragment is still attached.
        if (fragmentToYProvider != null) {
            fragmentToYProvider.finish();
        }
    }

}
