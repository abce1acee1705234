/*
 * Backs a settings screen that picks the partition a camera belongs to and, when VOP is enabled,
 * whether it is linked to show on the panel. The two state values, partitionId and linkedToVop,
 * come from the static CameraManager.configuration: its state field holds the partition and its
 * imagePath holds "Linked" or other text. onEvent and setData change these values and rebuild the
 * rows in notifyZone. saveSettings packs them into a partition or VOP request inside a
 * DeviceCreateRequest and sends it on an IO coroutine, whose continuation writes the saved values
 * back into the configuration.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.callback.PartitionSyncManager;
import app.camera.model.VopSettings;
import app.camera.model.CameraSettings;
import app.camera3.CameraManager;
import app.codes.CodeMappings;
import app.request.models.DeviceCreateRequest;
import app.request.models.PartitionRequest;
import app.request.models.VopStatusRequest;
import app.camera.util.CameraUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PartitionViewModel extends BaseSettingsViewModel {
    public static final String TAG = Reflection.getOrCreateKotlinClass(PartitionViewModel.class).getSimpleName();
    /**
     * -1 means no partition; it checks the None row and hides the panel option.
     */
    public int partitionId = -1;
    /**
     * Read once when the view model is created, and iterated by both onEvent and notifyZone.
     */
    public List<Partitions> partitions = PartitionSyncManager.getInstance().getAvailablePartitions();
    public String summaryDescription = "";
    public boolean linkedToVop;

    public PartitionViewModel() {
        final CameraManager instance = CameraManager.instance;
        final CameraSettings configuration = CameraManager.configuration;
        boolean linked = true;
        boolean vopEnabled = false;
        String imagePath;
        // Linked only when imagePath equals "Linked", ignoring case. A null configuration, a null
        // path or any other text counts as unlinked.
        if (configuration == null || (imagePath = configuration.imagePath) == null || !StringsKt.equals(imagePath, "Linked", true)) {
            linked = false;
        }
        this.linkedToVop = linked;
        final CameraSettings configuration2 = CameraManager.configuration;
        if (configuration2 != null) {
            final VopSettings details = configuration2.getDetails();
            if (details != null) {
                vopEnabled = Intrinsics.areEqual(details.getVopEnabled(), Boolean.TRUE);
            }
        }
        // The title is chosen once here; loadSettings does not revisit it.
        this.titleRes = vopEnabled ? R.string.partitions_and_panel : R.string.partitions;
    }

    /**
     * Returns the shared static CameraManager.configuration, the same object loadSettings reads;
     * the view model argument is only null-checked. SavePartitionSettingsContinuation writes saved
     * values through it.
     */
    public static final CameraSettings getCurrentSettings(final PartitionViewModel viewModel) {
        Objects.requireNonNull(viewModel);
        final CameraManager instance = CameraManager.instance;
        return CameraManager.configuration;
    }

    @Override
    public void loadSettings() {
        final CameraManager instance = CameraManager.instance;
        final CameraSettings configuration = CameraManager.configuration;
        boolean linkedToVop = false;
        if (configuration != null) {
            final String imagePath = configuration.imagePath;
            if (imagePath != null && StringsKt.equals(imagePath, "Linked", true)) {
                linkedToVop = true;
            }
        }
        this.linkedToVop = linkedToVop;
        final CameraSettings current = CameraManager.configuration;
        // partitionId comes from the configuration's state field, or -1 when there is no
        // configuration.
        this.partitionId = current != null ? current.state : -1;
        String vopStatus;
        // This status, the partition and showOnPanel feed only the debug log.
        if (current == null || (vopStatus = current.imagePath) == null) {
            vopStatus = "Not supported";
        }
        final Integer partition = current != null ? Integer.valueOf(current.state) : null;
        final boolean showOnPanel = this.isShowOnPanelEnabled();
        CameraUtils.logDebug(PartitionViewModel.TAG, "reload vop: " + vopStatus + " , partition: " + partition + " showOnPanel Option enable: " + showOnPanel);
        // notifyZone runs after both fields are refreshed, because the panel rows depend on
        // partitionId and the switch shows linkedToVop.
        this.notifyZone();
        this.result.postValue(null);
    }

    @Override
    public void saveSettings() {
        // Loading is posted first; the continuation posts the final result.
        this.result.postValue(Result.Loading.INSTANCE);
        // The value is cast without a check and its elements are treated as ICamera.
        final List cameras = (List) CameraManager.instance.getCameraList().getValue();
        int cameraPartitionId;
        if (cameras != null) {
            final Iterator iterator = cameras.iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                final ICamera camera = (ICamera) match;
                final CameraManager instance = CameraManager.instance;
                final CameraSettings configuration = CameraManager.configuration;
                // A camera matches when its getDeviceId equals the configuration's lastUpdateTime.
                // The configuration is reread on each pass, and a null configuration matches
                // nothing.
                if (configuration != null && camera.getDeviceId() == configuration.lastUpdateTime) {
                    break;
                }
            }
            final ICamera matchedCamera = (ICamera) match;
            // Only a matched UnicornCamera supplies a parent id, its parentDeviceId. A missing
            // list, no match or another camera type gives -1.
            if (matchedCamera != null && matchedCamera instanceof UnicornCamera) {
                cameraPartitionId = ((UnicornCamera) matchedCamera).parentDeviceId;
            } else {
                cameraPartitionId = -1;
            }
        } else {
            cameraPartitionId = -1;
        }
        final CameraManager instance = CameraManager.instance;
        final CameraSettings configuration = CameraManager.configuration;
        VopSettings details;
        boolean vopEnabled;
        if (configuration != null && (details = configuration.getDetails()) != null) {
            vopEnabled = Intrinsics.areEqual(details.getVopEnabled(), Boolean.TRUE);
        } else {
            vopEnabled = false;
        }
        PartitionRequest request;
        // With VOP enabled the request is a VopStatusRequest carrying "Linking" or "UnLinking"
        // according to linkedToVop; otherwise it is a plain PartitionRequest. Example: VOP on and
        // the switch on sends "Linking" together with partitionId.
        if (vopEnabled) {
            final VopStatusRequest vopRequest = new VopStatusRequest(null, 1);
            request = vopRequest;
            vopRequest.setVopStatus(this.linkedToVop ? "Linking" : "UnLinking");
        } else {
            request = new PartitionRequest(0, 1);
        }
        // Both request kinds receive the same parent and partition ids.
        request.setParentDeviceId(cameraPartitionId);
        request.setPartitionId(this.partitionId);
        final VopStatusRequest statusRequest;
        if (request instanceof VopStatusRequest) {
            statusRequest = (VopStatusRequest) request;
        } else {
            statusRequest = null;
        }
        String vopStatus;
        // This status string is used only for the debug log, and non-VOP saves log "Not
        // supported".
        if (statusRequest == null || (vopStatus = statusRequest.getVopStatus()) == null) {
            vopStatus = "Not supported";
        }
        CameraUtils.logDebug(PartitionViewModel.TAG, "vop: " + vopStatus + " , partition: " + request.getPartitionId());
        final CameraSettings current = CameraManager.configuration;
        String deviceId;
        // Long.toString never yields null, so the empty id applies only when there is no
        // configuration.
        if (current == null || (deviceId = Long.valueOf(current.lastUpdateTime).toString()) == null) {
            deviceId = "";
        }
        final CameraSettings current2 = CameraManager.configuration;
        String deviceName;
        if (current2 == null || (deviceName = current2.getName()) == null) {
            deviceName = "";
        }
        // The partition or VOP request travels inside this device update. The continuation also
        // receives the request itself, so it can copy the saved partition and link status back on
        // success.
        final DeviceCreateRequest createRequest = new DeviceCreateRequest(deviceId, deviceName, null, request, 4);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePartitionSettingsContinuation(createRequest, this, request, null));
    }

    @Override
    public void onEvent(final int n, final String value) {
        // Key 102 carries a partition name. The first partition whose name equals value supplies
        // partitionId, and no match gives -1, which checks the None row.
        if (n == 102) {
            final Iterator<Partitions> iterator = this.partitions.iterator();
            int selectedId;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedId = -1;
                    break;
                }
                final Partitions partitions = iterator.next();
                if (Intrinsics.areEqual(partitions.getPartitionName(), value)) {
                    selectedId = partitions.getPartitionId();
                    break;
                }
            }
            this.partitionId = selectedId;
            this.notifyZone();
            return;
        }
        // Other keys are reported and leave state and rows unchanged.
        CodeMappings.validateConcat("setData unhandled key = ", n, PartitionViewModel.TAG);
    }

    public final void notifyZone() {
        final ArrayList<SettingsItem> list = new ArrayList<SettingsItem>();
        // The panel switch and its message appear only when isShowOnPanelEnabled holds, so
        // choosing None hides them on the next rebuild.
        CameraUtils.logDebug(PartitionViewModel.TAG, "summary desc " + this.summaryDescription);
        final SettingsItem settingsItem = new SettingsItem(6, -1, "", false);
        settingsItem.iconResId = -1;
        list.add(settingsItem);
        if (this.isShowOnPanelEnabled()) {
            final SettingsItem settingsItem2 = new SettingsItem(5, R.string.show_on_panel, "", this.linkedToVop);
            settingsItem2.iconResId = 101;
            list.add(settingsItem2);
            final SettingsItem panelMessage = new SettingsItem(9, R.string.msg_shows_camera_on, "", true);
            panelMessage.iconResId = -1;
            list.add(panelMessage);
            final SettingsItem settingsItem3 = new SettingsItem(6, -1, "", false);
            settingsItem3.iconResId = -1;
            list.add(settingsItem3);
        }
        // The None row is checked exactly when partitionId is -1.
        final SettingsItem settingsItem4 = new SettingsItem(4, R.string.none, "", this.partitionId == -1);
        settingsItem4.iconResId = 102;
        list.add(settingsItem4);
        final PartitionSyncManager instance = PartitionSyncManager.getInstance();
        // When the sync manager offers exactly one partition, that partition object is renamed
        // "Partition 1" before the rows are built. The row text below comes from this.partitions,
        // so the new name shows only if that list holds the same object.
        if (instance != null && instance.getAvailablePartitions().size() == 1) {
            final PartitionSyncManager instance2 = PartitionSyncManager.getInstance();
            Partitions first;
            if (instance2 != null) {
                first = CollectionsKt.firstOrNull(instance2.getAvailablePartitions());
            } else {
                first = null;
            }
            if (first != null) {
                first.setPartitionName("Partition 1");
            }
        }
        // One row per partition, checked when its id equals partitionId.
        for (final Partitions partitions : this.partitions) {
            list.add(new SettingsItem(4, partitions.getPartitionName(), "", this.partitionId == partitions.getPartitionId(), 102, 0, 32));
        }
        // The last row is a message showing summaryDescription.
        list.add(new SettingsItem(9, this.summaryDescription, "", true, -1, 0, 32));
        this.items.postValue(list);
    }

    // The panel option is shown only for VOP-enabled cameras that are assigned to a partition.
    public final boolean isShowOnPanelEnabled() {
        // Reads the static configuration on every call, so the answer follows partitionId as
        // onEvent and setData change it.
        final CameraManager instance = CameraManager.instance;
        final CameraSettings configuration = CameraManager.configuration;
        VopSettings details;
        boolean vopEnabled;
        if (configuration != null && (details = configuration.getDetails()) != null) {
            vopEnabled = Intrinsics.areEqual(details.getVopEnabled(), Boolean.TRUE);
        } else {
            vopEnabled = false;
        }
        return vopEnabled && this.partitionId != -1;
    }

    @Override
    public int getData(final int n) {
        if (n == 101) {
            // The switch value is a resource id, R.string.on or R.string.off, the same form
            // setData takes back for key 101.
            return this.linkedToVop ? R.string.on : R.string.off;
        }
        CodeMappings.validateConcat("setData unhandled key = ", n, PartitionViewModel.TAG);
        return -1;
    }

    @Override
    public int getNavigationAction(final int n) {
        return -1;
    }

    @Override
    public HashMap<String, Object> getOptions() {
        // The link value uses the same "Linked" and "UnLinked" strings the continuation writes
        // into imagePath.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("key_unicorn_camera_partition_id", this.partitionId);
        map.put("key_unicorn_camera_vop_id", this.linkedToVop ? "Linked" : "UnLinked");
        return map;
    }

    @Override
    public void setData(final int n, final int n2) {
        // linked starts false and is copied to linkedToVop after the branch. Key 101 sets it from
        // n2 == R.string.on. Key 102 clears partitionId to -1 and, with it, linkedToVop.
        boolean linked = false;
        if (n == 101) {
            if (n2 == R.string.on) {
                linked = true;
            }
        }
        else if (n == 102) {
            this.partitionId = -1;
        }
        else {
            CodeMappings.validateConcat("setData unhandled key = ", n, PartitionViewModel.TAG);
            // Unknown keys return before the fields or the rows change.
            return;
        }
        this.linkedToVop = linked;
        this.notifyZone();
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

}
