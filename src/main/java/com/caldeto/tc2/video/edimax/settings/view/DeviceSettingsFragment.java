/*
 * Shows a camera's motion-detection settings list with a snapshot, and draws its motion areas to
 * the list's width. The snapshot comes from the host cache, from an asset after a delay for one
 * login type, or from a live connection through the shared LiveManager. The LiveManager's job
 * callbacks first confirm the connection and then return the image bytes. With a snapshot in hand,
 * measureView finds the view width, derives a 16:9 height and scales the motion areas from camera
 * resolution; every list rebuild goes through handler message 100. Toggling motion detection or
 * returning from the area editor pushes the changed setting to the host.
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;

import androidx.activity.m;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.adapter.SettingsAdapter;
import app.camera.AppUtils;
import app.events4.AppConfig;
import app.error.ApiException;
import app.camera.settings.CameraStateCallbacks;
import app.automation.ui.DebugLog;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.wifidoorbell.settings.view.BaseSettingsFragment;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.edimax.honlivesdk.JsonUtils;
import com.edimax.honlivesdk.LiveManager;
import com.edimax.honlivesdk.UIDdata;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DeviceSettingsFragment extends BaseSettingsFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, LiveManager.LiveCallbackListener {

    public static final String TAG = DeviceSettingsFragment.class.getSimpleName();

    public RecyclerView recyclerView;
    public SettingsAdapter adapter;
    public ArrayList<SettingsItem> settingsItems;
    public PartnerCameraSetting cameraSetting;
    public String serialNo;
    public CameraStateCallbacks listener;
    public LiveManager liveManager;
    public String accessToken;
    public String url;
    public String snapshotUrl;
    public Context context;
    /**
     * Snapshot bytes, null until they arrive from an asset or a live job; they are also cached in
     * the host through setSnapshot, so a later resume reuses them.
     */
    public byte[] snapshot;
    /**
     * Measured list width and derived height; both are zero until measureView runs, and the first
     * list is built with these zeros.
     */
    public int width, height;
    /**
     * Camera resolution from CameraUtils.parseResolution; index 0 scales the width and index 1
     * scales the height.
     */
    public int[] resolution;
    /**
     * Set by failed connection or snapshot jobs and cleared when a snapshot arrives; it is passed
     * into each list rebuild.
     */
    public boolean connectionFailed;
    /**
     * The handler is bound to the looper of the thread that creates the fragment, so rebuilds
     * posted from live callbacks run on that looper.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // 100 rebuilds the settings list, 101 loads the snapshot from the assets
            switch (msg.what) {
                case 100:
                    if (cameraSetting != null) {
                        ArrayList<SettingsItem> items = CameraSettingsUtils.buildMotionSettings(context,
                                cameraSetting.getMotionDetection(), cameraSetting,
                                snapshot, connectionFailed, width, height);
                        // The field and the adapter get the same new list, so both refer to the
                        // shown rows.
                        settingsItems = items;
                        adapter.items = items;
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 101:

                    // Decodes the asset and re-encodes it as PNG at quality 100, so snapshot holds
                    // bytes that BitmapFactory can decode again; the stream is closed by
                    // try-with-resources.
                    try (InputStream inputStream = AppContextHolder.instance.getContext().getAssets().open(snapshotUrl)) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        snapshot = stream.toByteArray();
                        listener.setSnapshot(snapshot);
                        measureView();
                    } catch (IOException ex) {
                        CameraUtils.logDebug(TAG, "exception caught " + ex.getMessage());
                    }

                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared LiveManager reports jobs here; onDestroy clears this, so callbacks stop once
        // the fragment is destroyed.
        liveManager = LiveManager.getInstance();
        liveManager.setLiveCallbackListener(this);

        // Saved state takes precedence; arguments are read only on first creation.
        if (savedInstanceState != null) {
            cameraSetting = savedInstanceState.getParcelable("edimax_settings");
            serialNo = savedInstanceState.getString("edimax_device_serial_no");
            accessToken = savedInstanceState.getString("edimax_access_token_tag");
            url = savedInstanceState.getString("edimax_url_tag");
            snapshotUrl = savedInstanceState.getString("edimax_snapshot_url");
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                cameraSetting = arguments.getParcelable("edimax_settings");
                serialNo = arguments.getString("edimax_device_serial_no");
                accessToken = arguments.getString("edimax_access_token_tag");
                url = arguments.getString("edimax_url_tag");
                snapshotUrl = arguments.getString("edimax_snapshot_url");
            }
        }

        // cameraSetting must be present from one of the two sources, since both calls below use
        // it.
        resolution = CameraUtils.parseResolution(cameraSetting);
        // context is already set because onAttach runs before onCreate; this first list has no
        // snapshot and zero size.
        settingsItems = CameraSettingsUtils.buildMotionSettings(context,
                cameraSetting.getMotionDetection(), cameraSetting, snapshot, connectionFailed, width, height);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_device_info, container, false);
        recyclerView = view.findViewById(R.id.rv_edimax_device_info);
        // This fragment handles both row clicks and switch changes from the adapter.
        adapter = new SettingsAdapter(getContext(), settingsItems, this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A snapshot cached by the host avoids a new connection and goes straight to measuring.
        if (listener.getSnapshot() == null) {
            // With a snapshot asset and login type 2002, the asset is loaded after 2000 ms through
            // message 101; otherwise a live connection starts, and its outcome arrives in
            // onLiveJobCallback.
            if (snapshotUrl != null && AppConfig.loginType == 2002) {
                handler.sendEmptyMessageDelayed(101, 2000);
            } else {
                android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("Deviceid:").append(serialNo)
                        .append(" url:"), url, TAG);
                AppUtils.connectDevice(serialNo, accessToken, url, liveManager);
            }
        } else {
            snapshot = listener.getSnapshot();
            connectionFailed = false;
            measureView();
        }
    }

    /**
     * Nothing is measured without a root view. A width of 0 means layout has not happened yet, so
     * a one-shot global layout listener waits for it and removes itself after its first call.
     */
    public final void measureView() {
        View rootView = getView();
        if (rootView == null)
            return;

        width = rootView.getWidth();
        if (width == 0) {
            ViewTreeObserver vto = rootView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    width = rootView.getWidth();
                    // Example: width 1080 gives 1080 * 9 / 16 = 607 in integer arithmetic; with a
                    // screen density of 2.75, the height is Math.round(609.75) = 610.
                    float widthR = width * 9 / 16;
                    height = Math.round(widthR + UIUtils.getScreenDensity(context));
                    updateSnapshotAndAdapter();
                    ViewTreeObserver obs = rootView.getViewTreeObserver();
                    obs.removeOnGlobalLayoutListener(this);
                    m.k(android.support.v4.media.b_2.f("Inside View width:").append(width).append(" height:"),
                            height, TAG);
                }
            });
        } else {
            float widthR = width * 9 / 16;
            height = Math.round(widthR + UIUtils.getScreenDensity(context));
            CameraUtils.logDebug(TAG, "width:" + width + " height:" + height);
            updateSnapshotAndAdapter();
        }
    }

    public final void updateSnapshotAndAdapter() {
        // Example: width 1080 over a resolution width of 1920 gives 0.5625, and height 610 over
        // 1080 gives about 0.565.
        float xF = (float) ((double) width / ((double) resolution[0]));
        float yF = (float) ((double) height / ((double) resolution[1]));
        SparseArray areas = CameraUtils.buildMotionAreas(cameraSetting, xF, yF);
        // Zone data is set on the adapter before message 100 rebuilds the rows, so the new rows
        // use it.
        adapter.maxFrames = CameraUtils.getMotionAreaCount(cameraSetting);
        adapter.sensitivityZones = areas;
        handler.sendEmptyMessage(100);
    }

    @Override
    public void onLiveJobCallback(String uid, int LiveCmdType, int jobArg, byte[] ret, int dataLength, int errorCode) {
        // 1 is the connection job, 100 the snapshot job; error -21 still counts as connected
        if (1 == LiveCmdType && ((0 == errorCode) || (-21 == errorCode))) {
            CameraUtils.logDebug(TAG, "on live job callback connection success");
            // The snapshot is requested only after the connection succeeds, using the uid from the
            // callback.
            liveManager.getSnapshot(JsonUtils.jsonFromObject(UIDdata.createNewUIDdata(uid)));
        } else if (1 == LiveCmdType) {
            // Any other connection error marks failure and rebuilds the list with that state.
            CameraUtils.logDebug(TAG, "on live job callback connection failed");
            connectionFailed = true;
            handler.sendEmptyMessage(100);
        } else if (100 == LiveCmdType &&
                errorCode == 0 && ret != null) {
            // A successful snapshot needs error 0 and non-null bytes; it is cached in the host,
            // then measured and drawn.
            snapshot = ret;
            connectionFailed = false;
            listener.setSnapshot(snapshot);
            measureView();
        } else if (100 == LiveCmdType) {
            // A failed snapshot, including a null result with error 0, keeps the previous bytes
            // but marks failure.
            connectionFailed = true;
            handler.sendEmptyMessage(100);
        }

    }

    @Override
    public void onLiveViewClick() {
        // no-op
    }

    @Override
    public boolean handleError(int errorCode, Exception exception) {
        if (getIsVisible()) {
            dismissProgress();
        }
        return true;
    }

    @Override
    public void onAPIFailed(int apiKey, ApiException exception) {
        if (getIsVisible()) {
            dismissProgress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        DebugLog.logValue("onActivityResult...", requestCode, TAG);

        // Request code 100 matches the area editor started from onClick; on RESULT_OK the returned
        // setting replaces this one, so data must carry it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            cameraSetting = AppHelper.isAndroid13OrNewer() ? data.getParcelableExtra("edimax_settings", PartnerCameraSetting.class) : data.getParcelableExtra("edimax_settings");
            listener.applySetting(cameraSetting);
            listener.refresh();
            // Measuring again rebuilds the motion areas from the edited setting.
            measureView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (CameraStateCallbacks) context;
        this.context = context;
    }

    @Override
    public void onDestroy() {
        liveManager.setLiveCallbackListener(null);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same keys as read in onCreate; the snapshot and measured size are not saved and are
        // obtained again on resume.
        outState.putParcelable("edimax_settings", cameraSetting);
        outState.putString("edimax_device_serial_no", serialNo);
        outState.putString("edimax_access_token_tag", accessToken);
        outState.putString("edimax_url_tag", url);
        outState.putString("edimax_snapshot_url", snapshotUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.switch_selection) {
            // Flips the flag, so 1 becomes 0 and 0 or any other value becomes 1; the host gets the
            // change before the list is rebuilt.
            cameraSetting.setMotionDetection(cameraSetting.getMotionDetection() == 1 ? 0 : 1);
            listener.applySetting(cameraSetting);
            listener.refresh();
            handler.sendEmptyMessage(100);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_adjust_area) {
            CameraUtils.logDebug(TAG, "device id:" + serialNo);
            // These extra keys are the same ones AdjustMotionAreaFragment reads from its host
            // activity's intent.
            Intent adjustMotion = new Intent(getActivity(), AdjustMotionFrameActivity.class);
            adjustMotion.putExtra("edimax_settings", cameraSetting);
            adjustMotion.putExtra("edimax_device_serial_no", serialNo);
            adjustMotion.putExtra("edimax_snapshot_bitmap", snapshot);
            startActivityForResult(adjustMotion, 100);
        } else {
            // The clicked row's position is looked up in a list rebuilt from the same inputs as
            // the displayed one.
            int pos = recyclerView.getChildLayoutPosition(v);
            ArrayList<SettingsItem> listItems = CameraSettingsUtils.buildMotionSettings(context,
                    cameraSetting.getMotionDetection(), cameraSetting, snapshot, connectionFailed, width, height);
            SettingsItem item = (SettingsItem) listItems.get(pos);
            // Each of the four area rows passes its own code to setVolume; other rows do nothing.
            switch (item.category) {
                case R.string.detection_area_1:
                    listener.setVolume(10007);
                    break;
                case R.string.detection_area_2:
                    listener.setVolume(10008);
                    break;
                case R.string.detection_area_3:
                    listener.setVolume(10009);
                    break;
                case R.string.detection_area_4:
                    listener.setVolume(10010);
                    break;
            }
        }
    }

    @Override
    public void onAPICompleted(BaseResponseModel result) {
        // 79: UPDATE_PARTNER_CAMERA_SETTINGS
        if (getIsVisible() && result.getApiKey() == 79) {
            CameraUtils.logDebug(TAG, "completed UPDATE_PARTNER_CAMERA_SETTINGS");
            dismissProgress();
            // Once the update completes, the progress dialog is dismissed and the host stops
            // playback.
            listener.stopPlayback();
        }
    }

    @Override
    public void onAPIStarted(int update_partner_camera_settings) {
        // Only key 79 shows the saving dialog, which onAPICompleted, onAPIFailed or handleError
        // later dismiss.
        if (update_partner_camera_settings == 79) {
            showProgressWithoutTitle(context.getString(R.string.msg_saving_camera_settings));
            CameraUtils.logDebug(TAG, "Starting GET_PARTNER_CAMERA_SETTINGS");
        }
    }
}
