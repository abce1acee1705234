/*
 * Runs a two-step flow for automation devices inside R.id.automation_container: a device list
 * (AddNewDeviceFragment) and an icon picker (SelectIconFragment). The intent extras decide the
 * mode. "new_device_list" starts add mode; otherwise "device_list_for_icon" starts reassign mode,
 * and isReassignMode drives back navigation, which icon list is offered and what the done button
 * does. A pick in the list arrives in onDeviceSelected, which opens the icon step. The icon choice
 * is written into the shared devices SparseArray in onIconSelected, which then returns to the
 * list. The activity ends through finishWithResult, which echoes the caller's requestCode.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.camera.util.CameraUtils;
import app.devices.model.IconItem;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import session.SessionManager;

/**
 * Activity steps
 *
 * 1) Start this Activity as the screen to choose devices to control
 * 2) Select specific number or devices from Add New Device Fragment
 * 3) Change Icon for devices by going to next step
 */
public class AddNewDeviceActivity
        extends BaseActivity
        implements AddNewDeviceFragment.AddDeviceCallbacks, SelectIconFragment.IconSelectionListener
{

    private static final String TAG = AddNewDeviceActivity.class.getSimpleName();

    // New Devices
    public SparseArray<AutomationDevice> devices;
    public Toolbar toolbar;

    // This to keep track of device selected
    public int devicePosition;

    // Devices origin fragment
    public AddNewDeviceFragment deviceFragment;

    /**
     * Set only after it is looked up by tag or created in showIconSelectionStep; its fields are
     * reassigned on every visit, so a reused instance always shows the current device.
     */
    public SelectIconFragment iconFragment;

    /**
     * Keys for the saved-state bundle; onSaveInstanceState writes them only while the icon step is
     * shown, and onCreate reads them only when the saved position is 2.
     */
    private static final String FRAGMENT_POSITION = "FRAGMENT_POSITION";
    public static final int NO_RESULT = 0;
    private static final String DEVICE_POSITION = "DEVICE_POSITION";
    private static final String AUTOMATION_DEVICE_SPARSE_ARRAY = "AUTOMATION_DEVICE_SPARSE_ARRAY";

    // Fragment position is 1 while the device list is shown
    // and 2 while the icon selection is shown
    public int fragmentPosition;

    public TCTextView doneButton;


    /**
     * Stays false unless the intent lacks "new_device_list"; it is never reset afterwards.
     */
    public boolean isReassignMode;

    /**
     * Filled only in reassign mode, one entry per icon pick; the done button sends one request per
     * entry.
     */
    public List<AutomationDevice> selectedDevices;

    /**
     * Final because showIconSelectionStep hands these exact list objects to the fragment; onCreate
     * may open that step before filling them, and the fragment still sees the entries added later.
     */
    public final ArrayList<IconItem> primaryIcons = new ArrayList<>();
    public final ArrayList<IconItem> secondaryIcons = new ArrayList<>();
    /**
     * Called with the position of the device picked in the list
     */
    @Override
    public void onDeviceSelected(int position)
    {

        // The value is an index into devices, not a device id; it must be stored before
        // showIconSelectionStep reads it through keyAt.
        Log.d(TAG,"position of device "+position);
        devicePosition = position;

        showIconSelectionStep();
    }

    /**
     * Show Device List
     */
    private void showDeviceListStep()
    {

        // With an empty device array there is nothing to show, so the activity returns its result
        // at once.
        if (devices.size() > 0)
        {
            fragmentPosition = 1;

            final FragmentManager fragmentManager = getSupportFragmentManager();

            // Reusing the fragment already registered under "automation" avoids stacking a second
            // instance; its inputs are refreshed below on each call.
            deviceFragment = (AddNewDeviceFragment) fragmentManager.findFragmentByTag("automation");

            if(deviceFragment== null)
            {
                deviceFragment = new AddNewDeviceFragment();
            }

            deviceFragment.newDevices = devices;
            deviceFragment.isSelectMode = isReassignMode;

            final FragmentTransaction ft
                    = fragmentManager.beginTransaction();
            ft.replace(R.id.automation_container, deviceFragment, "automation");
            // Each call pushes a new "automation" entry, even when coming back from the icon step;
            // goBackFromDeviceList depends on the entry count this produces.
            ft.addToBackStack("automation");
            ft.commit();
        }
        else
        {
            // no devices selected, nothing to do
            finishWithResult();
        }
    }

    /**
     * Show Icon Selection step
     */
    private void showIconSelectionStep()
    {
        // update selected device
        final int deviceId = devices.keyAt(devicePosition);

        // Position is turned into a key with keyAt, then the key fetches the device, so the list
        // order must match the SparseArray's key order.
        AutomationDevice automationDevice = devices.get(deviceId);

        final int iconId = automationDevice.mAutomationDeviceType;

        fragmentPosition = 2;

        final FragmentManager fragmentManager = getSupportFragmentManager();

        iconFragment
                = (SelectIconFragment) fragmentManager
                .findFragmentByTag(SelectIconFragment.TAG);

        if (null == iconFragment)
        {
            CameraUtils.logDebug(TAG, "Creating SelectIcon Fragment");
            iconFragment = new SelectIconFragment();
        }

        iconFragment.iconType = iconId;
        iconFragment.deviceName = automationDevice.mAutomationDeviceName;
        iconFragment.isSwitchFlow = isReassignMode;
        iconFragment.device = automationDevice;

        // Picks which icon list to offer. In add mode, mAutomationDeviceType 255 gets primaryIcons
        // and any other type gets secondaryIcons. In reassign mode, only an AutomationSwitch with
        // mSwitchType 1 gets primaryIcons. For example, a reassign-mode device that is not an
        // AutomationSwitch gets secondaryIcons.
        iconFragment.iconItems = (!isReassignMode?automationDevice.mAutomationDeviceType== 255:(automationDevice instanceof AutomationSwitch && ((AutomationSwitch) automationDevice).mSwitchType== 1))? primaryIcons : secondaryIcons;
        toolbar.setTitle(getString(R.string.select_icon));

        final FragmentTransaction ft
                = fragmentManager.beginTransaction();
        ft.replace(R.id.automation_container, iconFragment, SelectIconFragment.TAG);
        ft.addToBackStack(SelectIconFragment.TAG);
        ft.commit();

        // Done stays hidden while choosing an icon; onIconSelected shows it again in reassign
        // mode.
        doneButton.setVisibility(View.GONE);

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_device);

        final Bundle bundle = getIntent().getExtras();

        // A missing "new_device_list" key selects reassign mode, where the devices come from
        // "device_list_for_icon".
        if (bundle != null && bundle.containsKey("new_device_list")) {
            devices = bundle.getSparseParcelableArray("new_device_list");
        }
        else
        {
            devices = bundle.getSparseParcelableArray("device_list_for_icon");
            isReassignMode = true;
        }

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null)
        {
            setSupportActionBar(toolbar);
            if (isReassignMode) {
                toolbar.setTitle(getString(R.string.device_icons));
            } else {
                toolbar.setTitle(getString(R.string.select_icon));
            }
            toolbar.setNavigationIcon(
                    R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);
        // Get a support ActionBar corresponding to this toolbar
        final ActionBar ab = getSupportActionBar();

        // Enabling home-as-up makes the toolbar arrow arrive as android.R.id.home in
        // onOptionsItemSelected.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        doneButton = findViewById(R.id.done);
        // A fresh start opens the list. On restore only the icon step is rebuilt by hand, using
        // the saved position and the saved device array.
        if(savedInstanceState ==  null)
        {
            showDeviceListStep();
        }
        else
        {
            final int fragment_position = savedInstanceState.getInt(FRAGMENT_POSITION);
            if (fragment_position == 2)
            {
                devicePosition = savedInstanceState.getInt(DEVICE_POSITION);
                fragmentPosition = fragment_position;
                // The saved array replaces the one from the intent, so icon edits made before the
                // restart are kept.
                devices = savedInstanceState.getSparseParcelableArray(AUTOMATION_DEVICE_SPARSE_ARRAY);
                showIconSelectionStep();
            }
        }

        primaryIcons.add(new IconItem(getString(R.string.switch_device), R.drawable.ic_switch_enabled));
        primaryIcons.add(new IconItem(getString(R.string.light), R.drawable.ic_bulb_enabled_blue_bg));

        primaryIcons.add(new IconItem(getString(R.string.garage_door), R.drawable.ic_garagedoor_thumb_enabled));
        primaryIcons.add(new IconItem(getString(R.string.sprinkler), R.drawable.ic_sprinkler_enabled));
        primaryIcons.add(new IconItem(getString(R.string.pool_filter), R.drawable.ic_pool_enabled));
        primaryIcons.add(new IconItem(getString(R.string.water_valve), R.drawable.ic_watervalve_thumb_enabled));
        primaryIcons.add(new IconItem(getString(R.string.fan), R.drawable.ic_fan_enabled));


        IconItem lightItem = new IconItem(getString(R.string.light), R.drawable
                .ic_bulb_enabled_blue_bg);
        // Only the two secondary entries carry a deviceType (200 and 201); the primary entries
        // leave it unset.
        lightItem.deviceType = 200;
        secondaryIcons.add(lightItem);

        IconItem windowshade =  new IconItem(getString(R.string.window_shade),R.drawable.ic_blinds_enabled);
        windowshade.deviceType = 201;
        secondaryIcons.add(windowshade);


        selectedDevices = new ArrayList<>();
        doneButton.setOnClickListener(doneClickListener);
    }

    /**
     * Go to Add New Device Fragment
     */
    @Override
    public void onBackHandled()
    {
        // The same routing is used for the toolbar arrow in onOptionsItemSelected: add mode leaves
        // the icon step, and reassign mode pops the stack.
        if (!isReassignMode) {
            goBackFromIconStep();
        } else {
            goBackFromDeviceList();
        }
    }

    /**
     * Copies "requestCode" from the starting intent (-1 if absent) into the result, so the caller
     * can tell which request finished; the result code is 1.
     */
    private void finishWithResult()
    {
        final Intent resultIntent = new Intent();

        resultIntent.putExtra(
                "requestCode",
                getIntent().getIntExtra("requestCode", -1));

        setResult(1, resultIntent);
        finish();
    }

    private void goBackFromIconStep()
    {
        // Leaving the icon step re-shows the list through showDeviceListStep, which pushes a new
        // entry rather than popping. From the list itself, back asks for exit confirmation.
        if ( fragmentPosition == 2)
        {

            final FragmentManager fm = getSupportFragmentManager();
            if ( fm.getBackStackEntryCount() > 0)
            {
                fragmentPosition = 1;
                iconFragment = (SelectIconFragment) getSupportFragmentManager().findFragmentByTag(SelectIconFragment.TAG);
                if (null == iconFragment)
                {
                    CameraUtils.logDebug(TAG, "Creating SelectIcon Fragment");
                    iconFragment = new SelectIconFragment();
                }
                showDeviceListStep();
            }
        }
        else
        {
            // Show confirmation
            showExitConfirmation();
        }
    }

    private void goBackFromDeviceList()
    {
        // More than one entry means the icon step sits above the list, so one pop returns to the
        // list. With only the list left, the user is asked to confirm exit.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            toolbar.setTitle(getString(R.string.device_icons));
            getSupportFragmentManager().popBackStack();
        } else {
            showExitConfirmation();
        }
    }

    /**
     * The device is changed in place inside devices, so the list fragment, which holds the same
     * array, sees the new icon.
     */
    @Override
    public void onIconSelected(int iconId, int iconResId, int type)
    {
        // update selected device
        final int deviceId = devices.keyAt(devicePosition);

        AutomationDevice automationDevice = devices.get(deviceId);
        automationDevice.mSelectedSwitchId = iconId;

        // set the icon res id
        automationDevice.mSwitchResIconId = iconResId;

        // Only reassign mode overwrites the device type with the type of the chosen icon.
        if(isReassignMode) {
            automationDevice.mAutomationDeviceType = type;
        }

        if (automationDevice instanceof AutomationSwitch) {
            ((AutomationSwitch) automationDevice).mSwitchIconID = iconId;
        }

        // In reassign mode the device is queued for the done button and the stack is popped back
        // to the list; in add mode the list is pushed again.
        if (isReassignMode) {

            doneButton.setVisibility(View.VISIBLE);
            selectedDevices.add(automationDevice);
            if (iconFragment != null) {
                toolbar.setTitle(getString(R.string.device_icons));
                getSupportFragmentManager().popBackStack();
            }
        } else {
            // Always move back to device frag list
            showDeviceListStep();
        }
    }

    /**
     * The message depends on the mode. OK returns the result and ends the activity; Cancel only
     * closes the dialog.
     */
    public void showExitConfirmation()
    {
        String msg = getString(isReassignMode?R.string.msg_you_are_about_for_reassign_icon_for_device: R.string.msg_you_are_about);
        final ConfirmationDialogFragment sdf = new ConfirmationDialogFragment();
        sdf.setDialogArguments(getString(R.string.warning),
                msg,
                getString(R.string.cancel),
                getString(R.string.ok),
                new ConfirmationDialogFragment.OkCancelListener()
                {
                    @Override
                    public void onPositive(final DialogInterface dialog)
                    {
                        finishWithResult();
                    }

                    @Override
                    public void onNegative(final DialogInterface dialog)
                    {
                        dialog.dismiss();
                    }

                    @Override
                    public int describeContents()
                    {
                        return 0;
                    }

                    // The listener type requires parcel methods; this one writes nothing and only
                    // logs.
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        CameraUtils.logInfo(TAG, "writeToParcel");
                    }

                });
        // Not cancelable, so back or an outside tap cannot close it; one of the two buttons must
        // be chosen.
        sdf.setCancelable(false);
        sdf.show(
                getSupportFragmentManager(),
                "exit_device_setup_dialog");
    }

    /**
     * Acts only in reassign mode with at least one queued device. For each one it sends the
     * current location id, the device id, the chosen icon id and true through deviceFragment's
     * presenter. requireNonNull throws if the list fragment was never set. The activity is not
     * closed here.
     */
    public final View.OnClickListener doneClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(selectedDevices!=null && !selectedDevices.isEmpty())
            {
                if(isReassignMode)
                {
                    for(AutomationDevice automationDevice: selectedDevices)
                    {
                        Objects.requireNonNull(deviceFragment);
                        long locationId = SessionManager.getCurrentLocationId();
                        deviceFragment.presenter.sendNewDeviceRequest(locationId, automationDevice.mAutomationDeviceID , automationDevice.mSelectedSwitchId, true);
                    }
                }
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
               if (!isReassignMode) {
                    goBackFromIconStep();
                } else {
                    goBackFromDeviceList();
                }
                break;
            default:
                break;
        }

        // The home case is routed by mode and then still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {

        // Only the icon step is saved. The list step has no extra state of its own, and onCreate
        // does not rebuild it by hand.
        super.onSaveInstanceState(outState);

        // Save only to show Select Icon Dialog
        // so backstack can be restored
        if (fragmentPosition == 2)
        {

            outState.putInt(FRAGMENT_POSITION, fragmentPosition);
            outState.putInt(DEVICE_POSITION, devicePosition);
            outState.putSparseParcelableArray(AUTOMATION_DEVICE_SPARSE_ARRAY, devices);
        }
    }

    @Override
    public void onAddFinished()
    {
        // In add mode a finished add returns to the list for the remaining devices; in reassign
        // mode it closes with the result.
        if (!isReassignMode) {
            showDeviceListStep();
        } else {
            finishWithResult();
        }
    }
}
