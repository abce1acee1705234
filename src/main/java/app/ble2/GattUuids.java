/*
 * Declares the GATT service and characteristic UUIDs used over BLE as public constants, each built
 * from a 16-bit value placed in the Bluetooth base UUID form 0000xxxx-0000-1000-8000-00805f9b34fb.
 * Some constants share a value: the Alt fields repeat panelService, zoneState and zoneAlarm, and
 * UUID_QR_VERIFICATION_STATE is the deviceVersion object itself, so code can match either name
 * with equals.
 */
package app.ble2;

import java.util.UUID;

public class GattUuids {

    /**
     * Fields are assigned in source order during class initialization, so any field that reads
     * another, as UUID_QR_VERIFICATION_STATE does, must come after it.
     */
    public static final UUID panelService = UUID.fromString("0000b801-0000-1000-8000-00805f9b34fb");
    public static final UUID panelConfig = UUID.fromString("0000b804-0000-1000-8000-00805f9b34fb");
    public static final UUID sensorStatus = UUID.fromString("0000b821-0000-1000-8000-00805f9b34fb");
    public static final UUID zoneState = UUID.fromString("0000b831-0000-1000-8000-00805f9b34fb");
    public static final UUID zoneCommand = UUID.fromString("0000b832-0000-1000-8000-00805f9b34fb");
    public static final UUID keypadInput = UUID.fromString("0000b842-0000-1000-8000-00805f9b34fb");
    public static final UUID zoneBypass = UUID.fromString("0000b833-0000-1000-8000-00805f9b34fb");
    public static final UUID zoneAlarm = UUID.fromString("0000b834-0000-1000-8000-00805f9b34fb");
    public static final UUID keypadStatus = UUID.fromString("0000b841-0000-1000-8000-00805f9b34fb");
    public static final UUID sirenControl = UUID.fromString("0000b825-0000-1000-8000-00805f9b34fb");
    public static final UUID deviceInfo = UUID.fromString("0000b811-0000-1000-8000-00805f9b34fb");
    public static final UUID deviceName = UUID.fromString("0000b812-0000-1000-8000-00805f9b34fb");
    /**
     * This same object is also exposed as UUID_QR_VERIFICATION_STATE, so the two names compare
     * equal even with ==.
     */
    public static final UUID deviceVersion = UUID.fromString("0000b813-0000-1000-8000-00805f9b34fb");

    static {
        UUID.fromString("0000b826-0000-1000-8000-00805f9b34fb");
    }

    public static final UUID batteryLevel = UUID.fromString("0000b822-0000-1000-8000-00805f9b34fb");
    public static final UUID signalStrength = UUID.fromString("0000b824-0000-1000-8000-00805f9b34fb");
    public static final UUID tamperState = UUID.fromString("0000b823-0000-1000-8000-00805f9b34fb");
    /**
     * UUID.fromString parses hex digits in either case, so the upper-case B here gives the same
     * value as lower case, and toString returns it in lower case.
     */
    public static final UUID firmwareUpdate = UUID.fromString("0000B827-0000-1000-8000-00805f9b34fb");
    public static final UUID sensorConfig = UUID.fromString("0000b851-0000-1000-8000-00805f9b34fb");
    public static final UUID sensorReading = UUID.fromString("0000b852-0000-1000-8000-00805f9b34fb");
    public static final UUID sensorAlarm = UUID.fromString("0000b853-0000-1000-8000-00805f9b34fb");
    public static final UUID diagnosticsData = UUID.fromString("0000b871-0000-1000-8000-00805f9b34fb");
    public static final UUID diagnosticsCommand = UUID.fromString("0000b881-0000-1000-8000-00805f9b34fb");
    /**
     * Equal in value to panelService but a separate object, so compare with equals, not ==, to
     * treat the two as the same.
     */
    public static final UUID panelServiceAlt = UUID.fromString("0000b801-0000-1000-8000-00805f9b34fb");
    public static final UUID zoneStateAlt = UUID.fromString("0000b831-0000-1000-8000-00805f9b34fb");
    public static final UUID zoneAlarmAlt = UUID.fromString("0000b834-0000-1000-8000-00805f9b34fb");
    public static final UUID pairingService = UUID.fromString("0000b802-0000-1000-8000-00805f9b34fb");
    public static final UUID pairingCharacteristic = UUID.fromString("0000b803-0000-1000-8000-00805f9b34fb");
    public static final UUID pairingConfig = UUID.fromString("0000b806-0000-1000-8000-00805f9b34fb");

    /**
     * The camera's QR verification state, read over and over while it scans the QR code on the
     * phone's screen (EdimaxBleSetup reads the same characteristic as its QR code state).
     */
    public static final UUID UUID_QR_VERIFICATION_STATE = deviceVersion;
}
