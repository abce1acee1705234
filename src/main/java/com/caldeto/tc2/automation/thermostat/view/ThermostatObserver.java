/*
 * Observes values for two owners, with kind fixing both the owner's type and the value's type.
 * Kind 0 serves ThermostatDetailFragment and handles carrier control command responses: it
 * refreshes zone views on success and rolls the fragment back on error. Any other kind serves
 * ScenesManager and rebuilds its scene items once zone info becomes available.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.automation3.AutomationManager;
import zone.Zone;
import app.camera.util.CameraUtils;
import app.scenes.ScenesManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.prisara.carrier.view.CarrierDetailsZoneView;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;

import java.util.Iterator;
import java.util.Objects;

public final class ThermostatObserver implements Observer {
	
	public final int kind;
	public final Object owner;
	
	public ThermostatObserver(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				final ThermostatDetailFragment me = (ThermostatDetailFragment) owner;
				AutomationCommandResponse carrierCommandResponse = (AutomationCommandResponse) value;
				// Only request ID 1001 is handled, and only while mZonesLoaded is false. Any other
				// response is logged and then clears mZonesLoaded, so a response that arrives
				// while the flag is set is skipped once and the next one is handled.
				if (carrierCommandResponse.getRequestId() == 1001 && !me.mZonesLoaded) {
					CameraUtils.logDebug(ThermostatDetailFragment.TAG, "Carrier control command response - " + carrierCommandResponse.toString());
					
					if (carrierCommandResponse.getResult() instanceof Result.Loading) {
						CameraUtils.logDebug(ThermostatDetailFragment.TAG, "Loading");
					} else if (carrierCommandResponse.getResult() instanceof Result.Success || carrierCommandResponse.getExtraCarrierData() != null) {
						// Loading was checked first, so this branch takes Success and any
						// non-Loading response carrying extra carrier data, even one whose result
						// is an Error.
						CameraUtils.logDebug(ThermostatDetailFragment.TAG, "Success");
						me.dismissProgress();
						me.mZoneModeSet = false;
						
						// A nonnegative mZoneMode means one mode was sent for all zones, so it is
						// written into every zone view's thermostat. Otherwise only the zones
						// listed in the response are refreshed from AutomationManager.
						if (me.mZoneMode >= 0) {
							CameraUtils.logDebug(ThermostatDetailFragment.TAG, "Carrier control command success - update stat mode");
							Iterator<CarrierDetailsZoneView> it = me.mZoneViews.values().iterator();
							while (it.hasNext()) {
								CarrierDetailsZoneView zone = it.next();
								AutomationThermostat carrierStat = zone.automationThermostat;
								carrierStat.mThermostatMode = me.mZoneMode;
								zone.update(carrierStat, null);
								
							}
							
						} else {
							
							if (carrierCommandResponse.getZones() != null) {
								for (Zone m5Zone : carrierCommandResponse.getZones()) {
									CarrierDetailsZoneView theZoneView = me.mZoneViews.get(m5Zone.getDeviceId());
									if (theZoneView != null) {
										theZoneView.update(AutomationManager.INSTANCE.findThermostatById(m5Zone.getDeviceId()), null);
									} else {
										CameraUtils.logDebug(ThermostatDetailFragment.TAG, "CarrierDetailsZoneView null not able to update UI");
									}
								}
							}
						}
						
					} else if (carrierCommandResponse.getResult() instanceof Result.Error) {
						CameraUtils.logDebug(ThermostatDetailFragment.TAG, "Error");
						me.dismissProgress();
						
						// Reloads each zone view from AutomationManager's copy and then resets
						// mZoneMode to -1, so a later success takes the per-zone branch instead of
						// the all-zones one.
						if (me.mZoneMode >= 0) {
							Iterator<CarrierDetailsZoneView> it = me.mZoneViews.values().iterator();
							while (it.hasNext()) {
								CarrierDetailsZoneView zone = it.next();
								AutomationThermostat stat = AutomationManager.INSTANCE.findThermostatById(zone.automationThermostat.mAutomationDeviceID);
								zone.update(stat, null);
							}
							me.mZoneMode = -1;
						} else {
							Iterator<AutomationThermostat> it = me.mPendingZoneStats.values().iterator();
							while (it.hasNext()) {
								AutomationThermostat stat = it.next();
								// Each pending stat must have a zone view under its ID, because
								// the view is used without a null check.
								CarrierDetailsZoneView zone = me.mZoneViews.get(stat.mAutomationDeviceID);
								stat = AutomationManager.INSTANCE.findThermostatById(stat.mAutomationDeviceID);
								zone.update(stat, null);
							}
						}
						me.restoreStatDevice();
						me.setupSpinners();
						me.mZoneModeSet = false;
						if (me.context != null) {
							Toast.makeText(me.context, R.string.msg_unable_to_apply_the, Toast.LENGTH_LONG).show();
						}
					}
					
				}
				
				else {
					CameraUtils.logDebug(ThermostatDetailFragment.TAG, "ignoring response as this was not placed from details screen or first observer response=" + me.mZonesLoaded);
					me.mZonesLoaded = false;
				}
				
			}
			break;
			default: {
				ScenesManager manager = (ScenesManager) owner;
				Boolean it = (Boolean) value;
				// Objects.equals treats null and false alike, so only a true value triggers the
				// rebuild. The rebuild refreshes zones first, then builds scene items and
				// notifies.
				if (Objects.equals(it, Boolean.TRUE)) {
					CameraUtils.logDebug(ScenesManager.TAG, "zone info now available");
					manager.zones = manager.getZones();
					manager.buildSceneItems();
					manager.notifySceneListUpdated();
				}
				
				break;
			}
		}
	}
}
