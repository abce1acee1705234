package app.cameraui;

import com.caldeto.tc2.core.data.model.Result;

import connection.EthernetConfigPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import registration.RegistrationStatus;

/**
 * The requests an outdoor camera set-up screen sends to the camera over BLE. Each request method
 * returns false when it could not be sent; the camera's answers arrive on getResultFlow() as
 * ConnectionSuccessData (Wi-Fi), ConnectionFailureData (Ethernet), EthernetSettings, BleStatus
 * (outcome of a write command) or BleModeStatusEvent (link changes).
 */
public interface BleController {
    Flow<Result<Object>> getResultFlow();

    boolean isBleConnected();

    boolean readWifiStatus();

    boolean readEthernetStatus();

    boolean testWifiConnection();

    boolean testEthernetConnection();

    boolean forgetWifi();

    boolean requestEthernetSettings();

    /** A null payload asks the camera for automatic (DHCP) configuration. */
    boolean writeEthernetConfig(EthernetConfigPayload payload);

    boolean sendBleOffCommand();

    /** Asks the camera for its cloud registration and reports it once it is known. */
    void registerDevice(String deviceType, Function1<? super RegistrationStatus, Unit> completion);

    /** Stops listening to the BLE session. */
    void release();
}
