/*
 * Keeps at most one request open at a time. send records its command byte in pending and sets the
 * session's mode. The next notification, error or dropped link uses up that record. Parsed
 * replies, failed writes and link changes all go to the one result flow, except the cloud-status
 * reply of registerDevice, which completes the stored registration callback instead. The
 * repository becomes the manager's listener when it is built, and release gives that up only if it
 * is still this object.
 */
package app.cameraui

import app.ble2.GattUuids
import app.sydalin.SydaLinListener
import app.sydalin.SydaLinManager
import ble.setup.BleErrorCode
import ble.setup.BleMode
import ble.setup.ConnectionState
import com.caldeto.tc2.blackbolt.model.RawWiFiNetwork
import com.caldeto.tc2.ble.BleDevice
import com.caldeto.tc2.core.data.model.Result
import com.google.gson.Gson
import connection.ConnectionFailureData
import connection.ConnectionSuccessData
import connection.EthernetConfigPayload
import connection.EthernetSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import registration.RegistrationStatus
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * Sends the outdoor camera's set-up requests over the BLE session held by SydaLinManager. A
 * request is one command byte, followed by a JSON body where it has one, written to the command
 * characteristic; the camera answers each with a JSON notification, which is parsed according to
 * the request waiting for it and emitted on the result flow.
 */
class CameraEnrolmentRepository : BleController, SydaLinListener {
    /**
     * No replay: while nothing collects, emitted results are dropped, and with collectors tryEmit
     * drops a value once 16 are waiting.
     */
    private val results = MutableSharedFlow<Result<Any>>(extraBufferCapacity = 16)
    private val manager: SydaLinManager? = SydaLinManager.getInstance()
    private val gson = Gson()
    /**
     * The command byte awaiting a reply, or 0 for none; a second send before the reply overwrites
     * it.
     */
    private var pending: Int = 0
    private var registration: ((RegistrationStatus) -> Unit)? = null

    init {
        // Replaces whatever listener the manager had, so replies for this session reach this
        // object from now on.
        manager?.listener = this
    }

    override fun getResultFlow(): Flow<Result<Any>> = results.asSharedFlow()

    override fun isBleConnected(): Boolean = manager?.isBleConnected == true

    override fun readWifiStatus() = send(READ_WIFI_STATUS, BleMode.BleReadMode, null)

    override fun readEthernetStatus() = send(READ_ETHERNET_STATUS, BleMode.BleReadMode, null)

    override fun testWifiConnection() = send(TEST_WIFI, BleMode.SydaLinConnectionStatusMode, null)

    override fun testEthernetConnection() = send(TEST_ETHERNET, BleMode.BleEthernetSetupStatusMode, null)

    override fun forgetWifi() = send(FORGET_WIFI, BleMode.BleForgetWiFi, null)

    override fun requestEthernetSettings() = send(READ_ETHERNET_SETTINGS, BleMode.BleReadMode, null)

    /**
     * A null payload is still sent with the body "{}", so the camera always gets a JSON object
     * after command 0x16.
     */
    override fun writeEthernetConfig(payload: EthernetConfigPayload?) =
        send(WRITE_ETHERNET_CONFIG, BleMode.BleEthernetSetup, payload?.let { gson.toJson(it) } ?: "{}")

    override fun sendBleOffCommand() = send(BLE_OFF, BleMode.BLEOffCommand, null)

    override fun registerDevice(deviceType: String, completion: (RegistrationStatus) -> Unit) {
        // Stored before the write, because the reply completes it in onCharacteristicData.
        registration = { completion.invoke(it) }
        // When the write cannot even be started, the caller hears FAILED at once rather than
        // waiting for a reply.
        if (!send(READ_CLOUD_STATUS, BleMode.SydaLinConnectionStatusMode, gson.toJson(mapOf("deviceType" to deviceType)))) {
            finishRegistration(RegistrationStatus.FAILED)
        }
    }

    override fun release() {
        // Only clears the listener if no other object has taken it over since.
        if (manager?.listener === this) {
            manager.listener = null
        }
        registration = null
    }

    /**
     * Frames the request as the command byte followed by the UTF-8 body; for example,
     * WRITE_ETHERNET_CONFIG with "{}" gives the 3 bytes 0x16 '{' '}', and a null body gives just
     * the byte.
     */
    private fun send(command: Int, mode: BleMode, body: String?): Boolean {
        val session = manager ?: return false
        if (!session.isBleConnected) {
            return false
        }
        val bodyBytes = body?.toByteArray(StandardCharsets.UTF_8) ?: ByteArray(0)
        val bytes = ByteArray(bodyBytes.size + 1)
        bytes[0] = command.toByte()
        System.arraycopy(bodyBytes, 0, bytes, 1, bodyBytes.size)
        // The command and mode are set before the write, so a notification that follows it finds
        // them.
        pending = command
        session.bleMode = mode
        return session.bleManager.writeCharacteristic(GattUuids.sirenControl, bytes)
    }

    private fun finishRegistration(status: RegistrationStatus) {
        // Clearing the callback first means each registration completes at most once, whichever of
        // reply, error or link loss comes first.
        val done = registration ?: return
        registration = null
        done(status)
    }

    override fun onCharacteristicData(uuid: UUID, data: ByteArray, mode: Int) {
        val command = pending
        if (command == 0) {
            return
        }
        // Cleared before parsing, so a further notification without a new request is ignored.
        pending = 0
        val json = String(data, StandardCharsets.UTF_8)
        try {
            val result: Any = when (command) {
                READ_WIFI_STATUS, TEST_WIFI -> gson.fromJson(json, ConnectionSuccessData::class.java)
                READ_ETHERNET_STATUS, TEST_ETHERNET -> gson.fromJson(json, ConnectionFailureData::class.java)
                READ_ETHERNET_SETTINGS -> gson.fromJson(json, EthernetSettings::class.java)
                READ_CLOUD_STATUS -> {
                    // The number is taken as an ordinal of RegistrationStatus: for example, 0
                    // gives values()[0], while a missing body or field (-1) or a number past the
                    // last constant gives FAILED.
                    val status = gson.fromJson(json, ConnectionFailureData::class.java)?.status ?: -1
                    finishRegistration(if (status in RegistrationStatus.values().indices) RegistrationStatus.values()[status] else RegistrationStatus.FAILED)
                    return
                }
                else -> BleStatus(modeOf(command), json.contains("\"success\":true") || (data.size == 1 && data[0].toInt() == 1))
            }
            results.tryEmit(Result.Success(result))
        } catch (e: Exception) {
            // A reply that fails to parse also ends a pending registration, then the exception
            // goes to the flow.
            if (command == READ_CLOUD_STATUS) finishRegistration(RegistrationStatus.FAILED)
            results.tryEmit(Result.Error(e))
        }
    }

    override fun onWriteCompleted(uuid: UUID, mode: BleMode) {}

    override fun onModeStatus(mode: BleMode, connectionState: ConnectionState) {
        // Any state other than Connected while a request is open drops that request; a waiting
        // registration ends as TIME_OUT.
        if (connectionState != ConnectionState.Connected && pending != 0) {
            pending = 0
            finishRegistration(RegistrationStatus.TIME_OUT)
        }
        // Every link change is emitted, whether or not a request was waiting.
        results.tryEmit(Result.Success(BleModeStatusEvent(mode, connectionState)))
    }

    override fun onError(errorCode: BleErrorCode) {
        val command = pending
        pending = 0
        if (command == READ_CLOUD_STATUS) {
            finishRegistration(RegistrationStatus.FAILED)
        } else if (command != 0) {
            // With nothing pending the error is not reported at all.
            results.tryEmit(Result.Success(BleStatus(modeOf(command), false)))
        }
    }

    override fun onDevicesDiscovered(devices: List<BleDevice>) {}

    override fun onServicesDiscovered() {}

    override fun onReadyChanged(isReady: Boolean) {}

    override fun onWifiNetworksFound(networks: List<RawWiFiNetwork>) {}

    /**
     * Only the write commands have a mode of their own; a read command reaching here through
     * onError reports BleWriteMode.
     */
    private fun modeOf(command: Int): BleMode = when (command) {
        FORGET_WIFI -> BleMode.BleForgetWiFi
        WRITE_ETHERNET_CONFIG -> BleMode.BleEthernetSetup
        BLE_OFF -> BleMode.BLEOffCommand
        else -> BleMode.BleWriteMode
    }

    /**
     * Command bytes sent as the first byte of each request.
     */
    companion object {
        const val READ_WIFI_STATUS = 0x10
        const val READ_ETHERNET_STATUS = 0x11
        const val TEST_WIFI = 0x12
        const val TEST_ETHERNET = 0x13
        const val FORGET_WIFI = 0x14
        const val READ_ETHERNET_SETTINGS = 0x15
        const val WRITE_ETHERNET_CONFIG = 0x16
        const val BLE_OFF = 0x17
        const val READ_CLOUD_STATUS = 0x18
    }
}
