/*
 * Lists Wi-Fi networks for camera setup, lets the user pick one and passes the pick on in extras
 * when the flow finishes. onCreate makes a Handler with this fragment as its callback.
 * onCreateView builds the list, a refresh button and a presenter that points back at this
 * fragment, and the first resume starts a fetch. handleMessage reacts to message codes while
 * visible, or stores the latest code and data otherwise. The selected index is shared by the
 * adapter, the refresh button, finishDiyFlow and initExtras, with -1 meaning nothing is chosen.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import camera.CameraPresenter;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.network.diy.model.wifi.Network;
import app.devices.WifiNetworkAdapter;
import subscription.Subscriber;
import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.Objects;

public class EdimaxWifiListFragment extends BaseEdimaxEnrollmentFragment implements View.OnClickListener, WifiNetworkAdapter.NetworkActionListener, Handler.Callback {

    public final String TAG = EdimaxWifiListFragment.class.getSimpleName();
    /**
     * Set in onAttach and cast to both CameraEnrollmentActivity and DIYBaseActivity, so the host
     * activity must be both.
     */
    public Context mContext;
    public WifiNetworkAdapter adapter;
    public TCRecyclerView recyclerView;
    /**
     * Stays null until a code 5 message arrives, and the adapter shares this same list after that.
     */
    public ArrayList<Network> networks;
    /**
     * -1 means no network is chosen; the value is passed to the adapter whenever the view is
     * built.
     */
    public int selectedIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_camera_wifi_list, container, false);

        ((CameraEnrollmentActivity) mContext).setToolbarTitle(getResources().getString(R.string.camera_setup));

        TCTextView tvTrackDeviceFound = (TCTextView) view.findViewById(R.id.devices_found);
        tvTrackDeviceFound.setText(getString(R.string.msg_now_tell_your));

        recyclerView = (TCRecyclerView) view.findViewById(R.id.camera_list);
        // The help_link button is reused as the refresh control, and onClick matches on this same
        // id.
        Button retryButton = (Button) view.findViewById(R.id.help_link);
        retryButton.setText(getString(R.string.refresh_networks));
        retryButton.setOnClickListener(this);

        ((DIYBaseActivity) mContext).applyButtonTheme(false);

        // Because the instance is retained, a rebuilt view gets a new adapter over the networks
        // and selection that are already held.
        adapter = new WifiNetworkAdapter(networks, this, mContext, selectedIndex);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A new presenter is made each time the view is built, so the reference to this fragment
        // always belongs to the current view.
        presenter = new CameraPresenter(3);
        presenter.view = this;
        return view;
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        ((DIYBaseActivity) mContext).applyButtonTheme(false);
        // This fetch runs from onFirstResume and not onResume, so the list is not reloaded on
        // every return to the fragment.
        fetchWiFiList();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (getIsVisible()) {
            // Progress is dismissed for every message handled while visible, including codes that
            // are otherwise ignored.
            dismissProgress();
            CameraUtils.logDebug(TAG, "handleMessage msg.what: " + msg.what);
            switch (msg.what) {
                case 5:
                    // The list is read from the "wifi_list" parcelable entry, and the same
                    // reference is given to the adapter, so selectedIndex indexes both.
                    networks = msg.getData().getParcelableArrayList("wifi_list");
                    adapter.networks = networks;
                    adapter.notifyDataSetChanged();
                    break;

                case 0:
                    startCloudConnection();
                    break;

                case 1: {
                    showConnectionError();
                    break;
                }

                case 3:
                    disconnectBluetoothPairing();
                    finalizeRegistration();
                    break;

                case 4: {
                    vibrate(getContext().getString(R.string.camera_setup_has));
                    showSetupError();
                    break;
                }

                // Unknown codes do nothing beyond the progress dismissal above.
                default:
                    break;
            }
        } else {
            // keep the message until the fragment is visible again
            pendingWhat = msg.what;
            // Only one code and bundle are kept, so a second message that arrives while hidden
            // overwrites the first.
            savedBundle = msg.getData();
        }
        // Returning true tells the Handler that the message is consumed in every branch.
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.help_link) {
            // The adapter's highlight is cleared and that row is redrawn before the index is
            // reset, because the old index is needed to find the row.
            if(selectedIndex != -1) {
                adapter.selectedPosition = -1;
                adapter.notifyItemChanged(selectedIndex);
            }
            selectedIndex = -1;
            fetchWiFiList();
        }
    }

    @Override
    public void navigateBackToRoot() {
        CameraUtils.logDebug(TAG, "onBackButtonClicked calling showIncompleteEnrollmentDialog");
        CameraUtils.logDebug(logTag, "showIncompleteEnrollmentDialog");
        showErrorDialog(getString(R.string.warning),
                getString(R.string.msg_the_enrollment_process),
                true);
    }

    @Override
    public void finishDiyFlow() {
        // With no selection this method does nothing, so the flow only continues once a network is
        // chosen.
        if(selectedIndex != -1) {
            // A secured network continues at once. An unsecured one first needs the user to
            // confirm in a dialog.
            if(networks.get(selectedIndex).isSecured()) {
                initExtras();
                super.finishDiyFlow();
            } else {
                ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
                dialogFragment.setDialogArguments(getString(R.string.warning),
                        getString(R.string.msg_you_have_selected),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        new ConfirmationDialogFragment.OkCancelListener() {
                            // The listener must be Parcelable for the dialog; this one writes
                            // nothing to the parcel.
                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void writeToParcel(android.os.Parcel dest, int flags) {
                            }

                            @Override
                            public void onPositive(android.content.DialogInterface dialog) {
                                initExtras();
                                // The qualified super call runs the base version, not this
                                // override, which would check security again and show the dialog
                                // once more.
                                EdimaxWifiListFragment.super.finishDiyFlow();
                            }

                            // Cancel leaves the selection as it is, so the user stays on the list.
                            @Override
                            public void onNegative(android.content.DialogInterface dialog) {
                            }
                        });
                // The dialog can only be closed with its two buttons.
                dialogFragment.setCancelable(false);
                FragmentActivity activity = getActivity();
                // Throws if the fragment is no longer attached, before the dialog is shown.
                Objects.requireNonNull(activity);
                dialogFragment.show(activity.getSupportFragmentManager(), TAG);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps networks, selectedIndex and the handler when the activity
        // is recreated.
        setRetainInstance(true);
        // The Handler uses the Looper of the thread that runs onCreate, so handleMessage runs on
        // that thread.
        handler = new Handler(this);
    }

    @Override
    public Subscriber getResult() {
        // The fragment itself is the subscriber the view contract hands out.
        return this;
    }

    @Override
    public void initExtras() {
        super.initExtras();
        // The chosen Network is added under "NETWORK" after the base extras have been filled in.
        if(selectedIndex != -1 && networks != null)
            extras.putParcelable("NETWORK", networks.get(selectedIndex));
    }
}
