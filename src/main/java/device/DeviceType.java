package device;

import app.camera.type.CameraType;

import com.caldeto.tc2.video.model.camera.AVStreamConfiguration;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.TCCamera;
import com.caldeto.tc2.video.model.camera.Thumbnail;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.WiFi;

/**
 * Makes the camera records of the camera list before the server's values are filled in: no
 * device id (-1), no name, no signal reading (-1), no privacy, firmware up to date.
 */
public final class DeviceType {
    private DeviceType() {
    }

    /** A legacy (TC) camera; its rows are also used for the list's label rows. */
    public static TCCamera createTcCamera() {
        return new TCCamera(newCamera(CameraType.tc));
    }

    public static EdiMaxCamera createEdiMaxCamera() {
        return new EdiMaxCamera(newCamera(CameraType.ediMax), null, false, false, 12);
    }

    /** The Edimax camera record a new enrolment starts from. */
    public static EdiMaxCamera getEdiMaxCamera() {
        return createEdiMaxCamera();
    }

    /** A Unicorn (Xavi) camera with no parent device and no snapshot fetched yet. */
    public static UnicornCamera createUnicornCamera() {
        return new UnicornCamera(newCamera(CameraType.xavi), null, null, -1);
    }

    private static Camera newCamera(CameraType partner) {
        Device device = new Device(-1, null, null, null, null, "", null,
                new DeviceConfiguration(0, null, null, new Firmware(null, null, null, 1, null), null), null);
        CameraConfiguration configuration = new CameraConfiguration(false, false, false, false, false,
                null, null, -1, null, 0, null, false, 0,
                new WiFi(null, -1, null, null, null, null, null), false, null, null, false, null,
                false, -1, -1L, "UnLinked");
        AVStreamConfiguration streamConfiguration = new AVStreamConfiguration(-1, 0, null, -1, null,
                null, null, null, false, null, 0, null, null, false);
        // No snapshot yet: the list fills the thumbnail's url and image once the camera reports them.
        Thumbnail thumbnail = new Thumbnail("", null, null, new java.util.Date());
        return new Camera(device, partner, null, thumbnail, configuration, streamConfiguration, true);
    }

    /** The device type id the server gives August locks (see the lock filter of the device list). */
    public static final long DEVICE_TYPE_ID_AUGUST_LOCK = 1L;
}
