/*
 * Starts partner-device enrollment. It reads the device type ID from the launching intent and
 * stores it in the PrisaRaEnrollmentState singleton, which later screens read. It then builds the
 * flow adapter for that type and picks the first screen. A saved flow step wins. Otherwise a
 * location step is used for the CHAMBERLAIN, TCC and AUGUST types when StateHelper reports the
 * capability enabled, and failing that the first page of the flow is shown. Back reports a result
 * and closes.
 */
package com.caldeto.tc2.automation.common.view;

import android.os.Bundle;

import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentState;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.diy.view.DIYBaseActivity;

import java.util.Objects;

import partner.DeviceType;
import flow.FlowRequest;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;
import enrollment.FlowPagerAdapter;
import onboarding.StateHelper;
import automation.fragment.FlowScreenList;
import dalmetix.DalmeTixAdapter;

public class PrisaRaEnrollmentActivity extends DIYBaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolbarTitle("Partner Devices Enrollment");
        Bundle extras = getIntent().getExtras();
        // Throws NullPointerException when the activity is launched without extras.
        Objects.requireNonNull(extras);
        Bundle extrasBundle = extras;
        // Bundle.getInt returns 0 when the key is absent.
        int i = extras.getInt("PARTNER_DEVICE_TYPE_ID");
        PrisaRaEnrollmentState.getInstance().setmPartnerDeviceTypeId(i);
        FlowRequest mainFlow = new FlowRequest(null, "MainFlow");
        // Each known type gets its own adapter, and FlowScreenList also receives a per-type index.
        // Other type IDs assign no flow here.
        if (i == DeviceType.AUGUST) {
            this.currentFlow = new FlowScreenList(mainFlow, getSupportFragmentManager(), 0);
        } else if (i == DeviceType.LYRIC) {
            this.currentFlow = new FlowScreenList(mainFlow, getSupportFragmentManager(), 3);
        } else if (i == DeviceType.TCC) {
            this.currentFlow = new DalmeTixAdapter(mainFlow, getSupportFragmentManager());
        } else if (i == DeviceType.CHAMBERLAIN) {
            this.currentFlow = new FlowScreenList(mainFlow, getSupportFragmentManager(), 2);
        } else if (i == DeviceType.CARRIER) {
            this.currentFlow = new FlowScreenList(mainFlow, getSupportFragmentManager(), 1);
        } else if (i == DeviceType.BRILLIANT) {
            this.currentFlow = new FlowPagerAdapter(mainFlow, getSupportFragmentManager(), 0);
        }
        // A non-empty step saved under "DiyActivity.CurrentFlow" is resumed directly, and the type
        // checks below are skipped.
        if (bundle == null || bundle.getString("DiyActivity.CurrentFlow") == null || bundle.getString("DiyActivity.CurrentFlow").isEmpty()) {
            if (i != DeviceType.CHAMBERLAIN || !StateHelper.isCapabilityEnabled(i)) {
                int tccType = DeviceType.TCC;
                if (i != tccType || !StateHelper.isCapabilityEnabled(tccType)) {
                    int augustType = DeviceType.AUGUST;
                    if (i != augustType || !StateHelper.isCapabilityEnabled(augustType)) {
                        // Only a MenuLeaf is shown as a page. Any other first item leaves the
                        // screen without a fragment.
                        MenuItem2 next = this.currentFlow.next();
                        if (next instanceof MenuLeaf) {
                            showFragment(((MenuLeaf) next).getPage());
                        }
                    } else {
                        goToFlowStep("AUGUST_LOCK_LOCATION_FLOW", null);
                    }
                } else {
                    goToFlowStep("TCC_LOCATIONS", null);
                    // Only the TCC path clears PrisaRaEnrollmentDataState here.
                    PrisaRaEnrollmentDataState.clearEnrollmentState();
                }
            } else {
                goToFlowStep("CHAMBERLAIN_LOCATIONS", null);
            }
        } else {
            goToFlowStep(bundle.getString("DiyActivity.CurrentFlow"), null);
        }
    }

    public void onBackPressed() {
        // -1 is Activity.RESULT_OK, so pressing back always reports success. The request code is
        // copied from the launching intent and defaults to -1.
        setResult(-1, AppHelper.createRequestIntent(Integer.valueOf(getIntent().getIntExtra("requestCode", -1))));
        finish();
    }
}
