/*
 * Lists the Wi-Fi networks that the paired device last reported to SydaLinManager. When one is
 * picked, it becomes SydaLinManager's selectedNetwork and the password screen opens. The list is
 * copied once, when the view is created, so networks reported later do not show up until the view
 * is created again.
 */
package app.ui.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import java.util.ArrayList;

import app.binding.WifiListBinding;
import app.binding.WifiListBindingImpl;
import app.diy.fragments.BaseDiyFragment;
import app.sydalin.SydaLinManager;
import app.wifi.list.WifiListAdapter;

/**
 * The Wi-Fi networks the paired device sees (SydaLinManager.networks). Picking one makes it the
 * selected network and opens the password screen.
 */
public final class WifiListFragment extends BaseDiyFragment implements WifiListAdapter.WifiSelectCallback {

    public WifiListBinding binding;
    public WifiListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.layout_select_wifi_network, container, false);
        binding = new WifiListBindingImpl(null, root);
        // The adapter gets its own copy of the manager's networks. When the manager clears and
        // refills its list for a new report, the rows shown here stay as they were.
        adapter = new WifiListAdapter(requireContext(),
                new ArrayList<RawWiFiNetwork>(SydaLinManager.getInstance().networks), this, false);
        binding.wifiListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.wifiListView.setAdapter(adapter);
        ((DIYBaseActivity) requireActivity()).setToolbarTitle(getString(R.string.setup));
        return root;
    }

    @Override
    public void onNetworkSelected(RawWiFiNetwork rawWiFiNetwork) {
        // The choice is stored on the shared manager rather than in this fragment, so it outlives
        // this screen once the password screen replaces it.
        SydaLinManager.getInstance().selectedNetwork = rawWiFiNetwork;
        ((DIYBaseActivity) requireActivity()).showFragment(new WifiPasswordFragment());
    }

    @Override
    public void onAddNetworkClicked() {
    }
}
