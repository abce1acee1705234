/*
 * Hosts the sensor list and its filter screen in one container, swapping between a
 * SensorListFragment tagged "sensor_list" and a SensorFilterFragment tagged "filter_sensor_list".
 * The filter button opens the filter screen, and applying a filter or pressing back there returns
 * to the list through showSensorList. The activity holds filterSensorType, groupBy and zoneList so
 * they carry over each swap, and filterSensorType is also saved across recreation. The intent
 * supplies the partition, the custom arming and bypass info flags, and the starting filter.
 */
package com.caldeto.tc2.sensors.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import androidx.core.content.ContextCompat;
import app.camera.util.CameraUtils;

import java.util.ArrayList;

public class SensorListActivity extends BaseActivity implements SensorFilterFragment.OnSensorFilterSelectedListener, SensorListFragment.SensorListCallback {
    public ImageView filterButton;
    public int filterSensorType;
    /**
     * Grouping mode passed to the list under "GROUP_BY". It starts at 1 and is updated through
     * onGroupByChanged.
     */
    public int groupBy = 1;
    public Toolbar toolbar;
    /**
     * Zones copied from the list fragment before the filter opens, then passed back under
     * "sensor_list" to the list shown afterwards.
     */
    public ArrayList<ZoneInfo> zoneList;
    public final View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SensorListFragment sensorListFragment = (SensorListFragment) SensorListActivity.this.getSupportFragmentManager().findFragmentByTag("sensor_list");
            if (sensorListFragment != null) {
                // If no list fragment is found, zoneList keeps its previous value, which may be
                // null.
                SensorListActivity.this.zoneList = sensorListFragment.zoneInfoList;
            }
            SensorListActivity.this.filterButton.setVisibility(View.GONE);
            SensorListActivity.this.toolbar.setTitle(SensorListActivity.this.getString(R.string.filters));
            SensorListActivity sensorListActivity = SensorListActivity.this;
            int i = sensorListActivity.filterSensorType;
            SensorFilterFragment sensorFilterFragment = new SensorFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("filter_sensor_list", i);
            sensorFilterFragment.setArguments(bundle);
            // The listener is set directly so the filter fragment can report back without
            // depending on onAttach.
            sensorFilterFragment.listener = sensorListActivity;
            FragmentManager manager = sensorListActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            // No addToBackStack call is made, so back from the filter screen is handled in
            // onBackHandled.
            transaction.replace(R.id.container, sensorFilterFragment, "filter_sensor_list");
            transaction.commit();
        }
    };


    public final void showSensorList(boolean readFilterFromIntent) {
        Bundle bundle = new Bundle();
        boolean displayBypassInfo = getIntent().getBooleanExtra("com.caldeto.tc2.INTENT_DISPLAY_SENSOR_BYPASS_INFO", false);
        // Only the first display reads the starting filter from the intent, and later calls keep
        // the value chosen on the filter screen. Example: the intent gives 4, the user applies 2,
        // and showSensorList(false) passes 2.
        if (readFilterFromIntent) {
            this.filterSensorType = getIntent().getIntExtra("filter_sensor_list", 0);
        }
        String partitionId = getIntent().getStringExtra("filter_partition_id");
        boolean armCustom = getIntent().getBooleanExtra("sensor_arm_custom", false);
        bundle.putBoolean("sensor_arm_custom", armCustom);
        bundle.putBoolean("com.caldeto.tc2.INTENT_DISPLAY_SENSOR_BYPASS_INFO", displayBypassInfo);
        bundle.putInt("filter_sensor_list", this.filterSensorType);
        bundle.putString("filter_partition_id", partitionId);
        bundle.putParcelableArrayList("sensor_list", this.zoneList);
        bundle.putInt("GROUP_BY", this.groupBy);
        // An existing list fragment is reused with the new arguments; otherwise a new one is
        // created.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("sensor_list");
        if (fragment == null) {
            fragment = new SensorListFragment();
        }
        fragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container, fragment, "sensor_list");
        transaction.commit();
        // Custom arming hides the filter button, so the filter screen cannot be opened in that
        // mode.
        if (!armCustom) {
            this.filterButton.setVisibility(View.VISIBLE);
        } else {
            this.filterButton.setVisibility(View.GONE);
        }
        this.toolbar.setTitle(getString(R.string.sensors));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_blank_common);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        Toolbar currentToolbar = this.toolbar;
        if (currentToolbar != null) {
            currentToolbar.setTitle(getString(R.string.sensors));
            this.toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((ViewGroup) findViewById(R.id.container)).setBackgroundColor(ContextCompat.getColor(this, R.color.home_bg));
        this.filterButton = (ImageView) findViewById(R.id.sensor_filter_button);
        this.filterButton.setOnClickListener(this.filterClickListener);
        // On first creation the list is shown. After recreation only the saved filter type is read
        // back here.
        if (bundle == null) {
            showSensorList(true);
        } else {
            this.filterSensorType = bundle.getInt("filter_sensor_list");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            CameraUtils.logDebug("SensorListActivity", "onOptionsItemSelected home");
            // The toolbar's up arrow is handled as a back press.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("filter_sensor_list", this.filterSensorType);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onSignalRDisconnect(int i) {
        super.onSignalRDisconnect(i);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("sensor_list");
        if (fragment != null) {
            SensorListFragment sensorListFragment = (SensorListFragment) fragment;
            app.automation.ui.DebugLog.logValue("updateSensorListOnPanelStateChange panelState; ", i, SensorListFragment.TAG);
            // Message 1 is sent to the list fragment's handler, and only when that fragment is
            // present.
            sensorListFragment.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onBackHandled() {
        // Back on the filter screen returns to the list with the filter unchanged, while back on
        // the list closes the activity.
        if (getSupportFragmentManager().findFragmentByTag("filter_sensor_list") != null) {
            showSensorList(false);
        } else {
            finish();
        }
    }

    @Override
    public void setListVisibility(int i) {
        // filterButton is null until onCreate sets it, so earlier calls are ignored.
        ImageView imageView = this.filterButton;
        if (imageView != null) {
            imageView.setVisibility(i);
        }
    }

    @Override
    public void onGroupByChanged(int i) {
        this.groupBy = i;
    }
}
