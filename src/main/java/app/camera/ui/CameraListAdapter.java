/*
 * Drives a RecyclerView list of cameras from several partner kinds, each with its own row layout
 * and view holder chosen by getItemViewType. The constructor sends one startup request per camera
 * through SubscriptionManager. onBindViewHolder first resets a row's widgets by view type, then
 * applies status, signal, privacy and thumbnail state by partner. Thumbnails are kept as bytes on
 * each Camera model, and the shouldExecuteDownloadImageTask flag decides whether a bind starts a
 * download. Download callbacks and thumbnailHandler clear that flag and notify the row, and the
 * rebind draws either the image or a no-preview state. Adapter positions double as download
 * request ids and Handler message codes.
 */
package app.camera.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.model.camera.AIOCamera;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.MotionViewerCamera;
import com.caldeto.tc2.video.model.camera.Thumbnail;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.NetworkInfo;
import com.caldeto.tc2.video.model.device.WiFi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.analytics.AnalyticsTagger;
import app.camera.request2.CameraRequestHandler;
import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;
import app.camera.view.CameraViewCallbacks;
import app.camera3.CameraManager;
import app.device.ApiRequestRouter;
import app.imagecache.ImageUtils;
import app.request.models.DeviceSelectRequest;
import app.security.util.SecurityStateUtils;
import app.session2.CommonCache;
import app.ui.touch.ItemTouchViewHolder;
import camera.request.CameraListRequest;
import camera.request.CameraRequest;
import camera.request.EdiMaxCameraRequest;
import app.camera.type.CameraType;
import requests2.TimestampRequest;
import subscription.Subscriber;
import subscription.SubscriptionManager;

/**
 * Camera list adapter to show list of cameras.
 */
public class CameraListAdapter extends MovableListAdapter {
    /**
     * Backing list for every row. The adapter keeps the reference it is given, so changes the
     * caller makes to the list show through. Binding changes the model objects in place:
     * thumbnails, download flags, takeSnapshotEnabled, isGenerateClipEnabled and
     * fetchedSnapshotInfo.
     */
    public final ArrayList<ICamera> cameras;
    public Calendar calendar;

    public final CameraTabListener listener;
    public final Context context;
    public final CameraViewCallbacks networkHelper;
    public final Subscriber taskRunner;
    /**
     * Refreshed from the cached arming state each time an EdiMax row is bound, so it holds the
     * value mapped at the latest such bind. showArmStateNotification reads it.
     */
    public int armState;
    /**
     * Read only in the panel-camera branch of onBindViewHolder. When true, a row there shows no
     * thumbnail, starts no download and disables taking a snapshot.
     */
    public boolean privacyMode;

    // Handles thumbnail download timeouts
    public final Handler thumbnailHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            CameraUtils.logDebug("g", "inside handle msg thumbnail timeout");
            // The list can change between posting and delivery, so an out-of-range position is
            // ignored. An in-range position may by then belong to a different camera, and that
            // camera is the one checked.
            if (msg.what < cameras.size()) {
                Camera camera = cameras.get(msg.what).getCamera();
                if (camera.cameraThumbnail == null || (camera.cameraThumbnail != null && camera.cameraThumbnail.image == null)) {
                    CameraUtils.logDebug("g", "inside handler, for position :: " + msg.what);
                    // Clearing the flag before notifying makes the rebind take the bindOnlineState
                    // route instead of starting another download. A late image is therefore not
                    // waited for any longer.
                    camera.shouldExecuteDownloadImageTask = false;
                    notifyItemChanged(msg.what);
                }
            }
            // Returning false lets Handler go on to its own handleMessage, which this instance
            // does not override, so nothing more happens.
            return false;
        }
    });

    /**
     * Constructor
     *
     * @param cameras
     * @param listener
     * @param taskRunner subscriber for the requests
     */
    public CameraListAdapter(ArrayList<ICamera> cameras,
                             CameraTabListener listener, Subscriber taskRunner,
                             Context context, CameraViewCallbacks networkHelper) {
        this.cameras = cameras;
        this.listener = listener;
        this.context = context;
        this.networkHelper = networkHelper;
        this.taskRunner = taskRunner;

        // Request thumbnail images
        if (cameras != null) {
            // position advances in step with i. It indexes the fragment's cameraList, so that list
            // is expected to be in the same order as this adapter's list.
            int position = 0;
            for (int i = 0; i < this.cameras.size(); ++i) {
                ICamera camera = this.cameras.get(i);
                // Fetch thumbnail if TC camera
                if ((null != camera.getCamera()) && (camera.getCamera().partner == CameraType.tc)) {
                    SubscriptionManager.INSTANCE.requestMultiple(new CameraRequest(camera.getCamera()),
                            CameraRequestHandler.getInstance(), taskRunner, true);
                }

                //if skybell get the battery request last fetched
                else if (null != camera.getCamera() && camera.getCamera().partner == CameraType.skyBell) {
                    // The DoorBell wrapper is built only to reach camera.device.tcid for the
                    // TimestampRequest. That request goes through ApiRequestRouter, not
                    // CameraRequestHandler.
                    DoorBell cameraSkyBell = new DoorBell(camera.getCamera(), null, "-1", null, null, 0, null);
                    SubscriptionManager.INSTANCE.requestMultiple(new TimestampRequest(cameraSkyBell.camera.device.tcid),
                            ApiRequestRouter.getInstance(), taskRunner, true);
                }

                //snapshot URL received in WF Response
                else if (null != camera.getCamera() && (camera.getCamera().partner == CameraType.ediMax
                        || camera.getCamera().partner == CameraType.motionViewer)) {
                    // The cast throws ClassCastException if the listener is any CameraTabListener
                    // other than CameraTabFragment. Every EdiMax or motion-viewer camera also
                    // sends its own CameraListRequest, so two such cameras produce two list
                    // requests.
                    CameraTabFragment cameraTabFragment = (CameraTabFragment) listener;
                    Camera tcCamera2 = cameraTabFragment.cameraList.get(position).getCamera();
                    cameraTabFragment.cameraPresenter.onEdiMaxCommandResult(tcCamera2.device.serialID, false, null, position);

                    SubscriptionManager.INSTANCE.requestMultiple(
                            new CameraListRequest(), CameraRequestHandler.getInstance(),
                            taskRunner, false);
                }
                // Fetch if unicorn camera
                else if (null != camera.getCamera() && (camera.getCamera().partner == CameraType.xavi)) {
                    // Sends the same request that requestDeviceSelect sends, keyed by the camera's
                    // device id.
                    DeviceSelectRequest deviceSelectRequest = new DeviceSelectRequest(camera.getDeviceId());
                    SubscriptionManager.INSTANCE.requestMultiple(deviceSelectRequest,
                            CameraRequestHandler.getInstance(), taskRunner, true);
                }

                position += 1;
            }
        }
    }

    /**
     * Show context menu for the item.
     *
     * @param view         Anchor menu view
     * @param viewType View type of the camera
     * @param itemPosition Position of the item in the list where the context menu should be presented
     */
    public static void showCameraMenu(CameraListAdapter adapter, View view, int viewType, int itemPosition) {
        // Builds a popup for the row at itemPosition, which must be a valid index into cameras.
        // The casts below expect viewType to match the model class stored at that index, as
        // getItemViewType guarantees for bound rows.
        PopupMenu popup = new PopupMenu(adapter.context, view);
        Menu menu = popup.getMenu();
        // Every type except MotionViewer gets a Settings entry. MotionViewer gets only the record
        // entry, which is disabled while a clip is already requested or clip generation is turned
        // off.
        if (MotionViewer != viewType) {
            MenuItem settingsMenuItem = menu.add(adapter.context.getString(R.string.settings));
            settingsMenuItem.setOnMenuItemClickListener(
                    new CameraMenuItemListener(adapter, itemPosition, 0));
        } else {
            MotionViewerCamera camera = (MotionViewerCamera) adapter.cameras.get(itemPosition);
            MenuItem generateClipMenuItem = menu.add(adapter.context.getString(R.string.record_now));
            generateClipMenuItem.setEnabled(!camera.isGenerateClipRequested && camera.isGenerateClipEnabled);
            generateClipMenuItem.setOnMenuItemClickListener(new KeyPadMenuListener(adapter, itemPosition));
        }

        // The snapshot entry follows takeSnapshotEnabled, which the panel-camera bind keeps false
        // while a download is running or privacyMode is on.
        if (AioCameraType == viewType) {
            AIOCamera camera = (AIOCamera) adapter.cameras.get(itemPosition);
            MenuItem item = menu.add(R.string.take_snapshot);
            item.setEnabled(camera.takeSnapshotEnabled);
            item.setOnMenuItemClickListener(new ClipDeleteMenuListener(adapter, itemPosition, 0));
        }

        if (TcCameraType == viewType) {
            Camera camera = adapter.cameras.get(itemPosition).getCamera();
            // The checks run in order and stop at the first failure, so configuration and firmware
            // are checked for null before firmware.state is read. For example, firmware state 1
            // with Wi-Fi channel 6 shows the entry, and channel 0 or -2 hides it.
            boolean showUpdateFirmwareOption = camera.device.configuration != null
                    && camera.device.configuration.firmware != null
                    && camera.device.configuration.firmware.state == 1
                    && camera.getWifiChannel() != -2
                    && camera.getWifiChannel() != 0;

            if (showUpdateFirmwareOption) {
                ICamera updateCamera = adapter.cameras.get(itemPosition);
                MenuItem updateFirmwareMenuItem = menu
                        .add(adapter.context.getString(R.string.update_firmware));
                updateFirmwareMenuItem
                        .setOnMenuItemClickListener(new FirmwareUpdateMenuListener(adapter, updateCamera));
            }
        }
        popup.show();
    }

    /**
     * Show the camera preview and other corresponding data when the camera is online.
     *
     * @param cameraViewHolder Camera View Holder
     * @param position         Position in the camera list
     */
    public final void bindOnlineState(BaseViewHolder cameraViewHolder, int position) {
        // A still-set download flag takes precedence over a stored thumbnail, so a flagged row
        // shows the no-preview state even when bytes exist. The else-if below is therefore reached
        // only when a thumbnail object exists and the flag is clear.
        if (cameras.get(position).getCamera().cameraThumbnail == null ||
                cameras.get(position).getCamera().shouldExecuteDownloadImageTask) {
            cameraViewHolder.thumbnailProgress.setVisibility(View.GONE);
            cameraViewHolder.videoImage.setImageBitmap(null);

            // Motion-viewer rows get an empty state line here. Other kinds show the no-preview
            // text and an enabled image and link, so the user can still start live viewing.
            if (!(cameras.get(position).getCamera().partner == CameraType.motionViewer)) {
                //all cameras except motion viewer
                cameraViewHolder.watchNowText.setVisibility(View.VISIBLE);
                cameraViewHolder.videoImage.setEnabled(true);
                cameraViewHolder.watchNowText.setEnabled(true);
                cameraViewHolder.stateText.setText(context.getResources().getString(R.string.no_preview_available));
            } else { //motion viewer specific
                cameraViewHolder.stateText.setText("");
            }
        } else if (cameras.get(position).getCamera().cameraThumbnail != null) {
            // Display the image
            CameraUtils.logDebug("g", "show Online for position :: " + position);

            //stateText was set GONE by motionViewer holder class, making VISIBLE again
            cameraViewHolder.stateText.setVisibility(View.VISIBLE);

            // The stored bytes are decoded again on every bind. A null decode leaves whatever
            // bitmap the recycled image view already holds.
            Bitmap bitmap = ImageUtils.toBitmap(cameras.get(position).getCamera().cameraThumbnail.image);
            if (bitmap != null) {
                cameraViewHolder.videoImage.setImageBitmap(bitmap);
            }
            cameraViewHolder.videoImage.setScaleType(ImageView.ScaleType.FIT_XY);
            cameraViewHolder.thumbnailProgress.setVisibility(View.GONE);

            //if cameraType is motion viewer use its local date-time from its model
            if (cameras.get(position).getCamera().partner == CameraType.ediMax
                    && !TextUtils.isEmpty(DateUtils2.formatDateTime(cameras.get(position).getCamera().cameraThumbnail.timeStamp))) {
                cameraViewHolder.stateText.setText(DateUtils2.formatDateTime(cameras.get(position).getCamera().cameraThumbnail.timeStamp));
            } else if (cameras.get(position).getCamera().partner == CameraType.motionViewer
                    && !TextUtils.isEmpty(((MotionViewerCamera) cameras.get(position)).snapShotCreatedDate)) {
                MotionViewerCamera motionViewerCamera = (MotionViewerCamera) cameras.get(position);
                String createdDate = motionViewerCamera.snapShotCreatedDate;
                String localDate = "";
                if (createdDate != null) {
                    // Convert the camera's US formatted date into the user's date format and time zone
                    String pattern = DateUtils2.getDatePattern() + " hh:mm:ss a";
                    // The source parser has no time zone set, so it reads the text in the device
                    // default zone. The output is rendered in DateUtils2.getLocalTimeZone(), so
                    // the shown time moves by any difference between the two zones. The day, month
                    // and year order follows the user's pattern, while the 12-hour clock and AM/PM
                    // marker are kept.
                    SimpleDateFormat cameraFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                    try {
                        Date date = cameraFormat.parse(createdDate);
                        SimpleDateFormat localFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                        localFormat.setTimeZone(DateUtils2.getLocalTimeZone());
                        localDate = localFormat.format(date);
                    } catch (ParseException e) {
                        CameraUtils.logError("g", e.getMessage());
                        // If parsing fails, the camera's raw string is shown as it is instead of a
                        // blank line.
                        localDate = createdDate;
                    }
                }
                cameraViewHolder.stateText.setText(localDate);
            } else {
                //Cameras other than MotionViewer
                cameraViewHolder.stateText.setText(DateUtils2.getCurrentDateTime());
            }

            cameraViewHolder.videoImage.setEnabled(true);
        }
        // These three steps run for both branches, so any row passed here gets the normal top bar,
        // no offline image and a visible signal icon.
        cameraViewHolder.topBar.setBackground(AppCompatResources.getDrawable(context, R.drawable.video_list_item_top_bar_bg));
        cameraViewHolder.offlineImage.setVisibility(View.GONE);
        cameraViewHolder.signalStrength.setVisibility(View.VISIBLE);

    }

    /**
     * Request refresh image thumbnail for the given item.
     *
     * @param position the position of the item whose snapshot should be refreshed
     */
    public void refreshItem(int position) {
        // Request camera list refresh
        if (cameras.size() > position) {
            // -1 is the RecyclerView no-position value and is skipped. Setting the flag makes the
            // next bind for that row start a fresh download. notifyItemRangeChanged with a count
            // of 1 redraws just this row, even if its element is null.
            if (position != -1) {
                ICamera tcCamera = cameras.get(position);
                if (tcCamera != null) {
                    tcCamera.getCamera().shouldExecuteDownloadImageTask = true;
                }
                notifyItemRangeChanged(position, 1);
            }
        }
    }

    //get list item view type
    @Override
    public int getItemViewType(int position) {

        // Each partner maps to one constant. A null camera or an unlisted partner falls back to
        // TcCameraType, so it gets a LegacyViewHolder. For example, panelCamera returns 3, which
        // onCreateViewHolder turns into an AioViewHolder.
        Camera camera = cameras.get(position).getCamera();
        if (camera != null && camera.partner == CameraType.tc) {
            return TcCameraType;
        }

        if (camera != null && camera.partner == CameraType.ediMax) {
            return EdiMaxType;
        }

        if (camera != null && camera.partner == CameraType.skyBell) {
            return DoorBellType;
        }

        if (camera != null && camera.partner == CameraType.motionViewer) {
            return MotionViewer;
        }

        if (camera != null && camera.partner == CameraType.panelCamera) {
            return AioCameraType;
        }

        if (camera != null && camera.partner == CameraType.camera_label) {
            return LabelType;
        }

        if (camera != null && camera.partner == CameraType.xavi) {
            return UniCornType;
        }

        return TcCameraType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Binding has two passes. The switch resets the widgets for the row's view type, then the
        // partner chain applies live state, and each early return skips the rest of that chain.
        // The casts of videoItem expect each partner to be stored as its matching model class.
        CameraUtils.logDebug("g", "onBindViewHolderAP");
        ICamera videoItem = cameras.get(position);

        int type = getItemViewType(position);
        switch (type) {
            case UniCornType: {
                UnicornViewHolder unicornViewHolder = (UnicornViewHolder) holder;
                // The reset hides privacy controls and shows the progress bar. A streaming-enabled
                // camera is shown offline at first, and the second pass replaces all of this.
                unicornViewHolder.privacyLayout.setVisibility(View.GONE);
                UnicornCamera unicornCamera = (UnicornCamera) videoItem;
                unicornViewHolder.nameText.setText(unicornCamera.camera.device.name);
                unicornViewHolder.videoImage.setImageDrawable(null);
                Device device = unicornCamera.camera.device;
                setItemDescription(unicornViewHolder, device.name, device.configuration.status == 1, false);
                unicornViewHolder.signalStrength.setVisibility(View.GONE);
                unicornViewHolder.offlineImage.setVisibility(View.GONE);
                unicornViewHolder.watchNowText.setVisibility(View.GONE);
                unicornViewHolder.thumbnailProgress.setVisibility(View.VISIBLE);
                unicornViewHolder.moreButton.setVisibility(View.VISIBLE);
                if (unicornCamera.isStreamingEnabled()) {
                    UnicornViewHolder.setPrivacyEnabled(unicornViewHolder, false);
                    unicornViewHolder.privacyImage.setVisibility(View.GONE);
                    unicornViewHolder.privacyIcon.setVisibility(View.GONE);
                    showOfflineState(unicornViewHolder);
                } else {
                    UnicornViewHolder.setPrivacyEnabled(unicornViewHolder, true);
                }
                break;
            }
            case EdiMaxType: {
                // Both fields are refreshed on every EdiMax bind, not only once. armState is
                // mapped from CommonCache's arming state so that showArmStateNotification sees the
                // latest value.
                calendar = Calendar.getInstance();
                armState = SecurityStateUtils.mapPanelStateCategory(CommonCache.getInstance().armingState);
                EdiMaxViewHolder ediMaxViewHolder = (EdiMaxViewHolder) holder;
                EdiMaxCamera diMaxCamera = (EdiMaxCamera) videoItem;
                ediMaxViewHolder.nameText.setText(diMaxCamera.camera.device.name);
                ediMaxViewHolder.videoImage.setEnabled(false);
                ediMaxViewHolder.videoImage.setImageDrawable(null);

                setItemDescription(ediMaxViewHolder, diMaxCamera.getDeviceName(),
                        diMaxCamera.camera.device.configuration.status == 1, false);

                ediMaxViewHolder.signalStrength.setVisibility(View.GONE);
                ediMaxViewHolder.watchNowText.setEnabled(false);
                ediMaxViewHolder.offlineImage.setVisibility(View.GONE);
                ediMaxViewHolder.watchNowText.setVisibility(View.GONE);
                ediMaxViewHolder.thumbnailProgress.setVisibility(View.VISIBLE);
                ediMaxViewHolder.moreButton.setVisibility(View.VISIBLE);

                if (ediMaxViewHolder.thumbnailProgress.getVisibility() == View.VISIBLE || diMaxCamera.camera.device.configuration.status == 1) {
                    ediMaxViewHolder.watchNowText.setVisibility(View.GONE);
                    EdiMaxViewHolder.setPrivacyEnabled(ediMaxViewHolder, false);
                    EdiMaxViewHolder.setPrivacyEnabled(ediMaxViewHolder, false);
                    ediMaxViewHolder.privacyImage.setVisibility(View.GONE);
                    // This background is the same events color used when an EdiMax row has privacy
                    // off. The privacy-on path later changes it to gray.
                    ediMaxViewHolder.videoLayout.setBackgroundColor(this.context.getColor(R.color.events_background_color));

                } else {
                    EdiMaxViewHolder.setPrivacyEnabled(ediMaxViewHolder, true);
                }
                EdiMaxCamera ediMaxCamera1 = (EdiMaxCamera) videoItem;
                Camera camera1 = ediMaxCamera1.camera;
                // When vavSupported is set, the privacy switch ends up disabled whatever came
                // before. The status-2 path below applies the same rule again after its own
                // setPrivacyEnabled(true).
                if (camera1.configuration.vavSupported) {
                    EdiMaxViewHolder.setPrivacyEnabled(ediMaxViewHolder, false);
                }
                break;
            }
            case AioCameraType: {
                AioViewHolder panelCameraViewHolder = (AioViewHolder) holder;
                AIOCamera aioCamera = (AIOCamera) videoItem;
                panelCameraViewHolder.videoThumbnailProgress.setVisibility(View.GONE);
                panelCameraViewHolder.nameText.setText(aioCamera.camera.device.name);
                // The event time is read with no zone, in the device default zone. If parsing
                // fails, date stays at the current time from new Date(), so the label shows now
                // instead of the event time.
                if (aioCamera.imageEvent != null && aioCamera.imageEvent.getImageDateTime() != null) {
                    String str = aioCamera.imageEvent.getImageDateTime();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(str);
                    } catch (ParseException e) {
                        CameraUtils.logError("g", e.getMessage());
                    }
                    // Calculate the date and time of the event
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);

                    // The date part comes from getTimeAgoEventsDate, using Calendar's zero-based
                    // month, with any dashes turned into slashes. The time part is 12-hour with
                    // AM/PM, and the two are joined with " | ". For example, an event at 14:05
                    // gets the time part 02:05 PM.
                    String datePart = DateUtils2.getTimeAgoEventsDate(cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH), cal.get(Calendar.DATE)).replace("-", "/");
                    String timPart = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
                    String dateTime = datePart + " | " + timPart;
                    CameraUtils.logDebug("g", "datetimelive" + dateTime);
                    panelCameraViewHolder.snapshotTimestamp.setText(dateTime);
                }

                // Standard users should not be able to take a snapshot.
                if (AppHelper.isStandardUser()) {
                    panelCameraViewHolder.moreButton.setVisibility(View.GONE);
                }
                break;
            }
            case DoorBellType: {
                DoorBellViewHolder doorBellViewHolder = (DoorBellViewHolder) holder;
                doorBellViewHolder.privacyLayout.setVisibility(View.GONE);
                DoorBell doorBell = (DoorBell) videoItem;
                doorBellViewHolder.nameText.setText(doorBell.camera.device.name);
                doorBellViewHolder.videoImage.setImageDrawable(null);
                Device device = doorBell.camera.device;
                setItemDescription(doorBellViewHolder, device.name, device.configuration.status == 1, false);
                doorBellViewHolder.signalStrength.setVisibility(View.GONE);
                doorBellViewHolder.offlineImage.setVisibility(View.GONE);
                doorBellViewHolder.watchNowText.setVisibility(View.GONE);
                doorBellViewHolder.thumbnailProgress.setVisibility(View.VISIBLE);
                doorBellViewHolder.moreButton.setVisibility(View.VISIBLE);
                break;
            }
            // Shares the generic row layout. The status icon and top bar are always shown for this
            // kind.
            case MotionViewer: {
                MotionViewerViewHolder motionViewerViewHolder = (MotionViewerViewHolder) holder;
                MotionViewerCamera motionViewerCamera = (MotionViewerCamera) videoItem;
                motionViewerViewHolder.nameText.setText(motionViewerCamera.camera.device.name);
                motionViewerViewHolder.videoImage.setEnabled(false);
                motionViewerViewHolder.videoImage.setImageDrawable(null);
                Device device = motionViewerCamera.camera.device;
                setItemDescription(motionViewerViewHolder,
                        device.name,
                        device.configuration.status == 1,
                        false);

                // Removes the watch-live click that BaseViewHolder put on the image, so tapping a
                // motion-viewer thumbnail does nothing.
                motionViewerViewHolder.videoImage.setOnClickListener(null);

                motionViewerViewHolder.signalStrength.setVisibility(View.GONE);
                motionViewerViewHolder.offlineImage.setVisibility(View.GONE);
                motionViewerViewHolder.watchNowText.setVisibility(View.GONE);
                motionViewerViewHolder.statusIcon.setVisibility(View.VISIBLE);
                motionViewerViewHolder.statusIcon.setImageResource(R.drawable.ic_alarm_indicator);
                motionViewerViewHolder.topBar.setVisibility(View.VISIBLE);

                // Switches the preview area to the events background when the progress bar is
                // still visible or device status is 1.
                if (motionViewerViewHolder.thumbnailProgress.getVisibility() == View.VISIBLE || motionViewerCamera.camera.device.configuration.status == 1) {
                    motionViewerViewHolder.watchNowText.setVisibility(View.GONE);
                    motionViewerViewHolder.videoLayout.setBackgroundColor(this.context.getColor(R.color.events_background_color));
                }
                break;
            }
            case LabelType: {
                LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
                ICamera iCamera = cameras.get(position);
                // Label rows show only the device name and take no part in the partner chain's
                // thumbnail or status work.
                labelViewHolder.labelText.setValidText(iCamera.getCamera().device.name);
                break;
            }
            case TcCameraType: {
                LegacyViewHolder legacyViewHolder = (LegacyViewHolder) holder;
                ICamera tcCamera = cameras.get(position);
                Camera camera = tcCamera.getCamera();
                // A legacy holder whose camera or device is null keeps the widget state left by
                // its previous use. The later partner chain also skips it, because it tests camera
                // for null.
                if (null != camera && null != camera.device) {

                    legacyViewHolder.nameText.setText(camera.device.name);
                    legacyViewHolder.videoImage.setEnabled(false);
                    // A Wi-Fi channel of -2 is passed as isOffline, so the row gets the
                    // device-offline accessibility text instead of the watch-now text.
                    setItemDescription(legacyViewHolder, camera.device.name,
                            camera.getWifiChannel() == -2, false);

                    legacyViewHolder.videoImage.setImageDrawable(null);

                    // Set the options
                    legacyViewHolder.signalStrength.setVisibility(View.GONE);
                    legacyViewHolder.watchNowText.setEnabled(false);
                    legacyViewHolder.offlineImage.setVisibility(View.GONE);
                    legacyViewHolder.watchNowText.setVisibility(View.GONE);
                    legacyViewHolder.thumbnailProgress.setVisibility(View.VISIBLE);
                    // The more button starts hidden and is shown again only by the LAN or Wi-Fi
                    // branches of the second pass.
                    legacyViewHolder.moreButton.setVisibility(View.GONE);
                }
                break;
            }
        }

        // The camera is read again here because the second pass dispatches on partner, not on view
        // type. The shared local name is reassigned inside the EdiMax branch.
        Camera camera = cameras.get(position).getCamera();
        if (null != camera && camera.partner == CameraType.tc) {
            LegacyViewHolder legacyViewHolder = (LegacyViewHolder) holder;
            // networkHelper's three checks take the holder's absolute adapter position, not the
            // bind position. The first check gives the LAN icon, the second gives Wi-Fi bars, and
            // otherwise the row may show offline.
            if (this.networkHelper.hasCameraAt(this.cameras, legacyViewHolder.getAbsoluteAdapterPosition())) {
                CameraUtils.logDebug("g", "Legacy isEthernet");
                legacyViewHolder.moreButton.setVisibility(View.VISIBLE);
                legacyViewHolder.signalStrength.setVisibility(View.VISIBLE);
                legacyViewHolder.signalStrength.setImageResource(R.drawable.lan);
            } else if (this.networkHelper.isCameraOnline(this.cameras, legacyViewHolder.getAbsoluteAdapterPosition())) {
                CameraUtils.logDebug("g", "Legacy isWifi");
                legacyViewHolder.moreButton.setVisibility(View.VISIBLE);
                legacyViewHolder.signalStrength.setVisibility(View.VISIBLE);
                WiFi wifi = cameras.get(legacyViewHolder.getAbsoluteAdapterPosition()).getCamera().configuration.wifi;
                int signalStrength = wifi.signalStrength;

                // Strengths 1 to 5 pick a drawable by name: package name, then the drawble_signal
                // string, then the number. For example, 3 builds a name ending in 3. getIdentifier
                // returns 0 when no resource has the built name. Zero and values above 5 use
                // nosignal.
                if (0 == signalStrength || signalStrength > 5) {
                    legacyViewHolder.signalStrength.setImageResource(R.drawable.nosignal);
                } else {
                    String name = context.getPackageName() + this.context.getString(R.string.drawble_signal) + signalStrength;
                    int id = context.getResources().getIdentifier(name, null, null);
                    legacyViewHolder.signalStrength.setImageResource(id);
                }
            } else {
                if (this.networkHelper.isCameraSupported(this.cameras, legacyViewHolder.getAbsoluteAdapterPosition())) {
                    resetItemView(legacyViewHolder);
                    legacyViewHolder.helpImage.setVisibility(View.VISIBLE);
                    legacyViewHolder.moreButton.setVisibility(View.GONE);
                }
                // Returning here skips the top bar and thumbnail loading, so a row with neither
                // LAN nor Wi-Fi never starts a download. An unsupported camera also keeps its
                // first-pass look.
                return;
            }
            legacyViewHolder.topBar.setVisibility(View.VISIBLE);
            // Only LAN or Wi-Fi rows reach thumbnail loading. There it either starts a download or
            // draws the stored image through bindOnlineState.
            loadLegacyThumbnail(legacyViewHolder, position);
        } else if (null != camera && camera.partner == CameraType.ediMax) {
            EdiMaxViewHolder ediMaxViewHolder = (EdiMaxViewHolder) holder;
            EdiMaxCamera ediMaxCamera = (EdiMaxCamera) cameras.get(position);
            camera = ediMaxCamera.camera;
            // Status 2 takes the full path below. Status 1 shows offline with help. Any other
            // value only hides the top bar before the final thumbnail step.
            int status = camera.device.configuration.status;

            if (status == 2) {
                int signalStrength = camera.configuration.wifi.signalStrength;
                ediMaxViewHolder.signalStrength.setImageDrawable(context.getDrawable(AppHelper.getSignalIconRes(signalStrength)));
                ediMaxViewHolder.helpImage.setVisibility(View.GONE);
                ediMaxViewHolder.topBar.setVisibility(View.VISIBLE);
                ediMaxViewHolder.signalStrength.setVisibility(View.VISIBLE);
                EdiMaxViewHolder.setPrivacyEnabled(ediMaxViewHolder, true);

                ediMaxCamera = (EdiMaxCamera) cameras.get(position);
                camera = ediMaxCamera.camera;

                // A thumbnail object must exist here, because its image field is read directly.
                // The EdiMaxCameraRequest is sent only while the flag is set. If the image is
                // still missing after 10 seconds, the timeout message clears the flag and the
                // rebind goes to the else branch.
                if (camera.cameraThumbnail.image == null &&
                        camera.shouldExecuteDownloadImageTask) {
                    SubscriptionManager.INSTANCE.requestMultiple(
                            new EdiMaxCameraRequest(ediMaxCamera), CameraRequestHandler.getInstance(),
                            taskRunner, true);

                    thumbnailHandler.sendEmptyMessageDelayed(position, 10000);

                } else {
                    bindOnlineState(ediMaxViewHolder, position);
                    // While a privacy toggle is pending, the switch is replaced by a progress
                    // spinner, and its checked state and listener are left as they are.
                    if (ediMaxCamera.privacyToggled) {
                        ediMaxViewHolder.privacyProgress.setVisibility(View.VISIBLE);
                        ediMaxViewHolder.privacySwitch.setVisibility(View.GONE);
                    } else if (ediMaxCamera.camera.configuration.privacyEnabled) {
                        // The listener is detached before setChecked so that the programmatic
                        // change does not fire EdiMaxSwitchListener. A fresh listener is then
                        // attached for user taps, and the off branch below does the same.
                        ediMaxViewHolder.privacySwitch.setOnCheckedChangeListener(null);
                        ediMaxViewHolder.privacySwitch.setChecked(true);
                        ediMaxViewHolder.privacySwitch.setOnCheckedChangeListener(
                                new EdiMaxSwitchListener(this, ediMaxViewHolder));
                        ediMaxViewHolder.privacyProgress.setVisibility(View.GONE);
                        ediMaxViewHolder.privacySwitch.setVisibility(View.VISIBLE);
                        String deviceName = ediMaxCamera.camera.device.name;
                        ediMaxViewHolder.privacyIcon.setVisibility(View.VISIBLE);
                        ediMaxViewHolder.watchNowText.setVisibility(View.GONE);
                        ediMaxViewHolder.privacyImage.setVisibility(View.VISIBLE);
                        ediMaxViewHolder.videoLayout.setBackgroundColor(this.context.getColor(R.color.gray_25));
                        // Passing isPrivacyMode true moves the privacy-on accessibility text onto
                        // the video image, because the preview is covered by the privacy image.
                        setItemDescription(ediMaxViewHolder, deviceName, false, true);
                    } else {
                        ediMaxViewHolder.privacySwitch.setOnCheckedChangeListener(null);
                        ediMaxViewHolder.privacySwitch.setChecked(false);
                        ediMaxViewHolder.privacySwitch.setOnCheckedChangeListener(
                                new EdiMaxSwitchListener(this, ediMaxViewHolder));
                        ediMaxViewHolder.privacyProgress.setVisibility(View.GONE);
                        ediMaxViewHolder.privacySwitch.setVisibility(View.VISIBLE);
                        Bitmap bitmap = ImageUtils.toBitmap(cameras.get(position).getCamera().cameraThumbnail.image);
                        ediMaxViewHolder.privacyIcon.setVisibility(View.GONE);

                        // The state line shows the thumbnail's timestamp when the thumbnail has a
                        // non-empty url, and the current time otherwise. A failed decode leaves
                        // both the text and the image unchanged.
                        if (bitmap != null) {
                            //date time should be of motion detected event
                            if ((cameras.get(position).getCamera().partner == CameraType.ediMax
                                    && !TextUtils.isEmpty(cameras.get(position).getCamera().cameraThumbnail.url))) {
                                ediMaxViewHolder.stateText.setText(DateUtils2.formatDateTime(cameras.get(position).getCamera().cameraThumbnail.timeStamp));
                            } else {
                                ediMaxViewHolder.stateText.setText(DateUtils2.getCurrentDateTime());
                            }
                            ediMaxViewHolder.videoImage.setImageBitmap(bitmap);
                        }
                        ediMaxViewHolder.watchNowText.setVisibility(View.VISIBLE);
                        ediMaxViewHolder.privacyImage.setVisibility(View.GONE);
                        ediMaxViewHolder.videoLayout.setBackgroundColor(this.context.getColor(R.color.events_background_color));
                    }
                }

                if (cameras.get(position).getCamera().partner == CameraType.ediMax) {
                    ediMaxCamera = (EdiMaxCamera) cameras.get(position);

                    // An outdated firmware overrides the privacy and thumbnail display. Signal is
                    // made invisible rather than gone so the layout keeps its space. The privacy
                    // switch is disabled and the state line shows either reboot required or
                    // updating firmware.
                    if (ediMaxCamera.isFirmwareOutdated()) {
                        ediMaxViewHolder.signalStrength.setVisibility(View.INVISIBLE);
                        ediMaxViewHolder.watchNowText.setVisibility(View.GONE);
                        ediMaxViewHolder.thumbnailProgress.setVisibility(View.GONE);
                        ediMaxViewHolder.updatingFirmwareImage.setVisibility(View.VISIBLE);
                        EdiMaxViewHolder.setPrivacyEnabled(ediMaxViewHolder, false);

                        if (ediMaxCamera.camera.configuration.isRebootRequired) {
                            showRebootRequired(ediMaxViewHolder);
                        } else {
                            ediMaxViewHolder.stateText.setText(this.context.getString(R.string.updating_firmware));
                        }
                    } else {
                        ediMaxViewHolder.updatingFirmwareImage.setVisibility(View.GONE);
                        // Re-enables the switch that an earlier bind of this recycled holder may
                        // have disabled, while vavSupported still forces it off.
                        EdiMaxViewHolder.setPrivacyEnabled(ediMaxViewHolder, true);
                        if (ediMaxCamera.camera.configuration.vavSupported) {
                            EdiMaxViewHolder.setPrivacyEnabled(ediMaxViewHolder, false);
                        }
                    }
                }
                ediMaxViewHolder.moreButton.setEnabled(true);
            } else {
                // Only status 1 is reset to the offline view with the help icon. The top bar is
                // hidden for every status other than 2.
                if (status == 1) {
                    resetItemView(ediMaxViewHolder);
                    ediMaxViewHolder.helpImage.setVisibility(View.VISIBLE);
                    ediMaxViewHolder.moreButton.setEnabled(true);
                }
                ediMaxViewHolder.topBar.setVisibility(View.GONE);
            }

            // This final step runs for every EdiMax status. A stored image is always drawn.
            // Otherwise a flagged row with a url downloads it directly and returns before the
            // image is enabled. loadCameraImage's callbacks clear the flag and rebind.
            EdiMaxCamera ediMaxCamera1 = (EdiMaxCamera) cameras.get(position);
            Bitmap bitmap = ImageUtils.toBitmap(ediMaxCamera1.camera.cameraThumbnail.image);
            boolean downloadImage = ediMaxCamera1.camera.shouldExecuteDownloadImageTask;

            if (bitmap != null) {
                ediMaxViewHolder.videoImage.setImageBitmap(bitmap);
            } else if (downloadImage && (ediMaxCamera1.camera.cameraThumbnail.url != null &&
                    !ediMaxCamera1.camera.cameraThumbnail.url.isEmpty())) {
                ediMaxViewHolder.videoImage.setEnabled(false);
                loadCameraImage(position);
                return;
            }
            ediMaxViewHolder.videoImage.setEnabled(true);
        } else if (null != camera && camera.partner == CameraType.panelCamera) {
            AioViewHolder aioViewHolder = (AioViewHolder) holder;
            AIOCamera aioCamera = (AIOCamera) cameras.get(position);
            Device device = aioCamera.camera.device;
            // Status 1 selects the offline accessibility text, but setItemDescription ignores that
            // flag for AIO holders and always describes a snapshot action.
            setItemDescription(aioViewHolder, device.name,
                    device.configuration.status == 1, false);

            Bitmap bitmap = null;
            boolean downloadImage = false;

            // getThumbnail is called only when the configuration holds a thumbnail. Otherwise
            // bitmap stays null and the download or privacy cases below decide the view.
            if (aioCamera.camera.configuration != null &&
                    aioCamera.camera.configuration.cameraThumbnail != null) {
                bitmap = aioCamera.getThumbnail();
            }

            downloadImage = aioCamera.camera.shouldExecuteDownloadImageTask;

            // The cases are checked in order. A bitmap with privacy off is drawn. A flagged row
            // with an image event and non-empty url downloads and returns. Privacy on clears the
            // image and returns. Anything else shows the no-activity text. For example, privacy on
            // with a cached bitmap skips drawing it.
            if (bitmap != null && !privacyMode) {
                aioViewHolder.videoThumbnailProgress.setVisibility(View.GONE);
                aioViewHolder.videoImage.setImageBitmap(bitmap);
            } else {
                if (downloadImage && !privacyMode && aioCamera.imageEvent != null && !aioCamera.imageEvent.getImageUrl().isEmpty()) {
                    aioViewHolder.videoThumbnailProgress.setVisibility(View.VISIBLE);
                    aioViewHolder.videoImage.setEnabled(false);
                    // takeSnapshotEnabled feeds the enabled state of the menu's snapshot entry. It
                    // stays false during a download or in privacy mode, and is set true only at
                    // the end of this branch.
                    aioCamera.takeSnapshotEnabled = false;
                    loadCameraImage(position);
                    return;
                } else if (privacyMode) {
                    aioViewHolder.videoThumbnailProgress.setVisibility(View.VISIBLE);
                    aioViewHolder.noActivityText.setVisibility(View.GONE);
                    aioViewHolder.videoImage.setImageBitmap(null);
                    aioViewHolder.videoImage.setEnabled(false);
                    aioCamera.takeSnapshotEnabled = false;
                    return;
                } else {
                    aioViewHolder.videoThumbnailProgress.setVisibility(View.GONE);
                    aioViewHolder.noActivityText.setVisibility(View.VISIBLE);
                }
            }
            aioViewHolder.videoImage.setEnabled(true);
            aioCamera.takeSnapshotEnabled = true;

        } else if (null != camera && camera.partner == CameraType.skyBell) {
            DoorBellViewHolder skyBellViewHolder = (DoorBellViewHolder) holder;
            DoorBell doorBellCamera = (DoorBell) cameras.get(position);
            // Status 1 shows offline with help. Status 2 shows the live state. Any other status
            // keeps the doorbell's first-pass reset.
            int status = doorBellCamera.camera.device.configuration.status;

            if (status == 1) {
                skyBellViewHolder.topBar.setVisibility(View.GONE);
                skyBellViewHolder.helpImage.setVisibility(View.VISIBLE);
                showOfflineState(skyBellViewHolder);
            } else if (status == 2) { //online view
                skyBellViewHolder.helpImage.setVisibility(View.GONE);
                skyBellViewHolder.signalStrength.setVisibility(View.VISIBLE);
                skyBellViewHolder.topBar.setVisibility(View.VISIBLE);
                doorBellCamera.getAvatarUrl();
                skyBellViewHolder.stateText.setText(DateUtils2.convertToLocalDateTime(TimeZone.getTimeZone(doorBellCamera.getAvatarUrl()), doorBellCamera.getAvatarUrl()));
                int signalStrength = doorBellCamera.camera.configuration.wifi.signalStrength;

                int signalImage;
                // Uses the same name-built signal drawable as legacy rows. Zero or values above 5
                // give nosignal, and a name with no matching resource resolves to 0.
                if (0 != signalStrength && signalStrength <= 5) {
                    String name = context.getPackageName() + this.context.getString(R.string.drawble_signal) + signalStrength;
                    signalImage = context.getResources().getIdentifier(name, null, null);
                } else {
                    signalImage = R.drawable.nosignal;
                }
                skyBellViewHolder.signalStrength.setImageResource(signalImage);

                // Show the proper view based on data
                Bitmap bitmap = ImageUtils.toBitmap(doorBellCamera.camera.cameraThumbnail.image);
                // A stored image is drawn and enabled. With no image the row shows the no-preview
                // text and an enabled watch link instead.
                if (bitmap != null) {
                    skyBellViewHolder.offlineImage.setVisibility(View.GONE);
                    skyBellViewHolder.thumbnailProgress.setVisibility(View.GONE);
                    skyBellViewHolder.videoImage.setImageBitmap(bitmap);
                    skyBellViewHolder.videoImage.setEnabled(true);
                } else if (doorBellCamera.camera != null && bitmap != null) {
                    skyBellViewHolder.thumbnailProgress.setVisibility(View.VISIBLE);
                    skyBellViewHolder.watchNowText.setVisibility(View.GONE);
                } else {
                    skyBellViewHolder.thumbnailProgress.setVisibility(View.GONE);
                    skyBellViewHolder.watchNowText.setVisibility(View.VISIBLE);
                    skyBellViewHolder.videoImage.setEnabled(true);
                    skyBellViewHolder.videoImage.setImageBitmap(null);
                    skyBellViewHolder.watchNowText.setEnabled(true);
                    skyBellViewHolder.stateText.setText(context.getString(R.string.no_preview_available));
                }
                // The top-bar background is reset here because showOfflineState on an earlier use
                // of this holder only hid the bar.
                skyBellViewHolder.topBar.setBackground(context.getDrawable(R.drawable.video_list_item_top_bar_bg));
            }
        } else if (camera != null && camera.partner == CameraType.motionViewer) {
            MotionViewerViewHolder motionViewerViewHolder = (MotionViewerViewHolder) holder;
            MotionViewerCamera motionViewerCamera = (MotionViewerCamera) cameras.get(position);
            Bitmap bitmap = ImageUtils.toBitmap(motionViewerCamera.camera.cameraThumbnail.image);
            boolean downloadImage = motionViewerCamera.camera.shouldExecuteDownloadImageTask;
            // This download does not return early, so the online or offline handling below still
            // runs in the same bind. The loadCameraImage callback later clears the flag and
            // rebinds the row.
            if (bitmap != null) {
                motionViewerViewHolder.videoImage.setImageBitmap(bitmap);
                motionViewerViewHolder.videoImage.setEnabled(true);
            } else if (downloadImage && motionViewerCamera.snapShotURI != null
                    && !motionViewerCamera.snapShotURI.isEmpty()) {
                motionViewerViewHolder.videoImage.setEnabled(false);
                loadCameraImage(position);
            } else {
                motionViewerViewHolder.videoImage.setEnabled(true);
                motionViewerViewHolder.noPreviewText.setVisibility(View.VISIBLE);
                motionViewerViewHolder.noPreviewText.setText(R.string.no_recent_activity);
            }
            motionViewerCamera = (MotionViewerCamera) cameras.get(position);
            // Status 2 rewrites the state line through bindOnlineState, and the more button
            // follows isGenerateClipEnabled. Any other status sets that model flag false, so the
            // record entry stays disabled until something sets it again.
            boolean generateSnapShotOnline = motionViewerCamera.camera.device.configuration.status == 2;
            if (generateSnapShotOnline) {
                bindOnlineState(motionViewerViewHolder, position);
                motionViewerViewHolder.topBar.setVisibility(View.VISIBLE);
                motionViewerViewHolder.signalStrength.setVisibility(View.GONE);

                if (motionViewerCamera.isGenerateClipEnabled) {
                    motionViewerViewHolder.moreButton.setVisibility(View.VISIBLE);
                } else {
                    motionViewerViewHolder.moreButton.setVisibility(View.GONE);
                }

            } else {
                motionViewerCamera.isGenerateClipEnabled = false;
                motionViewerViewHolder.topBar.setVisibility(View.GONE);
                motionViewerViewHolder.moreButton.setVisibility(View.GONE);
                resetItemView(motionViewerViewHolder);
            }
        } else if (null != camera && camera.partner == CameraType.xavi) {
            UnicornViewHolder unicornViewHolder = (UnicornViewHolder) holder;
            UnicornCamera unicornCamera = (UnicornCamera) cameras.get(position);
            // When isOutdoorModeEnabled is true the row shows signal, snapshot, privacy and
            // firmware state. When it is false, the else branch below shows either offline with
            // help or a loading state.
            if (unicornCamera.isOutdoorModeEnabled()) {
                unicornViewHolder.videoImage.setEnabled(true);
                unicornViewHolder.signalStrength.setVisibility(View.VISIBLE);
                unicornViewHolder.lowBatteryIndicator.setVisibility(unicornCamera.isOutdoor() ? View.VISIBLE : View.GONE);
                unicornViewHolder.topBar.setVisibility(View.VISIBLE);
                WiFi wifi = unicornCamera.camera.configuration.wifi;
                int signalStrength = wifi.signalStrength;
                // Strengths 1 to 5 use CameraSetupUtils icons. Otherwise a non-null connection
                // status other than connected gives the zero-bars icon, and a null status or
                // connected gives full bars. For example, 0 with disconnected shows
                // signal_wifi_0gr, and 0 with a null status shows signal_5.
                if (0 != signalStrength && signalStrength <= 5) {
                    int signalImage = CameraSetupUtils.Companion.getSignalIcon(signalStrength);
                    unicornViewHolder.signalStrength.setImageResource(signalImage);
                } else {
                    unicornViewHolder.signalStrength.setImageResource(wifi.connectionStatus != null && !wifi.connectionStatus.equalsIgnoreCase("connected") ?
                            R.drawable.signal_wifi_0gr : R.drawable.signal_5);
                }

                //Show ethernet icon
                NetworkInfo networkInfo = unicornCamera.camera.configuration.wifi.network;
                CameraUtils.logDebug("g", "[QOS] ethernet info: " + networkInfo);
                // With network info present, the same indicator view is given an ethernet on or
                // off image. Its visibility was already set from isOutdoor above.
                if (networkInfo != null && networkInfo.connectionStatus != null) {
                    boolean isConnected = networkInfo.connectionStatus.equalsIgnoreCase("connected");
                    unicornViewHolder.lowBatteryIndicator.setImageResource(isConnected ? R.drawable.ethernet_on : R.drawable.ethernet_off);
                }

                // Request a snapshot if none was requested yet or the last request failed
                if (unicornCamera.camera.shouldExecuteDownloadImageTask &&
                        unicornCamera.camera.device.mac != null &&
                        (unicornCamera.fetchedSnapshotInfo == 1 ||
                                unicornCamera.fetchedSnapshotInfo == 4)) {
                    // fetchedSnapshotInfo is set to 2 before requesting, so rebinds while the
                    // request is pending skip both branches and send no duplicate. requestSnapshot
                    // resets it to 1 to ask again.
                    unicornCamera.setFetchedSnapshotInfo(2);
                    CameraManager.INSTANCE.requestSnapshot(unicornCamera.getDeviceModel(), new UnicornSnapshotCallback(this, unicornCamera, unicornViewHolder));
                } else if (unicornCamera.fetchedSnapshotInfo != 2) {
                    Bitmap bitmap = unicornCamera.getThumbnail();
                    unicornViewHolder.thumbnailProgress.setVisibility(View.GONE);
                    CameraUtils.logDebug("g", "Bitmap is null: " + (null != bitmap));
                    if (bitmap != null) {
                        unicornViewHolder.offlineImage.setVisibility(View.GONE);
                        unicornViewHolder.videoImage.setImageBitmap(bitmap);
                        unicornViewHolder.videoImage
                                .setBackgroundColor(unicornCamera.isStreamingEnabled() ? this.context.getColor(R.color.events_background_color) : this.context.getColor(R.color.black));
                        unicornViewHolder.videoImage.setEnabled(true);
                    } else {
                        unicornViewHolder.watchNowText.setVisibility(View.VISIBLE);
                        unicornViewHolder.videoImage.setEnabled(true);
                        unicornViewHolder.videoImage.setImageBitmap(null);
                        unicornViewHolder.watchNowText.setEnabled(true);
                        unicornViewHolder.stateText.setText(this.context.getString(R.string.no_preview_available));
                    }
                    unicornViewHolder.topBar.setBackground(context.getDrawable(R.drawable.video_list_item_top_bar_bg));
                }

                // The listener is detached so the programmatic setChecked does not fire a toggle.
                // UnicornSwitchListener is attached again after the privacy visuals are applied.
                unicornViewHolder.privacySwitch.setOnCheckedChangeListener(null);
                unicornViewHolder.privacySwitch.setChecked(unicornCamera.camera.configuration.privacyEnabled);
                UnicornViewHolder.setPrivacyEnabled(unicornViewHolder, unicornCamera.camera.configuration.privacyEnabled);
                unicornViewHolder.privacySwitch.setVisibility(View.VISIBLE);
                unicornViewHolder.privacyProgress.setVisibility(View.GONE);
                if (unicornCamera.camera.configuration.privacyEnabled) {
                    unicornViewHolder.privacyLayout.setVisibility(View.VISIBLE);
                    unicornViewHolder.watchNowText.setVisibility(View.GONE);
                    unicornViewHolder.privacyImage.setVisibility(View.VISIBLE);
                    unicornViewHolder.privacyIcon.setVisibility(View.VISIBLE);
                    unicornViewHolder.videoLayout.setBackgroundColor(this.context.getColor(R.color.gray_25));
                } else {
                    unicornViewHolder.privacyLayout.setVisibility(View.GONE);
                    unicornViewHolder.privacyImage.setVisibility(View.GONE);
                    unicornViewHolder.privacyIcon.setVisibility(View.GONE);
                    unicornViewHolder.videoLayout.setBackgroundColor(this.context.getColor(R.color.events_background_color));
                }

                unicornViewHolder.privacySwitch.setOnCheckedChangeListener(
                        new UnicornSwitchListener(this, unicornViewHolder, 0));

                // A pending firmware update locks the row. The more button is disabled, made
                // non-clickable and dimmed to half alpha, and privacy is turned off. The else
                // branch restores full alpha and clickability, which a recycled holder needs.
                if (cameras.get(position).getCamera().partner == CameraType.xavi) {
                    unicornCamera = (UnicornCamera) cameras.get(position);

                    if (unicornCamera.isFirmwareUpdateAvailable()) {
                        unicornViewHolder.signalStrength
                                .setVisibility(View.INVISIBLE);
                        unicornViewHolder.watchNowText
                                .setVisibility(View.GONE);
                        unicornViewHolder.thumbnailProgress
                                .setVisibility(View.GONE);
                        unicornViewHolder.topBar.setVisibility(View.GONE);
                        unicornViewHolder.videoImage
                                .setImageBitmap(null);
                        unicornViewHolder.videoImage.setBackgroundColor(this.context.getColor(R.color.events_background_color));
                        unicornViewHolder.privacyImage
                                .setVisibility(View.GONE);
                        unicornViewHolder.privacyIcon
                                .setVisibility(View.GONE);
                        unicornViewHolder.updatingFirmwareImage
                                .setVisibility(View.VISIBLE);
                        unicornViewHolder.privacyLayout
                                .setVisibility(View.GONE);
                        UnicornViewHolder.setPrivacyEnabled(unicornViewHolder, false);
                        unicornViewHolder.moreButton.setEnabled(false);
                        unicornViewHolder.moreButton.setClickable(false);
                        unicornViewHolder.moreButton.setAlpha(0.5f);
                        unicornViewHolder.privacySwitch.setClickable(false);
                        if (unicornCamera.camera.configuration.isRebootRequired) {
                            showRebootRequired(unicornViewHolder);
                        } else {
                            unicornViewHolder.stateText.setText(this.context.getString(R.string.updating_firmware));
                        }
                    } else {
                        unicornViewHolder.updatingFirmwareImage.setVisibility(View.GONE);
                        unicornViewHolder.moreButton.setEnabled(true);
                        unicornViewHolder.moreButton.setClickable(true);
                        unicornViewHolder.moreButton.setAlpha(1.0f);
                        // In this branch isOutdoorModeEnabled is true, so this replaces the
                        // privacyEnabled-based setting made earlier. The standard-user rule in
                        // setPrivacyEnabled still applies.
                        UnicornViewHolder.setPrivacyEnabled(unicornViewHolder, unicornCamera.isOutdoorModeEnabled());
                    }
                }
            } else {
                // In this branch a streaming-enabled camera is drawn offline with the help icon.
                // Otherwise the row shows a spinner with the image disabled.
                if (unicornCamera.isStreamingEnabled()) {
                    unicornViewHolder.topBar.setVisibility(View.GONE);
                    unicornViewHolder.helpImage.setVisibility(View.VISIBLE);
                    unicornViewHolder.videoImage.setEnabled(true);
                    showOfflineState(unicornViewHolder);
                } else {
                    unicornViewHolder.thumbnailProgress.setVisibility(View.VISIBLE);
                    unicornViewHolder.watchNowText.setVisibility(View.GONE);
                    unicornViewHolder.videoImage.setEnabled(false);
                    unicornViewHolder.topBar.setBackground(context.getDrawable(R.drawable.video_list_item_top_bar_bg));
                }
            }
            // Runs only for online Unicorn rows without an available firmware update.
            if (unicornCamera.isOutdoorModeEnabled() && !unicornCamera.isFirmwareUpdateAvailable()) {
                unicornViewHolder.privacyLayout.setVisibility(View.VISIBLE);
                UnicornViewHolder.setPrivacyEnabled(unicornViewHolder, unicornCamera.isOutdoorModeEnabled());
            }
        } else {
            CameraUtils.logDebug("g", "Unkown camera type.");
        }
    }

    /**
     * Load the snapshot using the snapshot loader.
     *
     * @param holder   ViewHolder object for the legacy Camera
     * @param position position of the item in the camera list
     */
    public final void loadLegacyThumbnail(LegacyViewHolder holder, int position) {
        // The thumbnail may be null, in which case null is decoded and the download branch is
        // considered.
        Camera tcCam = cameras.get(position).getCamera();
        Thumbnail thumbnail = tcCam.cameraThumbnail;
        Bitmap bitmap = ImageUtils.toBitmap(thumbnail != null ? thumbnail.image : null);

        // Each download gets a new ThumbnailLoader, so the retry count starts at 1 per bind. The
        // 60-second message later clears the flag if no image was stored, so a rebind stops
        // waiting.
        if (bitmap == null && tcCam.shouldExecuteDownloadImageTask) {
            CameraUtils.logDebug("g", "legacy thumbnail is null , position :: " + position);
            final ThumbnailLoader loader = new ThumbnailLoader();
            loader.loadThumbnail(holder, position);
            // Reload after 60 sec if the thumbnail did not arrive
            thumbnailHandler.sendEmptyMessageDelayed(position, 60000);
        } else {
            CameraUtils.logDebug("g", "legacy thumbnail is NOT null, position :: " + position);
            bindOnlineState(holder, position);
        }
    }

    /**
     * Thumbnail loader to download and refresh the thumbnail images for video cameras.
     */
    public class ThumbnailLoader {
        /**
         * attempt belongs to one loader and is shared across its retries. A success resets it to
         * 1.
         */
        public final String tag = ThumbnailLoader.class.getSimpleName();
        public int attempt = 1;

        public void loadThumbnail(final LegacyViewHolder holder, final int position) {
            CameraUtils.logDebug(tag, "image pos:" + position + " attempt number : " + attempt + " url: "
                    + cameras.get(position).getCamera().getSnapshotUrl());
            // A holder with no adapter position is skipped with no retry and no flag change, so a
            // later bind can try again.
            boolean hasValidAdapterPosition = (null != holder && holder.getAbsoluteAdapterPosition() != -1);
            if (!hasValidAdapterPosition) {
                CameraUtils.logDebug(tag, "Adapter position is invalid. This item is being removed in pre-layout");
                return;
            }

            ImageDownloadCoroutine task = new ImageDownloadCoroutine(new ImageDownloadCoroutine.ImageListener() {
                @Override
                public void onImageLoaded(Bitmap bitmap, int _requestId) {
                    attempt = 1;

                    CameraUtils.logDebug(tag, "image at pos: " + _requestId + " downloaded successfully.");
                    //Refresh the image
                    if (position == holder.getAbsoluteAdapterPosition()) {
                        holder.videoImage.setImageBitmap(bitmap);
                        holder.topBar.setBackground(AppCompatResources.getDrawable(context, R.drawable.video_list_item_top_bar_bg));
                        holder.stateText.setText(DateUtils2.getCurrentDateTime());
                        holder.videoImage.setEnabled(true);
                        holder.thumbnailProgress.setVisibility(View.GONE);
                    }

                    //Update the Camera thumbnail
                    Camera tcCamera = cameras.get(_requestId).getCamera();
                    // Stores the fresh bitmap as bytes with the current time and clears the flag.
                    // Later binds then draw it through bindOnlineState instead of downloading
                    // again.
                    tcCamera.cameraThumbnail = new Thumbnail(null, null, ImageUtils.toByteArray(bitmap), new Date());
                    tcCamera.shouldExecuteDownloadImageTask = false;
                }

                @Override
                public void onImageError(int _requestId) {
                    CameraUtils.logDebug(tag, "image at pos: " + _requestId + " attempt number: " + attempt + " download failed.");
                    // Retries while attempt is at most 3, so up to four tries run with timeouts of
                    // 5, 10, 15 and 20 seconds, 50 seconds in total. That is within the 60-second
                    // handler fallback. After the fourth failure the row shows no-preview with the
                    // watch link enabled.
                    if (attempt <= 3) {
                        attempt += 1;
                        loadThumbnail(holder, position);
                    } else if (position == holder.getAbsoluteAdapterPosition()) {
                        // Allow user to pursue watch tab.
                        holder.stateText.setText(context.getString(R.string.no_preview_available));
                        holder.topBar.setVisibility(View.VISIBLE);
                        holder.watchNowText.setVisibility(View.VISIBLE);
                        holder.watchNowText.setEnabled(true);
                        holder.videoImage.setEnabled(true);
                        holder.thumbnailProgress.setVisibility(View.GONE);
                    }

                    // The flag is cleared after every failure, including ones that start a retry.
                    // The retry is already under way by then.
                    cameras.get(_requestId).getCamera().shouldExecuteDownloadImageTask = false;
                }
            });
            // Set timeout based on the downloading thumbnail attempt
            task.timeoutMillis = attempt * 5000;

            // Update the target size
            task.targetWidth = task.targetHeight = (int) context.getResources().getDimension(R.dimen.layout_image_width);
            // The position is handed back to the callbacks as _requestId and used to find the
            // camera whose thumbnail is updated.
            task.requestId = position;

            //Async task with passing caller position for comparison
            task.fetchImageInBackground(cameras.get(position).getCamera().getSnapshotUrl());
        }
    }

    /**
     * Load the snapshot using the snapshot loader.
     *
     * @param position position of the item in the camera list
     */
    public final void loadCameraImage(final int position) {
        // Both callbacks clear the flag and notify the row. The rebind then draws the stored bytes
        // or the fallback instead of calling here again. The success path writes into
        // cam.cameraThumbnail, which must already exist.
        final ICamera camera = cameras.get(position);
        final Camera cam = camera.getCamera();

        ImageDownloadCoroutine task = new ImageDownloadCoroutine(new ImageDownloadCoroutine.ImageListener() {
            @Override
            public void onImageLoaded(Bitmap bitmap, int _requestId) {
                //Update the Camera thumbnail
                cam.cameraThumbnail.image = ImageUtils.toByteArray(bitmap);
                //update loading view to stop further image loading requests
                cam.shouldExecuteDownloadImageTask = false;
                CameraListAdapter.this.notifyItemRangeChanged(_requestId, 1);
            }

            @Override
            public void onImageError(int _requestId) {
                CameraUtils.logDebug("g", "image at pos: " + _requestId + " download failed.");
                cam.shouldExecuteDownloadImageTask = false;
                CameraListAdapter.this.notifyItemRangeChanged(_requestId, 1);
            }
        });

        String imageURL = null;
        // The URL depends on the model class. AIO joins its event image url, its request id and
        // "&fileindex=0", but only when the camera has a thumbnail object; for example, url U and
        // id R give "UR&fileindex=0". EdiMax uses its thumbnail url, and MotionViewer uses
        // snapShotURI.
        if (camera instanceof AIOCamera) {
            AIOCamera aioCamera = (AIOCamera) camera;
            if (aioCamera.camera.cameraThumbnail != null) {
                imageURL = aioCamera.imageEvent.getImageUrl() + aioCamera.imageEvent.getImageRequestId() + "&fileindex=0";
            }
        } else if (camera instanceof EdiMaxCamera) {
            EdiMaxCamera ediMaxCamera = (EdiMaxCamera) camera;
            imageURL = ediMaxCamera.camera.cameraThumbnail.url;
        } else if (camera instanceof MotionViewerCamera) {
            imageURL = ((MotionViewerCamera) camera).snapShotURI;
        }

        CameraUtils.logDebug("g", "camera name == " + camera.getCamera().device.name + " image URL " + imageURL);
        // With no URL nothing is fetched and the flag stays set, so that row keeps its current
        // state until something else rebinds it.
        if (null != imageURL) {
            //Async task with passing caller position for comparison
            task.requestId = position;
            task.fetchImageInBackground(imageURL);
        }
    }

    /**
     * Set the item properties in the view holder .
     *
     * @param cameraViewHolder Camera view holder
     * @param name             Name of the item
     * @param isOffline        Boolean flag to indicate if the camera is offline
     * @param isPrivacyMode    Boolean flag to indicate if the description goes on the video image in privacy mode
     */
    public final void setItemDescription(BaseViewHolder cameraViewHolder, String name,
                                         boolean isOffline, boolean isPrivacyMode) {

        // Picks one view and one accessibility text, then applies them at the end. Each text is a
        // label string, a blank_space string and the name. For example, a non-AIO offline camera
        // called Porch gives both the video image and the offline image the device-offline text
        // followed by Porch.
        ImageView updatingViewToSet;
        String updatingContentDescriptionToSet;

        // AIO rows always describe a snapshot action on the video image and ignore both flags.
        if (cameraViewHolder instanceof AioViewHolder) {
            updatingViewToSet = cameraViewHolder.videoImage;
            updatingContentDescriptionToSet = context.getString(R.string.take_snapshot)
                    + context.getString(R.string.blank_space) + name;
        } else {
            if (isOffline) {
                cameraViewHolder.videoImage.setContentDescription(context.getString(R.string.device_offline)
                        + context.getString(R.string.blank_space) + name);
                updatingViewToSet = cameraViewHolder.offlineImage;
                updatingContentDescriptionToSet = context.getString(R.string.device_offline)
                        + context.getString(R.string.blank_space) + name;
            } else if (cameraViewHolder instanceof EdiMaxViewHolder) {
                // For EdiMax, the privacy-on text goes on the video image in privacy mode and on
                // the privacy image otherwise.
                if (isPrivacyMode) {
                    updatingViewToSet = cameraViewHolder.videoImage;
                } else {
                    updatingViewToSet = ((EdiMaxViewHolder) cameraViewHolder).privacyImage;
                }
                updatingContentDescriptionToSet = context.getString(R.string.privacy_on)
                        + context.getString(R.string.blank_space) + name;
            } else {
                updatingViewToSet = cameraViewHolder.videoImage;
                updatingContentDescriptionToSet = context.getString(R.string.watch_now)
                        + context.getString(R.string.blank_space) + name;
            }
        }
        updatingViewToSet.setContentDescription(updatingContentDescriptionToSet);
    }

    /**
     * Returns the size of the List
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The null check covers a list that the constructor also skipped. Other methods index
        // cameras without such a check.
        return (cameras != null) ? cameras.size() : 0;
    }

    /**
     * Creates the ViewHolder for the RecyclerView
     *
     * @param parent
     * @param type
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // video_list_item_row is shared by Unicorn, EdiMax, MotionViewer and DoorBell holders, so
        // it must contain every id any of those holders looks up. Unknown types fall back to the
        // legacy row.
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (type) {
            case UniCornType: {
                View videoList = inflater.inflate(R.layout.video_list_item_row, parent, false);
                return new UnicornViewHolder(videoList);
            }
            case TcCameraType: {
                View videoListRow = inflater.inflate(R.layout.legacy_video_list_item_row, parent, false);
                return new LegacyViewHolder(videoListRow);
            }
            case EdiMaxType: {
                View videoListRow = inflater.inflate(R.layout.video_list_item_row, parent, false);
                return new EdiMaxViewHolder(videoListRow);
            }

            case LabelType: {
                View videoListRow = inflater.inflate(R.layout.label_camera_list_row_item, parent, false);
                return new LabelViewHolder(videoListRow);
            }
            case AioCameraType: {
                View videoListRow = inflater.inflate(R.layout.aio_video_list_row_item, parent, false);
                return new AioViewHolder(videoListRow);
            }
            case MotionViewer: {
                View videoListRow = inflater.inflate(R.layout.video_list_item_row, parent, false);
                return new MotionViewerViewHolder(videoListRow);
            }
            case DoorBellType: {
                View videoListRow = inflater.inflate(R.layout.video_list_item_row, parent, false);
                return new DoorBellViewHolder(videoListRow);
            }

            default: {
                View videoListRow = inflater.inflate(R.layout.legacy_video_list_item_row, parent, false);
                return new LegacyViewHolder(videoListRow);
            }
        }
    }

    /**
     * Hide the signal strength and show the offline state.
     */
    public final void resetItemView(BaseViewHolder holder) {
        // Hides the signal icon, which showOfflineState leaves alone, then applies the shared
        // offline look.
        holder.signalStrength.setVisibility(View.GONE);
        showOfflineState(holder);
    }

    /**
     * Fetches a new snapshot for the Unicorn camera with the given device id: its row is marked
     * as not fetched and redrawn, and binding the row requests the snapshot.
     */
    public void requestSnapshot(int deviceId) {
        // Only the first matching Unicorn camera is reset, and a device id with no match does
        // nothing.
        for (int position = 0; position < cameras.size(); position++) {
            ICamera camera = cameras.get(position);
            if (camera instanceof UnicornCamera && camera.getDeviceId() == deviceId) {
                ((UnicornCamera) camera).fetchedSnapshotInfo = 1;
                ((UnicornCamera) camera).camera.shouldExecuteDownloadImageTask = true;
                notifyItemChanged(position);
                return;
            }
        }
    }

    /**
     * Request the details of the device with the given id.
     */
    public void requestDeviceSelect(Integer deviceId) {
        // intValue() throws NullPointerException for a null deviceId.
        DeviceSelectRequest deviceSelectRequest = new DeviceSelectRequest(deviceId.intValue());
        SubscriptionManager.INSTANCE.requestMultiple(deviceSelectRequest, CameraRequestHandler.getInstance(), taskRunner, true);
    }


    /**
     * The ViewType for the Unicorn Camera
     */
    private static final int UniCornType = 6;
    /**
     * The ViewType for the TC Camera
     */
    private static final int TcCameraType = 0;
    /**
     * The ViewType for the camera label.
     */
    private static final int LabelType = -1;
    /**
     * The ViewType for the EdiMax Camera
     */
    private static final int EdiMaxType = 2;
    /**
     * The ViewType for the AIO Camera
     */
    private static final int AioCameraType = 3;
    /**
     * The ViewType for the SkyBell door bell
     */
    private static final int DoorBellType = 4;
    /**
     * The ViewType for the Motion Viewer camera
     */
    private static final int MotionViewer = 5;


    /**
     * Label ViewHolder
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder {
        /**
         * Label rows have only this text and do not extend BaseViewHolder, so no partner-chain
         * code touches them.
         */
        public final TCTextView labelText;

        public LabelViewHolder(View cameraItemView) {
            super(cameraItemView);
            labelText = (TCTextView) cameraItemView
                    .findViewById(R.id.label_camera);
        }
    }

    /**
     * AIO  Camera ViewHolder
     */
    public class AioViewHolder extends BaseViewHolder {
        public final ProgressBar videoThumbnailProgress;
        public final TCTextView noActivityText;
        public final TCTextView snapshotTimestamp;
        public final ImageView moreButton;

        /**
         * This override also serves the video image, since BaseViewHolder registers the holder as
         * its click listener. Tapping an AIO preview therefore opens the menu instead of live
         * view.
         */
        @Override
        public void onClick(View view) {
            CameraListAdapter.showCameraMenu(CameraListAdapter.this, view,
                    AioCameraType, getAbsoluteAdapterPosition());
        }

        public AioViewHolder(View cameraItemView) {
            super(cameraItemView);
            videoThumbnailProgress = (ProgressBar) cameraItemView
                    .findViewById(R.id.video_camera_thumbnail_progress_bar);
            noActivityText = (TCTextView) cameraItemView
                    .findViewById(R.id.no_recent_activity_text_view);
            snapshotTimestamp = (TCTextView) cameraItemView
                    .findViewById(R.id.snapshot_timestamp_text_view);
            moreButton = (ImageView) cameraItemView.findViewById(R.id.video_more);
            moreButton.setOnClickListener(this);
        }
    }

    /**
     * EdiMax Camera ViewHolder
     */
    public class EdiMaxViewHolder extends BaseViewHolder {
        public final SwitchCompat privacySwitch;
        public final ImageView privacyImage;
        public final ImageView privacyIcon;
        public final ImageView updatingFirmwareImage;
        public final FrameLayout videoLayout;
        public final ImageView moreButton;
        public final ProgressBar privacyProgress;
        public final ImageView helpImage;
        public final LinearLayout privacyLayout;

        /**
         * The switch is enabled only for non-standard users, and only when the caller asks for it.
         * A standard user always sees it disabled.
         */
        public static void setPrivacyEnabled(EdiMaxViewHolder holder, boolean enabled) {
            holder.privacySwitch.setEnabled(!AppHelper.isStandardUser() && enabled);
        }

        public EdiMaxViewHolder(View cameraItemView) {
            super(cameraItemView);
            privacySwitch = (SwitchCompat) cameraItemView.findViewById(R.id.privacy_switch);
            privacyImage = (ImageView) cameraItemView.findViewById(R.id.privacy_image);
            privacyIcon = (ImageView) cameraItemView.findViewById(R.id.privacy_layout);
            updatingFirmwareImage = (ImageView) cameraItemView.findViewById(R.id.updating_firmware_image);
            videoLayout = (FrameLayout) cameraItemView.findViewById(R.id.layout_video);
            moreButton = (ImageView) cameraItemView.findViewById(R.id.video_more);
            privacyProgress = (ProgressBar) cameraItemView.findViewById(R.id.privacy_progress);
            helpImage = (ImageView) cameraItemView.findViewById(R.id.helpShiftImage);
            privacyLayout = (LinearLayout) cameraItemView.findViewById(R.id.layout_privacy);

            helpImage.setOnClickListener(view -> {
            });
            // The popup is anchored to the tapped button and given the holder's current absolute
            // position.
            moreButton.setOnClickListener(view -> CameraListAdapter.showCameraMenu(CameraListAdapter.this, view,
                    EdiMaxType, getAbsoluteAdapterPosition()));
        }

        /**
         * Selected rows turn transparent and cleared rows turn light gray, the same as in
         * BaseViewHolder.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }
    }

    /**
     * Unicorn Camera ViewHolder
     */
    public class UnicornViewHolder extends BaseViewHolder {
        public final ImageView moreButton;
        public final LinearLayout privacyLayout;
        public final ImageView privacyIcon;
        public final ImageView updatingFirmwareImage;
        public final ImageView helpImage;
        public final ImageView privacyImage;
        public final SwitchCompat privacySwitch;
        public final FrameLayout videoLayout;
        public final ProgressBar privacyProgress;
        public final ImageView lowBatteryIndicator;

        /**
         * Also writes "true" or "false" into the switch's content description, following the
         * requested state rather than the standard-user result.
         */
        public static void setPrivacyEnabled(UnicornViewHolder cameraViewHolder, boolean enabled) {
            cameraViewHolder.privacySwitch.setEnabled(!AppHelper.isStandardUser() && enabled);
            cameraViewHolder.privacySwitch.setContentDescription(String.valueOf(enabled));
        }

        public UnicornViewHolder(View cameraItemView) {
            super(cameraItemView);
            moreButton = (ImageView) cameraItemView.findViewById(R.id.video_more);
            privacyLayout = (LinearLayout) cameraItemView.findViewById(R.id.layout_privacy);
            privacyIcon = (ImageView) cameraItemView.findViewById(R.id.privacy_layout);
            updatingFirmwareImage = (ImageView) cameraItemView.findViewById(R.id.updating_firmware_image);
            helpImage = (ImageView) cameraItemView.findViewById(R.id.helpShiftImage);
            privacyImage = (ImageView) cameraItemView.findViewById(R.id.privacy_image);
            privacySwitch = (SwitchCompat) cameraItemView.findViewById(R.id.privacy_switch);
            videoLayout = (FrameLayout) cameraItemView.findViewById(R.id.layout_video);
            privacyProgress = (ProgressBar) cameraItemView.findViewById(R.id.privacy_progress);

            helpImage.setOnClickListener(view -> {
            });

            moreButton.setOnClickListener(view -> CameraListAdapter.showCameraMenu(CameraListAdapter.this,
                    view, UniCornType, getAbsoluteAdapterPosition()));

            // Previews in this row scale to fit inside the view without cropping.
            // bindOnlineState's FIT_XY is never applied to Unicorn rows.
            videoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            lowBatteryIndicator = (ImageView) cameraItemView
                    .findViewById(R.id.indicator_low_battery_id);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }
    }

    /**
     * SkyBell door bell ViewHolder
     */
    public class DoorBellViewHolder extends BaseViewHolder {
        public final ImageView moreButton;
        public final LinearLayout privacyLayout;
        public final ImageView helpImage;

        public DoorBellViewHolder(View cameraItemView) {
            super(cameraItemView);
            moreButton = (ImageView) cameraItemView.findViewById(R.id.video_more);
            privacyLayout = (LinearLayout) cameraItemView.findViewById(R.id.layout_privacy);
            helpImage = (ImageView) cameraItemView.findViewById(R.id.helpShiftImage);
            // An empty handler still makes the help icon clickable, so a tap is taken without any
            // action.
            helpImage.setOnClickListener(view -> {
            });
            moreButton.setOnClickListener(view -> CameraListAdapter.showCameraMenu(CameraListAdapter.this,
                    view, DoorBellType, getAbsoluteAdapterPosition()));
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }
    }

    /**
     * Motion Viewer camera ViewHolder
     */
    public class MotionViewerViewHolder extends BaseViewHolder {
        public final FrameLayout videoLayout;
        public final ImageView moreButton;
        public final ImageView lowBatteryIndicator;
        public final ImageView statusIcon;

        public MotionViewerViewHolder(View cameraItemView) {
            super(cameraItemView);
            videoLayout = (FrameLayout) cameraItemView.findViewById(R.id.layout_video);
            moreButton = (ImageView) cameraItemView.findViewById(R.id.video_more);
            // These views are hidden once at creation and never bound again, since motion-viewer
            // rows have no firmware or privacy controls. noPreviewText is used without a null
            // check, so the shared layout must contain it.
            ImageView updatingFirmwareImage = (ImageView) cameraItemView.findViewById(R.id.updating_firmware_image);
            View privacyLayout = cameraItemView.findViewById(R.id.layout_privacy);
            ImageView privacyImage = (ImageView) cameraItemView.findViewById(R.id.privacy_image);
            ImageView privacyIcon = (ImageView) cameraItemView.findViewById(R.id.privacy_layout);
            lowBatteryIndicator = (ImageView) cameraItemView.findViewById(R.id.indicator_low_battery_id);
            statusIcon = (ImageView) cameraItemView.findViewById(R.id.status_icon);
            statusIcon.setVisibility(View.VISIBLE);
            privacyIcon.setVisibility(View.GONE);
            moreButton.setOnClickListener(view -> CameraListAdapter.showCameraMenu(CameraListAdapter.this,
                    view, MotionViewer, getAbsoluteAdapterPosition()));
            // Motion viewer cameras have no firmware or privacy controls
            updatingFirmwareImage.setVisibility(View.GONE);
            privacyImage.setVisibility(View.GONE);
            privacyLayout.setVisibility(View.GONE);
            noPreviewText.setVisibility(View.GONE);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }
    }

    /**
     * Legacy View holder for cameras
     */
    public class LegacyViewHolder extends BaseViewHolder {

        public final ImageView moreButton;
        public final ImageView helpImage;

        @Override
        public void onClick(View view) {
            // Reacts only to the more button. The video image gets its own watch-live listener
            // below, which replaces the one BaseViewHolder registered.
            if (R.id.video_more == view.getId()) {
                CameraListAdapter.showCameraMenu(CameraListAdapter.this, view,
                        TcCameraType, getAbsoluteAdapterPosition());
            }
        }

        public LegacyViewHolder(View cameraItemView) {
            super(cameraItemView);
            // The replacement listener casts listener to CameraTabFragment and opens live view at
            // the current absolute position.
            videoImage.setOnClickListener(view -> ((CameraTabFragment) listener).watchLive(getAbsoluteAdapterPosition()));

            moreButton = (ImageView) cameraItemView.findViewById(R.id.video_more);
            helpImage = (ImageView) cameraItemView.findViewById(R.id.helpShiftImage);
            moreButton.setOnClickListener(this);

            // Standard users lose the more button when the holder is built. Binding code that sets
            // its visibility later can change this.
            if (AppHelper.isStandardUser()) {
                moreButton.setVisibility(View.GONE);
            }

            helpImage.setOnClickListener(view -> {
            });
        }
    }

    /**
     * The class {@code BaseViewHolder} is the
     * generic base ViewHolder that may hold the common view widgets
     * for the list items
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder, View.OnClickListener {

        /**
         * Holds the widgets common to the row layouts. findViewById returns null for an id missing
         * from the inflated layout, which is why showOfflineState checks noPreviewText.
         */
        public final TextView nameText;
        public final TextView stateText;
        public final ImageView videoImage;
        public final ImageView signalStrength;
        public final ImageView offlineImage;
        public final TextView watchNowText;
        public final ProgressBar thumbnailProgress;
        public final View topBar;
        public final TextView noPreviewText;

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onClick(View view) {
            // The cast throws ClassCastException unless the listener is a CameraTabFragment.
            // Subclasses that override onClick replace this behavior for the video image as well.
            CameraTabListener tabListener = listener;
            int adapterPosition = getAbsoluteAdapterPosition();
            ((CameraTabFragment) tabListener).watchLive(adapterPosition);
        }

        /**
         * Constructor
         *
         * @param cameraItemView
         */
        public BaseViewHolder(View cameraItemView)
        {
            super(cameraItemView);
            nameText = (TextView) cameraItemView
                    .findViewById(R.id.video_name);
            stateText = (TextView) cameraItemView.findViewById(R.id.state);
            videoImage = (ImageView) cameraItemView
                    .findViewById(R.id.video_image);
            signalStrength = (ImageView) cameraItemView
                    .findViewById(R.id.signal_strength);
            offlineImage = (ImageView) cameraItemView
                    .findViewById(R.id.offline_image);
            watchNowText = (TextView) cameraItemView
                    .findViewById(R.id.watch_now);
            thumbnailProgress = (ProgressBar) cameraItemView
                    .findViewById(R.id.camera_thumbnail_progress_bar);

            videoImage.setOnClickListener(this);

            topBar = cameraItemView.findViewById(R.id.top_bar);
            noPreviewText = (TextView) cameraItemView.findViewById(R.id.no_preview_available);
        }
    }

    /**
     * Shows firmware update required in the banner
     *
     * @param holder
     */
    public final void showRebootRequired(BaseViewHolder holder) {
        // Turns the state line into an all-caps, water_blue reboot notice. The empty click
        // listener makes it clickable without any action.
        holder.stateText.setAllCaps(true);
        holder.stateText.setTextColor(this.context.getColor(R.color.water_blue));
        holder.stateText.setText(this.context.getString(R.string.reboot_required));
        holder.stateText.setOnClickListener(view -> {
        });
    }


    /**
     * Set Skybell or Unicorn camera specific offline message
     */
    public final void showOfflineState(BaseViewHolder holder) {
        // Shared offline look. It shows the offline image, hides the watch link, top bar and
        // spinner, clears the preview and leaves the image enabled. Unicorn previews also get the
        // events background color.
        holder.offlineImage.setVisibility(View.VISIBLE);
        holder.watchNowText.setVisibility(View.GONE);
        holder.stateText.setText(context.getString(R.string.device_offline));
        holder.videoImage.setEnabled(true);
        holder.videoImage.setImageBitmap(null);
        holder.topBar.setVisibility(View.GONE);

        if (holder instanceof UnicornViewHolder)
            ((UnicornViewHolder) holder).videoImage.setBackgroundColor(context.getColor(R.color.events_background_color));
        holder.thumbnailProgress.setVisibility(View.GONE);

        // The null check allows for layouts that have no no-preview view.
        if (holder.noPreviewText != null) {
            holder.noPreviewText.setVisibility(View.GONE);
        }
    }


    /**
     * Method to report the arm state notification.
     *
     * @param strTimeStamp
     * @param rawMessage
     */
    public final void showArmStateNotification(String strTimeStamp, String rawMessage) {

        // Only arm states with a notification text are reported
        if ((armState == 1000) ||
                (armState == 1002) ||
                (armState == 1003) ||
                (armState == 1004) ||
                (armState == 1005) ||
                (armState == 1006)) {
            // Only armState values 1000 and 1002 to 1006 are reported. 1000 maps to Disarmed, 1002
            // to Armed Stay, 1003 to Armed Away, and 1004 to 1006 to Alarm. For example, 1003 tags
            // Armed Away with the given timestamp and message, while 1001 returns without tagging.
            String currentArmState;
            switch (armState) {
                case 1000:
                    currentArmState = "Disarmed";
                    break;
                case 1002:
                    currentArmState = "Armed Stay";
                    break;
                case 1003:
                    currentArmState = "Armed Away";
                    break;
                case 1004:
                case 1005:
                case 1006:
                    currentArmState = "Alarm";
                    break;
                default:
                    return;
            }
            AnalyticsTagger.tagArmStateNotification(context, strTimeStamp, rawMessage, currentArmState);
        }
    }

    /**
     * Declares no methods. The adapter casts its listener to CameraTabFragment wherever it needs
     * behavior.
     */
    public interface CameraTabListener {}
}
