/*
 * Hosts the thermostat detail fragment for one automation device taken from the launching intent.
 * onCreate copies the device and the clicked list position into fragment arguments and attaches
 * the fragment under a fixed tag. It titles the toolbar with the device name or, for a device with
 * a known parent, the parent's name. The toolbar's home item goes to the previous activity, and
 * back presses are passed to the fragment found by that tag.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.automation3.AutomationManager;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.prisara.carrier.data.model.CarrierThermostat;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseActivity;

/**
 * Activity class to hold automation details
 */

public class ThermostatDetailsActivity extends BaseActivity {
	
	public AutomationDevice device;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_blank_common);
		ThermostatDetailFragment fragment;
		Bundle args = new Bundle();
		// On Android 13 and newer the typed getParcelableExtra overload is used, since older
		// releases only have the untyped one.
		this.device = AppHelper.isAndroid13OrNewer()? getIntent().getParcelableExtra("com.caldeto.tc2.INTENT_STAT_DETAILS", AutomationDevice.class): getIntent().getParcelableExtra("com.caldeto.tc2.INTENT_STAT_DETAILS");
		// The value -1 stands for no position when the extra is absent.
		final int clickedItemPosition = getIntent().getIntExtra("thermostat_adapter_list_item_position", -1);
		args.putParcelable("com.caldeto.tc2.INTENT_STAT_DETAILS", device);
		args.putInt("thermostat_adapter_list_item_position", clickedItemPosition);
		
		// A fragment already restored under this tag is reused, and in that case the freshly built
		// args are not applied to it.
		fragment = (ThermostatDetailFragment) getSupportFragmentManager().findFragmentByTag("thermostat_detail_fragment");
		
		if (fragment == null) {
			fragment = new ThermostatDetailFragment();
			fragment.setArguments(args);
		}
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.container, fragment, "thermostat_detail_fragment");
		ft.commit();
		
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		if (toolbar != null) {
			if (device != null) {
				toolbar.setTitle(device.mAutomationDeviceName);
				toolbar.setNavigationIcon(R.drawable.leftarrow);
				
				if (device.mParentDeviceId > 0) {
					// A positive parent ID marks a device with a parent, which must be a
					// CarrierThermostat for this cast to succeed. If no parent is found, the
					// device's own name stays as the title.
					AutomationDevice carrierDevice = (CarrierThermostat) AutomationManager.INSTANCE.getDeviceById(device.mParentDeviceId);
					if (carrierDevice != null) {
						toolbar.setTitle(carrierDevice.mAutomationDeviceName);
					}
				}
			}
		}
		
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			CameraUtils.logDebug("com.caldeto.tc2.automation.thermostat.view.ThermostatDetailsActivity", "onOptionsItemSelected home");
			activityHistory.previousActivity();
		}
		
		return super.onOptionsItemSelected(item);
		
	}
	
	@Override
	public void onBackHandled() {
		ThermostatDetailFragment fragment = (ThermostatDetailFragment) getSupportFragmentManager().findFragmentByTag("thermostat_detail_fragment");
		if (null != fragment) {
			fragment.handleBackPressed();
		} else finish();
		
	}
	
}
