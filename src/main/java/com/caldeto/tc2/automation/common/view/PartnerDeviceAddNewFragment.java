/*
 * Lists partner device tiles and routes a tile click to the matching setup flow. onCreate stores
 * each tile's position in static DeviceType fields, based on feature flags, and
 * onPartnerTileClicked compares the clicked id with those fields. A test-drive login sees only a
 * notice. Chamberlain, Genie and Overhead first check the feature flag and the user role. Genie
 * and Overhead open a Flutter login screen, and manage-devices swaps in
 * AutomationNoDeviceFragment. Every other type, as well as Chamberlain, starts
 * PrisaRaEnrollmentActivity through startEnrollment, and all launches share one result launcher.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.PrisaRaAdapter;
import app.analytics.GATracker;
import app.ime.CallbackDispatcher;
import app.session2.CommonCache;
import automation.PartnerTileClickListener;
import app.events4.AppConfig;
import partner.DeviceType;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.unicorn.view.BaseFlutterActivity;
import session.SessionManager;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public class PartnerDeviceAddNewFragment extends BaseFragment implements PartnerTileClickListener {
    public static final String TAG = PartnerDeviceAddNewFragment.class.getSimpleName();
    public Context attachedContext;
    public TCRecyclerView devicesRecyclerView;
    public ConfirmationDialogFragment confirmationDialog;
    /**
     * Registered during construction, as the Activity Result API requires. It serves the Genie,
     * Overhead and enrollment launches.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> enrollmentLauncher = registerForActivityResult(new StartActivityForResult(), new CallbackDispatcher(this, 3));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is not recreated on configuration changes, so this id assignment is
        // not rerun on rotation.
        setRetainInstance(true);
        // Ids follow tile order. Non-EMEA with August lock, TCC, Brilliant and Carrier gives:
        // August 0, default 1, TCC 2, Brilliant 3, Genie 4, overhead 5, garage 6, Carrier 7,
        // manage 8, count 9. EMEA gives: default 0, count 1. Types whose feature is off get back
        // an id no tile has, so an earlier list's ids don't stay.
        DeviceType.AUGUST = -2;
        DeviceType.TCC = -3;
        DeviceType.BRILLIANT = -4;
        DeviceType.CARRIER = -5;
        // Non-EMEA without August but with TCC only: the offset goes from -1 to 0, giving default
        // 0, TCC 1, Genie 2, overhead 3, garage 4, manage 5, count 6.
        int iOffset;
        /* Tile positions are assigned in list order, depending on the supported features.
         * The August lock tile is listed only for non-EMEA locations with August lock support.
         * */
        if (!SessionManager.isFeatureSupported("IsEMEALocation") && SessionManager.isFeatureSupported("AugustLock")) {
            iOffset = 0;
            DeviceType.AUGUST = 0;
        } else {
            iOffset = -1;
        }
        // Makes the default tile 0 without the August tile, or 1 when August takes 0.
        iOffset++;

        DeviceType.LYRIC = iOffset;

        if (!SessionManager.isFeatureSupported("IsEMEALocation")) {

            if (SessionManager.isFeatureSupported("TCCThermostat")) {
                iOffset++;
                DeviceType.TCC = iOffset;
            }

            if (SessionManager.isFeatureSupported("BrilliantIntegrationSupported")) {
                iOffset++;
                DeviceType.BRILLIANT = iOffset;
            }
            iOffset++;
            DeviceType.GENIE = iOffset;
            iOffset++;
            DeviceType.OVERHEAD = iOffset;
            iOffset++;
            DeviceType.CHAMBERLAIN = iOffset;
            if (SessionManager.isFeatureSupported("CARRIER_THERMOSTAT")) {
                iOffset++;
                DeviceType.CARRIER = iOffset;
            }
            iOffset++;
            DeviceType.MANAGE_DEVICES = iOffset;
        }
        // Pre-increment leaves COUNT one past the last id, which equals the number of tiles.
        DeviceType.COUNT = ++iOffset;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_partner_device, container, false);

        attachedContext = getContext();
        devicesRecyclerView = view.findViewById(R.id.partner_devices_recyclerview);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh adapter is built on every resume and given this fragment as its
        // PartnerTileClickListener.
        devicesRecyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
        PrisaRaAdapter adapter = new PrisaRaAdapter(attachedContext, this);
        devicesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onPartnerTileClicked(int deviceTypeId) {
        // When loginType is 2002, any tile only shows a notice. The dialog is built once and reused,
        // and shown only while visible.
        if (AppConfig.loginType == 2002) {
            String message = getString(R.string.msg_this_feature_is);
            String buttonTitle = getString(R.string.ok);
            if (confirmationDialog == null) {
                confirmationDialog = new ConfirmationDialogFragment();
                // The OK listener is attached only when the dialog is first built. Later notices
                // reuse it unchanged.
                confirmationDialog.setDialogArguments(null, message, null, buttonTitle, new PartnerDeviceAddNewFragmentOkCancelListener(this));
            }
            if (getIsVisible()) {
                confirmationDialog.show(requireActivity().getSupportFragmentManager(), "FeatureNotAvailable for Test drive");
            }
            return;
        } if (deviceTypeId == DeviceType.CHAMBERLAIN) {
            CommonCache cache = CommonCache.getInstance();
            LongSparseArray<String> deviceNames = cache.deviceNameCache;

            boolean cDeviceFeatureON = SessionManager.isFeatureSupported("WifiGaragedoorSupported");
            boolean contractorLocation = false;
            if (cDeviceFeatureON && !AppHelper.isStandardUser()) {
                contractorLocation = true;
            }
            //Check if the Chamberlain add feature status if disabled or location is End User or if there are no jalnolio created
            if (!cDeviceFeatureON || !contractorLocation || deviceNames == null) {
                GATracker.trackEvent(getContext(), "Chamberlain Setup -  Contact Dealer");
                String msg = getString(R.string.msg_you_dont_have);
                showErrorDialogWithTitle(msg, getString(R.string.warning));
                return;
            }
            // Enrollment state is cleared and the start time stamped before the activity opens, so
            // the new setup does not carry earlier data.
            PrisaRaEnrollmentDataState.clearEnrollmentState();
            PrisaRaEnrollmentDataState.getInstance().setSetupStartTime(System.currentTimeMillis());
            startEnrollment(deviceTypeId);
            return;
        }

        if (deviceTypeId == DeviceType.GENIE || deviceTypeId == DeviceType.OVERHEAD) {
            Long locationID = SessionManager.getLocation().getLocationID();
            CommonCache cache = CommonCache.getInstance();
            String deviceName;
            // If the location's map is absent, the name becomes "" and passes the null check
            // below. If the map exists but has no entry for this location, get returns null and
            // the error dialog is shown.
            if (deviceTypeId == DeviceType.GENIE) {
                deviceName = cache.partner17CallbackUrls != null ? cache.partner17CallbackUrls.get(locationID) : "";
            } else {
                deviceName = cache.partner18CallbackUrls != null ? cache.partner18CallbackUrls.get(locationID) : "";
            }
            // Genie and Overhead both depend on the GenieSupported flag.
            boolean genieFeatureON = SessionManager.isFeatureSupported("GenieSupported");
            boolean hasContractorRole = false;
            if (genieFeatureON && !AppHelper.isStandardUser()) {
                hasContractorRole = true;
            }
            //Check if the genie add feature status if disabled or location is End User or if there are no jalnolio created
            if (!genieFeatureON || !hasContractorRole || deviceName == null) {
                String deviceType = deviceTypeId == DeviceType.GENIE ? getString(R.string.genie_title) : getString(R.string.overhead_title);
                String msg = String.format(getString(R.string.msg_you_dont_have_genie_overhead), deviceType);
                showErrorDialogWithTitle(msg, getString(R.string.warning));
                return;
            }
            boolean isGenie = deviceTypeId == DeviceType.GENIE;
            Intent intent = new Intent(attachedContext, BaseFlutterActivity.class);
            // The same Flutter activity serves both types; only launch_screen differs.
            intent.putExtra("launch_screen", isGenie ? "genie_login" : "overhead_login");
            intent.putExtra("requestCode", 777);
            enrollmentLauncher.launch(intent, null);
            return;
        }

        // There is no return here, so these types go on to startEnrollment at the end, after their
        // state is reset.
        if ((deviceTypeId == DeviceType.AUGUST) || (deviceTypeId == DeviceType.CARRIER)||(deviceTypeId == DeviceType.BRILLIANT)) {
            PrisaRaEnrollmentDataState.clearEnrollmentState();
            PrisaRaEnrollmentDataState.getInstance().setSetupStartTime(System.currentTimeMillis());
            if(deviceTypeId == DeviceType.BRILLIANT) {
                String category = "Partner";
                String action = "Brilliant";
                int eventValue = GATracker.eventValue;
                androidx.media3.ui.h_2.j(category, action, attachedContext, "Partner Tile Clicked");
            }
        }

        // Opens the no-device screen from the partner list
        if (deviceTypeId == DeviceType.MANAGE_DEVICES) {
            Fragment automationNoDeviceFragment = new AutomationNoDeviceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("no_device_error", getString(R.string.msg_you_can_add));
            // This flag stops the no-device screen from making its add-device button visible.
            // has_new_device is absent, so that screen uses its no-device layout.
            bundle.putBoolean("is_from_partner_list", true);
            automationNoDeviceFragment.setArguments(bundle);
            // The swap is committed only while attached. addToBackStack lets back navigation
            // return to this tile list.
            if (getActivity() != null && isAdded()) {
                FragmentManager manager = getFragmentManager();
                androidx.fragment.app.FragmentTransaction t2 = manager.beginTransaction();
                t2.replace(R.id.root_frame, automationNoDeviceFragment, "automation_no_device_fragment_id");
                t2.addToBackStack("automation_no_device_fragment_id");
                t2.commit();
            }
            return;
        }

        // all other devices
        startEnrollment(deviceTypeId);
    }

    /**
     * Puts the tile id under PARTNER_DEVICE_TYPE_ID with requestCode 1111 as an extra. The result
     * returns through enrollmentLauncher.
     */
    public final void startEnrollment(int deviceTypeId) {
        Intent intent = new Intent(getContext(), PrisaRaEnrollmentActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt("PARTNER_DEVICE_TYPE_ID", deviceTypeId);
        intent.putExtras(bundle);
        intent.putExtra("requestCode", 1111);
        enrollmentLauncher.launch(intent, null);
    }
}
