package com.caldeto.tc2.automation.prisara.carrier.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsTagger;
import app.callback3.CarrierFanModeUpdater;
import app.camera.util.CameraUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.ThermostatTemperature;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.automation.thermostat.view.ThermostatDetailFragment;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import com.caldeto.tc2.core.data.model.response.automation.TCCThermostatdata;
import com.caldeto.tc2.customviews.TCTextView;

import adapters.ModeListAdapter;

import callback.ZoneCallback;

import app.events4.AppConfig;

import dialog.AlertDialog2;

import prisara.carrier.click.CarrierZoneDownClickListener;
import prisara.carrier.click.CarrierZoneUpClickListener;

import passwordlist.ListItem;

import mode.ModeSelectionPresenter;

import session.SessionManager;

import thermostat.KeyUtils;

import java.util.ArrayList;

/**
 * Carrier Thermostat Zone View Handler used to populate all the values on Automation Panel device details page added as a child inside ThermostatDetailFragment container
 */
public final class CarrierDetailsZoneView extends LinearLayout {
    public final String tag = CarrierDetailsZoneView.class.getSimpleName();
    //Holder Object
    public TCTextView mThermostatZoneName;
    public TCTextView mThermostatZoneDescription;
    public TCTextView mCoolTo;
    public ImageView mCoolUpArrow;
    public ImageView mCoolDownArrow;
    public TCTextView mCoolValue;
    public TCTextView mHeatTo;
    public ImageView mHeatUpArrow;
    public ImageView mHeatDownArrow;
    public TCTextView mHeatValue;
    public ImageView mFan;
    public TCTextView mFanMode;
    public TCTextView mSelectedFanMode;
    public ImageView mFanSpinnerArrow;
    public ConstraintLayout mHeatToContainer;
    public ConstraintLayout mCoolToContainer;
    public ConstraintLayout mHoldContainer;
    public ConstraintLayout mFanModeContainer;
    public TCTextView mHoldDescription;
    public AppCompatButton mHoldLeft, mHoldRight;
    public View divider;

    public boolean isLastZone;
    public AutomationThermostat automationThermostat;
    public ZoneCallback mZoneCallback;

    /**
     * This holds -1 until bind copies in the thermostat's mode.
     */
    public int mThermostatMode = -1;
    public ThermostatTemperature mThermostatTemperature;
    public int mCoolMinTemp;
    public int mCoolMaxTemp;
    public int mHeatMinTemp;
    public int mHeatMaxTemp;
    public int mDeadBand;
    public int fanMode;
    public int mThermostatTempScaleFromLocationPanel;
    /**
     * This is the deadband used when the deadband string is empty or not plain digits.
     */
    public static final int DEFAULT_VALUE = 0;


    /**
     * Default Constructor
     *
     * @param context Activity Context
     */
    public CarrierDetailsZoneView(Context context) {
        super(context);

        initViews(context);
    }

    /**
     * Constructor
     *
     * @param context Activity Context
     * @param attrib  layout attributes
     */
    public CarrierDetailsZoneView(Context context, AttributeSet attrib) {
        super(context, attrib);

        initViews(context);
    }

    /**
     * Constructor
     *
     * @param context      Activity Context
     * @param attributeSet layout attributes
     * @param defStyleAttr default def style attributes
     */
    public CarrierDetailsZoneView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        initViews(context);
    }

    /**
     * This method is used to initialize all the views in the class
     */
    public final void initViews(final Context context) {
        // The layout must be inflated before the lookups below. Each lookup expects its id in
        // thermostat_zone, or the listener setup further down fails on null.
        inflate(context, R.layout.thermostat_zone, this);
        mThermostatZoneName = (TCTextView) findViewById(R.id.thermostatZoneName);
        mThermostatZoneDescription = (TCTextView) findViewById(R.id.thermostatZoneDescription);
        mCoolTo = (TCTextView) findViewById(R.id.coolTo);
        mCoolUpArrow = (ImageView) findViewById(R.id.coolUpArrow);
        mCoolDownArrow = (ImageView) findViewById(R.id.coolDownArrow);
        mCoolValue = (TCTextView) findViewById(R.id.coolValue);
        mHeatTo = (TCTextView) findViewById(R.id.heatTo);
        mHeatUpArrow = (ImageView) findViewById(R.id.heatUpArrow);
        mHeatDownArrow = (ImageView) findViewById(R.id.heatDownArrow);
        mHeatValue = (TCTextView) findViewById(R.id.heatValue);
        mFan = (ImageView) findViewById(R.id.fan);
        mFanMode = (TCTextView) findViewById(R.id.fanMode);
        mSelectedFanMode = (TCTextView) findViewById(R.id.selectedFanMode);
        mFanSpinnerArrow = (ImageView) findViewById(R.id.spinner_arrow_image);
        mCoolToContainer = (ConstraintLayout) findViewById(R.id.coolToContainer);
        mHeatToContainer = (ConstraintLayout) findViewById(R.id.heatToContainer);
        divider = findViewById(R.id.divider);
        mHoldContainer = (ConstraintLayout) findViewById(R.id.holdContainer);
        mFanModeContainer = (ConstraintLayout) findViewById(R.id.fanModeContainer);
        mHoldDescription = (TCTextView) findViewById(R.id.holdDescription);
        mHoldLeft = (AppCompatButton) findViewById(R.id.holdLeft);
        mHoldRight = (AppCompatButton) findViewById(R.id.holdRight);
        mCoolUpArrow.setOnClickListener(new CarrierZoneUpClickListener(this, 0));
        mCoolDownArrow.setOnClickListener(new CarrierZoneDownClickListener(this, 0));
        mHeatUpArrow.setOnClickListener(view -> {
            // Taps before the first bind do nothing, because the temperature object only exists
            // after bind.
            if (mThermostatTemperature != null) {
                updateHeatSetPointFromZone(mThermostatTemperature.getHeatSetPoint(), true);
                sendUpdate();
            }
        });
        mHeatDownArrow.setOnClickListener(view -> {
            if (mThermostatTemperature != null) {
                updateHeatSetPointFromZone(mThermostatTemperature.getHeatSetPoint(), false);
                sendUpdate();
            }
        });
        mHoldLeft.setOnClickListener(view -> onCarrierClick());
        mHoldRight.setOnClickListener(new SingleClickListener(this, 1));
        mFanMode.setOnClickListener(new CarrierZoneUpClickListener(this, 1));
        mSelectedFanMode.setOnClickListener(new CarrierZoneDownClickListener(this, 1));
    }

    /**
     * This method is used to set the last Zone property
     *
     * @param isLastZone flag indicating last zone
     */
    public final void setLastZone(final boolean isLastZone) {
        this.isLastZone = isLastZone;
    }

    /**
     * This method is used to update the views for given automation Thermostat automationThermostat
     *
     * @param automationThermostat instance of current Zone or Device
     */
    public final void bind(final AutomationThermostat automationThermostat, final ZoneCallback zoneCallback) {
        setAutomationThermostat(automationThermostat);
        // A null callback keeps the one from an earlier bind, so rebinding without a callback does
        // not detach the view from its fragment.
        if (zoneCallback != null) {
            mZoneCallback = zoneCallback;
        }
        //setting mThermostatMode and setpoints

        mThermostatMode = getAutomationThermostat().mThermostatMode;
        // This is built from the setpoints shown: the energy-save setpoints in modes 4 and 5, and
        // the plain heat and cool setpoints otherwise. The arrows step from these.
        boolean energySave = mThermostatMode == 4 || mThermostatMode == 5;
        mThermostatTemperature = new ThermostatTemperature(
                energySave ? getAutomationThermostat().mEnergySaveHeatSetPoint : getAutomationThermostat().mHeatSetPoint,
                energySave ? getAutomationThermostat().mEnergySaveCoolSetPoint : getAutomationThermostat().mCoolSetPoint);

        //Getting Temperatures
        mCoolMinTemp = getAutomationThermostat().mTCCThermostatData.getmMinCoolSetPoint();
        mCoolMaxTemp = getAutomationThermostat().mTCCThermostatData.getmMaxCoolSetPoint();
        mHeatMinTemp = getAutomationThermostat().mTCCThermostatData.getmMinHeatSetPoint();
        mHeatMaxTemp = getAutomationThermostat().mTCCThermostatData.getmMaxHeatSetPoint();
        // The deadband is parsed only from a non-empty string of plain digits. For example, "2"
        // gives 2, while "1.5" or "-1" fails isDigitsOnly and gives DEFAULT_VALUE, which is 0.
        mDeadBand = (!TextUtils.isEmpty(getAutomationThermostat().mTCCThermostatData.getmDeadbandforF()) &&
                TextUtils.isDigitsOnly(getAutomationThermostat().mTCCThermostatData.getmDeadbandforF()))
                ? Integer.parseInt(getAutomationThermostat().mTCCThermostatData.getmDeadbandforF()) : DEFAULT_VALUE;
        fanMode = getAutomationThermostat().mThermostatFanMode;
        // The scale falls back to 0 when there is no session or no location flags. Every setpoint
        // on this view is formatted with it.
        mThermostatTempScaleFromLocationPanel =
                SessionManager.getCurrentLocation() != null && SessionManager.getCurrentLocation().getLocationModuleFlags() != null
                        ? SessionManager.getCurrentLocation().getLocationModuleFlags().getTemperatureUnits() : 0;
        // The summary is built with the same scale used for the setpoints below.
        String modeSummaryText = KeyUtils.buildModeSummary(getContext(), mThermostatTempScaleFromLocationPanel,
                getAutomationThermostat());
        // These stay 0 for modes not listed below, such as 0 (OFF) and 10 (FAN ONLY), so those
        // modes format 0 as their setpoints.
        int coolSetPoint = 0;
        int heatSetPoint = 0;
        switch (getAutomationThermostat().mThermostatMode) {
            case 1:
            case 2: //HEAT
            case 3: //COOL
            case 6:
                heatSetPoint = getAutomationThermostat().mHeatSetPoint;
                coolSetPoint = getAutomationThermostat().mCoolSetPoint;
                break;

            case 4:
            case 5:
                //energy save setpoints
                heatSetPoint = getAutomationThermostat().mEnergySaveHeatSetPoint;
                coolSetPoint = getAutomationThermostat().mEnergySaveCoolSetPoint;
                break;

            case 11: //AUTO
                heatSetPoint = getAutomationThermostat().mHeatSetPoint;
                coolSetPoint = getAutomationThermostat().mCoolSetPoint;
                break;
        }
        String heatTempValue = KeyUtils.formatSetPoint(heatSetPoint, mThermostatTempScaleFromLocationPanel);
        String coolTempValue = KeyUtils.formatSetPoint(coolSetPoint, mThermostatTempScaleFromLocationPanel);
        //Update ZoneName
        getMThermostatZoneName().setText(getAutomationThermostat().mAutomationDeviceName);
        getMThermostatZoneDescription().setText(modeSummaryText);

        getMCoolValue().setText(coolTempValue);
        getMHeatValue().setText(heatTempValue);
        // fan mode enabled unless the thermostat is off
        setFanModeEnabled(true);
        switch (getAutomationThermostat().mThermostatMode) {
            case 0: //OFF
                setOffState();
                // This comes after setOffState, which makes the fan container visible. In OFF the
                // fan row stays shown but cannot be used.
                setFanModeEnabled(false);
                break;

            case 11: //AUTO
                getMCoolToContainer().setVisibility(VISIBLE);
                getMHeatToContainer().setVisibility(VISIBLE);
                getMFanModeContainer().setVisibility(VISIBLE);
                // AUTO passes the fixed codes 3 and 2, the COOL and HEAT modes, so each row is
                // labelled and coloured as in that single mode.
                getMCoolTo().setText(KeyUtils.formatTargetText(getContext(), 3,
                        heatSetPoint, coolSetPoint, getAutomationThermostat().mCurrentTemperture));
                // setOffState disables these arrows, so they must be enabled again whenever the
                // cool row becomes usable after an earlier OFF or FAN ONLY bind.
                getMCoolUpArrow().setEnabled(true);
                getMCoolDownArrow().setEnabled(true);
                getMCoolTo().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getModeColorRes(3)));
                getMCoolValue().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getValueColorRes(3, heatSetPoint,
                                coolSetPoint, getAutomationThermostat().mCurrentTemperture)));
                getMHeatTo().setText(KeyUtils.formatTargetText(getContext(), 2,
                        heatSetPoint, coolSetPoint, getAutomationThermostat().mCurrentTemperture));
                getMHeatTo().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getModeColorRes(2)));
                getMHeatValue().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getValueColorRes(2, heatSetPoint,
                                coolSetPoint, getAutomationThermostat().mCurrentTemperture)));
                break;
            case 2: //HEAT
                getMCoolToContainer().setVisibility(GONE);
                getMHeatToContainer().setVisibility(VISIBLE);
                getMFanModeContainer().setVisibility(VISIBLE);
                getMHeatTo().setText(KeyUtils.formatTargetText(getContext(),
                        getAutomationThermostat().mThermostatMode, heatSetPoint, coolSetPoint,
                        getAutomationThermostat().mCurrentTemperture));
                getMHeatTo().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getModeColorRes(mThermostatMode)));
                getMHeatValue().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getValueColorRes(mThermostatMode, heatSetPoint,
                                coolSetPoint, getAutomationThermostat().mCurrentTemperture)));
                break;

            case 3: //COOL
                getMCoolToContainer().setVisibility(VISIBLE);
                getMFanModeContainer().setVisibility(VISIBLE);
                getMHeatToContainer().setVisibility(GONE);
                getMCoolTo().setText(KeyUtils.formatTargetText(getContext(),
                        getAutomationThermostat().mThermostatMode, heatSetPoint, coolSetPoint,
                        getAutomationThermostat().mCurrentTemperture));
                getMCoolUpArrow().setEnabled(true);
                getMCoolDownArrow().setEnabled(true);
                getMCoolTo().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getModeColorRes(mThermostatMode)));
                getMCoolValue().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getValueColorRes(mThermostatMode, heatSetPoint,
                                coolSetPoint, getAutomationThermostat().mCurrentTemperture)));
                break;

            case 10:    //FAN ONLY
                // FAN ONLY starts from the OFF layout: cool arrows disabled, value shown as a
                // hyphen, heat and hold rows hidden. Only the label changes.
                setOffState();
                getMFanModeContainer().setVisibility(VISIBLE);
                getMCoolTo().setText(KeyUtils.formatTargetText(getContext(), getAutomationThermostat().mThermostatMode,
                        heatSetPoint, coolSetPoint, getAutomationThermostat().mCurrentTemperture));
                getMCoolTo().setText(getContext().getString(R.string.fan_only));
                getMCoolTo().setTextColor(ContextCompat.getColor(getContext(),
                        KeyUtils.getModeColorRes(mThermostatMode)));
                break;
        }

        ArrayList<ListItem> spinnerModels =
                KeyUtils.buildFanModeItems(getContext(), getAutomationThermostat().mFanModeList);
        ModeInfo[] fanModeList = getAutomationThermostat().mFanModeList;
        // index of the current fan mode, first entry if not listed
        int checkSpinnerSelect = 0;
        // The first matching mode ID wins. An empty list leaves index 0.
        for (int index = 0; index < fanModeList.length; index++) {
            if (fanModeList[index].mModeID == fanMode) {
                checkSpinnerSelect = index;
                break;
            }
        }
        // fanModeList and spinnerModels are indexed alike. The index found in one is used on the
        // other, so buildFanModeItems must return one item per mode, in the same order.
        setFanModeValue(spinnerModels.get(checkSpinnerSelect).label);

        int currentOpMode = getAutomationThermostat().mCurrentOpMode;
        TCCThermostatdata thermostatData = getAutomationThermostat().mTCCThermostatData;
        // A null hold time becomes "" so that the hold message never shows the text "null".
        String mHoldTime = thermostatData != null ? thermostatData.getmTempHoldTime() : null;
        if (mHoldTime == null) {
            mHoldTime = "";
        }
        int mPreviousMode = getAutomationThermostat().mThermostatMode;
        String currentActivity = getAutomationThermostat().mTCCThermostatData.getCurrentActivity();
        // The hold row is shown only when the mode is neither 0 nor 10 and the op mode is not 3.
        // For an op mode other than 0, 1 or 2, the container is made visible, but its text and
        // buttons keep whatever an earlier bind set.
        if (mPreviousMode != 0 && mPreviousMode != 10 && currentOpMode != 3) {
            CameraUtils.logDebug(tag, "carrier Thermostat updating hold status");
            getMHoldContainer().setVisibility(VISIBLE);
            switch (currentOpMode) {
                case 0: //no hold
                    getMHoldDescription().setText(currentActivity);
                    getMHoldLeft().setVisibility(GONE);
                    getMHoldRight().setVisibility(GONE);
                    break;
                case 1: //hold until a time
                    getMHoldDescription().setText(getContext().getString(R.string.msg_carrier_hold, mHoldTime));
                    getMHoldLeft().setText(getContext().getString(R.string.carrier_cancel_hold));
                    getMHoldRight().setText(getContext().getString(R.string.carrier_permanent_hold));
                    getMHoldLeft().setVisibility(VISIBLE);
                    getMHoldRight().setVisibility(VISIBLE);
                    break;
                case 2: //holding
                    getMHoldDescription().setText(getContext().getString(R.string.holding));
                    getMHoldLeft().setText(getContext().getString(R.string.carrier_cancel_hold));
                    getMHoldRight().setText(getContext().getString(R.string.carrier_temporary_hold));
                    getMHoldLeft().setVisibility(VISIBLE);
                    getMHoldRight().setVisibility(VISIBLE);
                    break;
            }
        } else {
            CameraUtils.logDebug(tag, "Thermostat is OFF not updating hold status");
            getMHoldContainer().setVisibility(GONE);
        }
        // The divider is only ever hidden here, never shown again. setLastZone must therefore be
        // called before bind for it to take effect.
        if (isLastZone) {
            getDivider().setVisibility(GONE);
        }
    }

    /**
     * This method is used to send the current setpoints of this zone to ThermostatDetailFragment
     */
    public final void sendUpdate() {
        // The new setpoints are written onto the object returned by copy(), not onto the bound
        // thermostat directly.
        AutomationThermostat zone = getAutomationThermostat().copy();
        CameraUtils.logDebug(tag, "control thermostat command " + zone.mAutomationDeviceID + " heatpoint : " + (mThermostatTemperature !=
                null ? mThermostatTemperature.getHeatSetPoint() : null) + ", coolsetpoint : " + (mThermostatTemperature != null ? mThermostatTemperature.getCoolSetPoint() : null));
        if (mThermostatTemperature != null) {
            zone.mHeatSetPoint = mThermostatTemperature.getHeatSetPoint();
            zone.mCoolSetPoint = mThermostatTemperature.getCoolSetPoint();
        }
        if (mZoneCallback != null) {
            // mZoneCallback must be a ThermostatDetailFragment, or this cast throws
            // ClassCastException.
            ThermostatDetailFragment fragment = (ThermostatDetailFragment) mZoneCallback;
            CameraUtils.logDebug(ThermostatDetailFragment.TAG, "sendUpdateCarrierZone zone : " + zone.mAutomationDeviceName);
            // Progress is shown at once on each tap, although the send waits for the delayed
            // message.
            fragment.showProgressWithoutTitle(fragment.getString(R.string.msg_saving_changes));
            // The map is keyed by device ID, so several taps on one zone before the delay ends
            // leave only the newest setpoints queued for it.
            fragment.mPendingZoneStats.put(zone.mAutomationDeviceID, zone);
            // the fragment sends the queued zone updates after a short delay
            fragment.mViewHandler.removeMessages(9988);
            // Each call cancels any pending 9988 message and starts a new 2000 ms wait, so a burst
            // of taps sends once. For example, taps at 0 s and 1.5 s lead to one send at about 3.5
            // s.
            fragment.mViewHandler.sendEmptyMessageDelayed(9988, 2000L);
        }
    }

    /**
     * This method is used to set the automation thermostat values
     *
     * @param automationThermostat instance of A-Side Thermostat
     */
    public final void setAutomationThermostat(final AutomationThermostat automationThermostat) {
        this.automationThermostat = automationThermostat;
    }

    /**
     * This method is used to retrieve the automation thermostat values
     *
     * @return Instance of AutomationThermostat
     */
    public final AutomationThermostat getAutomationThermostat() {
        return automationThermostat;
    }

    /**
     * This method is used to set the fan mode value
     *
     * @param fanMode thermostat fan mode property
     */
    public final void setFanMode(final int fanMode) {
        this.fanMode = fanMode;
    }

    /**
     * This method is used to get the fan mode value
     *
     * @return fanMode property value
     */
    public final int getFanMode() {
        return fanMode;
    }

    public final String getTAG() {
        return tag;
    }

    /**
     * This method is used to get the zone name text view instance
     *
     * @return TextView instance of mThermostatZoneName
     */
    public final TCTextView getMThermostatZoneName() {
        return mThermostatZoneName;
    }

    /**
     * This method is used to get the mThermostatZoneDescription view instance
     *
     * @return TextView instance of mThermostatZoneDescription
     */
    public final TCTextView getMThermostatZoneDescription() {
        return mThermostatZoneDescription;
    }

    /**
     * This method is used to get the COOL TO view instance
     *
     * @return TextView instance of COOL TO
     */
    public final TCTextView getMCoolTo() {
        return mCoolTo;
    }

    /**
     * This method is used to get the COOL TO arrow up image view instance
     *
     * @return ImageView instance of arrow up
     */
    public final ImageView getMCoolUpArrow() {
        return mCoolUpArrow;
    }

    /**
     * This method is used to get the COOL TO arrow down image view instance
     *
     * @return ImageView instance of arrow down
     */
    public final ImageView getMCoolDownArrow() {
        return mCoolDownArrow;
    }

    /**
     * This method is used to get the COOL TO value view instance
     *
     * @return TextView instance of COOL TO value
     */
    public final TCTextView getMCoolValue() {
        return mCoolValue;
    }

    /**
     * This method is used to get the HEAT TO view instance
     *
     * @return TextView instance of HEAT TO
     */
    public final TCTextView getMHeatTo() {
        return mHeatTo;
    }

    /**
     * This method is used to get the HEAT TO arrow up image view instance
     *
     * @return ImageView instance of arrow up
     */
    public final ImageView getMHeatUpArrow() {
        return mHeatUpArrow;
    }

    /**
     * This method is used to get the HEAT TO arrow down image view instance
     *
     * @return ImageView instance of arrow down
     */
    public final ImageView getMHeatDownArrow() {
        return mHeatDownArrow;
    }

    /**
     * This method is used to get the HEAT TO value view instance
     *
     * @return TextView instance of HEAT TO value
     */
    public final TCTextView getMHeatValue() {
        return mHeatValue;
    }

    /**
     * This method is used to get the FAN image icon view instance
     *
     * @return FanIcon instance of Fan
     */
    public final ImageView getMFan() {
        return mFan;
    }

    /**
     * This method is used to get the FAN MODE view instance
     *
     * @return TextView instance of FAN MODE
     */
    public final TCTextView getMFanMode() {
        return mFanMode;
    }

    /**
     * This method is used to get the SELECTED FAN MODE view instance
     *
     * @return TextView instance of SELECTED FAN MODE
     */
    public final TCTextView getMSelectedFanMode() {
        return mSelectedFanMode;
    }

    /**
     * This method is used to get the FAN MODE ARROW view instance
     *
     * @return ImageView instance of FAN MODE SPINNER
     */
    public final ImageView getMFanSpinnerArrow() {
        return mFanSpinnerArrow;
    }

    /**
     * This method is used to get the HEAT TO CONTAINER view instance
     *
     * @return ConstraintLayout instance of HEAT TO CONTAINER
     */
    public final ConstraintLayout getMHeatToContainer() {
        return mHeatToContainer;
    }

    /**
     * This method is used to get the COOL TO CONTAINER view instance
     *
     * @return ConstraintLayout instance of COOL TO CONTAINER
     */
    public final ConstraintLayout getMCoolToContainer() {
        return mCoolToContainer;
    }

    /**
     * This method is used to get the getDivider view instance
     *
     * @return View instance of Divider
     */
    public final View getDivider() {
        return divider;
    }

    /**
     * This method is used to get the HOLD CONTAINER view instance
     *
     * @return ConstraintLayout instance of HOLD CONTAINER
     */
    public final ConstraintLayout getMHoldContainer() {
        return mHoldContainer;
    }

    /**
     * This method is used to get the FAN MODE CONTAINER view instance
     *
     * @return ConstraintLayout instance of FAN MODE CONTAINER
     */
    public final ConstraintLayout getMFanModeContainer() {
        return mFanModeContainer;
    }

    /**
     * This method is used to get the HOLD TEXT view instance
     *
     * @return TextView instance of HOLD TEXT
     */
    public final TCTextView getMHoldDescription() {
        return mHoldDescription;
    }

    /**
     * This method is used to get the left hold button view instance
     *
     * @return AppCompatButton instance of left hold button
     */
    public final AppCompatButton getMHoldLeft() {
        return mHoldLeft;
    }

    /**
     * This method is used to get the right hold button view instance
     *
     * @return AppCompatButton instance of right hold button
     */
    public final AppCompatButton getMHoldRight() {
        return mHoldRight;
    }

    public final void setDivider(View divider) {
        this.divider = divider;
    }

    public final void setMCoolDownArrow(ImageView mCoolDownArrow) {
        this.mCoolDownArrow = mCoolDownArrow;
    }

    public final void setMCoolTo(TCTextView mCoolTo) {
        this.mCoolTo = mCoolTo;
    }

    public final void setMCoolToContainer(ConstraintLayout mCoolToContainer) {
        this.mCoolToContainer = mCoolToContainer;
    }

    public final void setMCoolUpArrow(ImageView mCoolUpArrow) {
        this.mCoolUpArrow = mCoolUpArrow;
    }

    public final void setMCoolValue(TCTextView mCoolValue) {
        this.mCoolValue = mCoolValue;
    }

    public final void setMFan(ImageView mFan) {
        this.mFan = mFan;
    }

    public final void setMFanMode(TCTextView mFanMode) {
        this.mFanMode = mFanMode;
    }

    public final void setMFanModeContainer(ConstraintLayout mFanModeContainer) {
        this.mFanModeContainer = mFanModeContainer;
    }

    public final void setMFanSpinnerArrow(ImageView mFanSpinnerArrow) {
        this.mFanSpinnerArrow = mFanSpinnerArrow;
    }

    public final void setMHeatDownArrow(ImageView mHeatDownArrow) {
        this.mHeatDownArrow = mHeatDownArrow;
    }

    public final void setMHeatTo(TCTextView mHeatTo) {
        this.mHeatTo = mHeatTo;
    }

    public final void setMHeatToContainer(ConstraintLayout mHeatToContainer) {
        this.mHeatToContainer = mHeatToContainer;
    }

    public final void setMHeatUpArrow(ImageView mHeatUpArrow) {
        this.mHeatUpArrow = mHeatUpArrow;
    }

    public final void setMHeatValue(TCTextView mHeatValue) {
        this.mHeatValue = mHeatValue;
    }

    public final void setMHoldContainer(ConstraintLayout mHoldContainer) {
        this.mHoldContainer = mHoldContainer;
    }

    public final void setMHoldDescription(TCTextView mHoldDescription) {
        this.mHoldDescription = mHoldDescription;
    }

    public final void setMHoldLeft(AppCompatButton mHoldLeft) {
        this.mHoldLeft = mHoldLeft;
    }

    public final void setMHoldRight(AppCompatButton mHoldRight) {
        this.mHoldRight = mHoldRight;
    }

    public final void setMSelectedFanMode(TCTextView mSelectedFanMode) {
        this.mSelectedFanMode = mSelectedFanMode;
    }

    public final void setMThermostatZoneDescription(TCTextView mThermostatZoneDescription) {
        this.mThermostatZoneDescription = mThermostatZoneDescription;
    }

    public final void setMThermostatZoneName(TCTextView mThermostatZoneName) {
        this.mThermostatZoneName = mThermostatZoneName;
    }

    /**
     * This method is used to set the text for FAN MODE field in UI
     *
     * @param fanMode textual value of FAN MODE field
     */
    public final void setFanModeValue(@NonNull final String fanMode) {
        getMSelectedFanMode().setText(fanMode);
    }

    /**
     * This method is used to change the state of FAN MODE field
     *
     * @param enable boolean flag to check enable/disable FAN MODE field
     */
    private void setFanModeEnabled(boolean enable) {
        // The fan icon is left alone. Only the label, the selected value and the spinner arrow
        // change state.
        getMFanMode().setEnabled(enable);
        getMSelectedFanMode().setEnabled(enable);
        getMFanSpinnerArrow().setEnabled(enable);
    }

    /**
     * This method is used to set the values for COOL TO field in OFF mode
     */
    public final void setOffState() {
        //update setpoint container visibility
        getMHeatToContainer().setVisibility(GONE);
        //update fan mode container visibility
        getMFanModeContainer().setVisibility(VISIBLE);
        //hold state
        getMHoldContainer().setVisibility(GONE);
        //update setpoint container visibility
        getMCoolToContainer().setVisibility(VISIBLE);
        // bind's AUTO and COOL branches enable these arrows again, but nothing shown here enables
        // the value field again.
        getMCoolUpArrow().setEnabled(false);
        getMCoolDownArrow().setEnabled(false);
        getMCoolValue().setEnabled(false);
        getMCoolTo().setText(getContext().getString(R.string.off));
        getMCoolValue().setText(getContext().getString(R.string.blank_hyphen));
        getMCoolValue().setTextColor(ContextCompat.getColor(getContext(), R.color.disabled));
        getMCoolTo().setTextColor(ContextCompat.getColor(getContext(), KeyUtils.getModeColorRes(0)));

    }

    /**
     * This method is used to apply the deadband and show the COOL setpoint value, and the HEAT value in AUTO mode
     */
    public final void updateCoolSetPoint(int setPoint) {
        // This runs before the AUTO branch below, which reads the heat setpoint back from
        // mThermostatTemperature after the deadband has been applied.
        KeyUtils.applyDeadband(1, mThermostatTemperature, mDeadBand);
        // The value shown is the setPoint argument, not the one held in mThermostatTemperature.
        String temp = KeyUtils.formatSetPoint(setPoint, mThermostatTempScaleFromLocationPanel);
        getMCoolValue().setText(temp);
        if (11 == getAutomationThermostat().mThermostatMode) {
            if (mThermostatTemperature != null) {
                String val = KeyUtils.formatSetPoint(mThermostatTemperature.getHeatSetPoint(), mThermostatTempScaleFromLocationPanel);
                getMHeatValue().setText(val);
            }
        }
    }

    /**
     * This method is used to apply the deadband and show the HEAT setpoint value, and the COOL value in AUTO mode
     */
    public final void updateHeatSetPoint(int setPoint) {
        // This runs before the AUTO branch below, which reads the cool setpoint back from
        // mThermostatTemperature after the deadband has been applied.
        KeyUtils.applyDeadband(0, mThermostatTemperature, mDeadBand);
        String temp = KeyUtils.formatSetPoint(setPoint, mThermostatTempScaleFromLocationPanel);
        getMHeatValue().setText(temp);
        if (11 == getAutomationThermostat().mThermostatMode) {
            if (mThermostatTemperature != null) {
                String val = KeyUtils.formatSetPoint(mThermostatTemperature.getCoolSetPoint(), mThermostatTempScaleFromLocationPanel);
                getMCoolValue().setText(val);
            }
        }
    }

    /**
     * This method is used to step the COOL setpoint up or down within the allowed range.
     */
    public final void updateCoolSetPointFromZone(int setPoint, final boolean up) {
        if (up) {
            //Temp is MaxCoolSetPoint value for location item
            if (setPoint >= mCoolMaxTemp) {
                return;
            }
            AnalyticsTagger.tagSetPointChange(getContext(), KeyUtils.getDeviceTypeName(getAutomationThermostat().mDeviceType),
                    "Cool");
            // The change is tagged before this check, so it is counted even when there is no
            // temperature object and the value does not move.
            if (mThermostatTemperature != null) {
                setPoint++;
                mThermostatTemperature.setCoolsetPoint(setPoint);
            }
        } else {
            //Temp is MinCoolSetPoint value for location item
            if (setPoint <= mCoolMinTemp) {
                return;
            }
            AnalyticsTagger.tagSetPointChange(getContext(), KeyUtils.getDeviceTypeName(getAutomationThermostat().mDeviceType),
                    "Cool");
            if (mThermostatTemperature != null) {
                setPoint--;
                mThermostatTemperature.setCoolsetPoint(setPoint);
            }
        }
        // This is reached only when a step was allowed. It shows the new value and lets the
        // deadband adjust the pair.
        updateCoolSetPoint(setPoint);
    }

    /**
     * This method is used to step the HEAT setpoint up or down within the allowed range.
     */
    public final void updateHeatSetPointFromZone(int setPoint, final boolean up) {
        if (up) {
            // The bounds are inclusive. With a maximum of 90, a value of 89 steps to 90, and a
            // value of 90 returns unchanged.
            if (setPoint >= mHeatMaxTemp) {
                return;
            }
            AnalyticsTagger.tagSetPointChange(getContext(), KeyUtils.getDeviceTypeName(getAutomationThermostat().mDeviceType),
                    "Heat");
            if (mThermostatTemperature != null) {
                setPoint++;
                mThermostatTemperature.setHeatsetPoint(setPoint);
            }
        } else {
            // With a minimum of 50, a value of 50 or below returns without tagging or changing
            // anything.
            if (setPoint <= mHeatMinTemp) {
                return;
            }
            AnalyticsTagger.tagSetPointChange(getContext(), KeyUtils.getDeviceTypeName(getAutomationThermostat().mDeviceType),
                    "Heat");
            if (mThermostatTemperature != null) {
                setPoint--;
                mThermostatTemperature.setHeatsetPoint(setPoint);
            }
        }
        // This is reached only after a step was allowed. A press at a bound leaves the shown value
        // as it was.
        updateHeatSetPoint(setPoint);
    }

    /**
     * This method is used to offer launching the Carrier Home app, or to tell that the feature is not available
     */
    public final void onCarrierClick() {
        // Without a callback there is no fragment to host a dialog, so the click is ignored.
        if (mZoneCallback != null) {
            ThermostatDetailFragment fragment = (ThermostatDetailFragment) mZoneCallback;
            // Only app variant 2002 gets the plain message dialog. Every other variant gets the
            // confirmation offering to launch the Carrier Home app.
            if (AppConfig.loginType == 2002) {
                fragment.showFeatureNotAvailableDialog(null, fragment.getString(R.string.msg_this_feature_is),
                        fragment.getString(R.string.ok), null);
            } else {
                fragment.showPlayStoreDialog(fragment.getString(R.string.launch_carrier_home),
                        fragment.getString(R.string.msg_carrier_adjustments),
                        fragment.getString(R.string.continue_small).toUpperCase(),
                        fragment.getString(R.string.no));
            }
        }
    }

    /**
     * This method is used to show the fan mode selection dialog with the current fan mode checked
     */
    public final void showFanModePicker() {
        if (mZoneCallback != null) {
            // The state currently shown is written back into the bound thermostat, so the zone
            // given to the updater carries it. A missing temperature object writes 0 for both
            // setpoints.
            getAutomationThermostat().mThermostatMode = mThermostatMode;
            getAutomationThermostat().mThermostatFanMode = fanMode;
            getAutomationThermostat().mHeatSetPoint = (mThermostatTemperature != null ?
                    mThermostatTemperature.getHeatSetPoint() : 0);
            getAutomationThermostat().mCoolSetPoint = (mThermostatTemperature != null
                    ? mThermostatTemperature.getCoolSetPoint() : 0);
            AutomationThermostat zone = getAutomationThermostat();
            ThermostatDetailFragment fragment = (ThermostatDetailFragment) mZoneCallback;
            ArrayList<ListItem> spinnerModels = KeyUtils.buildFanModeItems(fragment.mContext, zone.mFanModeList);
            ModeListAdapter fanModeAdapter = new ModeListAdapter(fragment.mContext, spinnerModels,
                    new CarrierFanModeUpdater(fragment, zone, spinnerModels));
            ArrayList<ListItem> selectableModels = KeyUtils.copySpinnerItems(spinnerModels);
            // The index comes from the fragment's own thermostat list, but it is applied to this
            // zone's items. Both lists must hold the same modes in the same order.
            selectableModels.get(((ModeSelectionPresenter) fragment.mPresenter).indexOfMode(
                    fragment.mStatDevice.mFanModeList, zone.mThermostatFanMode)).selected = true;
            // The adapter was created with spinnerModels, but it ends up showing the list that
            // carries the selected flag.
            fanModeAdapter.setItems(selectableModels);
            AlertDialog2.Builder builder = new AlertDialog2.Builder(fragment.mContext);
            builder.title = fragment.getString(R.string.msg_select_a_fan);
            builder.titleColorRes(R.color.gray_title);
            builder.adapter(fanModeAdapter, null);
            // The dialog is stored on the fragment, which keeps the reference.
            fragment.mFanDialog = builder.show();
        }
    }


    /** Rebinds the view to the zone's thermostat (see bind). */
    public final void update(final AutomationThermostat automationThermostat, final ZoneCallback zoneCallback) {
        bind(automationThermostat, zoneCallback);
    }

    /** Steps the cool set point (see updateCoolSetPointFromZone). */
    public final void changeCoolSetPoint(int setPoint, final boolean up) {
        updateCoolSetPointFromZone(setPoint, up);
    }

    /** Hands the zone's current set points to the fragment (see sendUpdate). */
    public final void updateViews() {
        sendUpdate();
    }

    /** A tap on the fan mode opens the fan mode picker. */
    public final void onAlternateClick() {
        showFanModePicker();
    }
}
