/*
 * Runs one Bluetooth LE GATT session: it scans and lists advertisers that match a service UUID
 * filter, connects with up to three internal retries, and fills a characteristic map after an
 * optional MTU request and service discovery. Reads and notifications arrive as segments whose
 * hasMore flag decides whether reassembly continues; a finished message goes to the BleCallback
 * listener. Writes are split into segments with a one-byte header and queued in mBleCommandQueue.
 * They are sent strictly one at a time: each successful onCharacteristicWrite sends the next. The
 * read and notify buffers, their first-packet flags, the queue, isWriteInFlight and the static
 * current read/write characteristics are shared between the public methods and the GATT and scan
 * callbacks.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import com.caldeto.tc2.ble.BleDevice;

import app.bluetooth.gatt.GattCharacteristicHolder;
import app.bluetooth.gatt.GattCharacteristicValueWriter;
import app.bluetooth.gatt.GattCharacteristicWriter;
import app.segment.Segment;
import app.segment.SegmentReassembler;
import app.segment.SegmentSplitter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * Connection, discovery, read, write and scan results all reach the caller through the BleCallback
 * passed to the constructor. The controller keeps at most one BluetoothGatt at a time.
 */
public class BleController implements BleGattListener {
    public String TAG = BleController.class.getCanonicalName();
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * Keyed by characteristic UUID and rebuilt on each successful discovery. If two services
     * expose the same characteristic UUID, the one visited later in getServices order wins,
     * because put overwrites.
     */
    public HashMap<UUID, BluetoothGattCharacteristic> mBleCharacteristicsMap = new HashMap<>();
    public BluetoothManager mBluetoothManager;
    public BluetoothGatt mBluetoothGatt;
    /**
     * Static, so it is shared by every BleController instance. onCharacteristicRead accepts a
     * result only when its UUID equals this one, which performRead sets before each read.
     */
    public static BluetoothGattCharacteristic mCurrentCharacteristicRead;
    /**
     * Static like the read field. performWrite sets it and onCharacteristicWrite compares against
     * it before advancing the queue.
     */
    public static BluetoothGattCharacteristic mCurrentCharacteristicWrite;
    /**
     * Zero means no MTU request: discovery starts as soon as the link is up. Set by
     * startPairing(device, mtu) and reset to 0 by disconnect.
     */
    public int mtu;
    /**
     * Counts internal reconnects after an unexpected disconnect. It starts at 0 in startPairing
     * and is capped at 3 in onConnectionStateChange.
     */
    public int reconnectTrials;
    /**
     * True from startPairing until the first STATE_CONNECTED, or until the retries run out. Only
     * while it is true does a disconnect trigger a retry.
     */
    public boolean isReconnecting;
    /**
     * Service UUID filter that updateDeviceListFromScanResults checks against each advertisement's
     * UUID list.
     */
    public ParcelUuid[] serviceUUIDs;
    // list of BT devices found in current scan session
    public ArrayList<BleDevice> devices;
    /**
     * Descriptor that setNotification looks up on a characteristic and writes the enable or
     * disable value into.
     */
    public static final UUID CLIENT_CHARACTERISTIC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public BleCallback listener;
    public Context context;
    /**
     * Collects read segments until a segment arrives with hasMore false.
     */
    public SegmentReassembler mBleReadBuffer;
    /**
     * Created lazily by queueWrite or performRead. It holds pending write segments in send order,
     * and the head is removed as each one is sent.
     */
    public Deque<GattCharacteristicHolder> mBleCommandQueue;
    /**
     * True means the next read segment starts a new message, so the read buffer is reset before
     * that segment is added.
     */
    public boolean isFirstPacket = true;

    /**
     * Boxed Boolean that is unboxed at connect time. When false, mtu is ignored and discovery
     * starts immediately.
     */
    public Boolean requestMtuEnabled = Boolean.TRUE;

    /**
     * True while the stack has accepted a write whose onCharacteristicWrite has not yet arrived.
     * writeCharacteristic checks it so that two send chains never run at once.
     */
    private boolean isWriteInFlight = false;


    /**
     * Gets the BluetoothManager and adapter from the context, then creates separate reassemblers
     * for reads and notifications. The command queue stays null until the first queueWrite or
     * performRead.
     */
    public BleController(Context context, ParcelUuid[] serviceUUIDs, BleCallback listener) {

        this.context = context;

        this.serviceUUIDs = serviceUUIDs;
        this.listener = listener;

        mBluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();

        this.mBleReadBuffer = new SegmentReassembler();
        this.mBleNotifyBuffer = new SegmentReassembler();

        devices = new ArrayList<>();
        Log.d(TAG, "[BLE] BleController():: constructor");
    }

    @Override
    public void setServiceUuids(ParcelUuid[] uuids) {
        this.serviceUUIDs = uuids;
    }


    @Override
    public void startPairing(BleDevice device) {
        Log.d(TAG, "[BLE] startBlePairing():: called");
        this.reconnectTrials = 0;
        this.isReconnecting = true;
        connectGatt(device.address, false);
        clearCommandQueue();
    }


    @Override
    public void startPairing(BleDevice device, int mtu) {
        Log.d(TAG, "[BLE] startBlePairing():: with MTU size called");
        this.mtu = mtu;
        startPairing(device);
    }

    @Override
    public void resetData() {
        Log.d(TAG, "[BLE] resetData ");

        isFirstPacket = true;

        if (mBleReadBuffer != null) {
            mBleReadBuffer.reset();
        }
        if (mBleCommandQueue != null) {
            mBleCommandQueue.clear();
        }
    }

    @Override
    public void setMaxPayloadSize(int mtu) {
        Segment.maxPayloadSize = mtu;
    }


    /**
     * Closes any previous client first, so at most one BluetoothGatt is held. isWriteInFlight is
     * cleared because a write pending on the old client gets no callback on the new one.
     * TRANSPORT_LE forces the LE link on dual-mode devices. getRemoteDevice throws
     * IllegalArgumentException for a malformed address.
     */
    public final void connectGatt(String deviceAddress, boolean autoConnect) {
        Log.d(TAG, "[BLE] startBlePairing()::connectGatt() called..");

        BluetoothDevice blueToothDevice = mBluetoothAdapter.getRemoteDevice(deviceAddress);
        Log.d(TAG, "[BLE] startBlePairing():: BLE Type : " + blueToothDevice.getType() +
                " : Bond state : " + blueToothDevice.getBondState());

        Log.d(TAG, "[BLE] startBlePairing()::connectGatt() connect via LE");
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        isWriteInFlight = false;
        mBluetoothGatt = blueToothDevice.connectGatt(this.context, autoConnect, mGattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    // Implements callback methods for GATT events that the app cares about.  For example,
    // connection change and services discovered.
    public final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        // On STATE_CONNECTED it raises connection priority, tells the listener Connected before
        // any services are known, then requests the MTU (discovery follows in onMtuChanged) or
        // discovers directly. On STATE_DISCONNECTED it closes the client, then retries or reports
        // DisConnected. Retry trace: trials go 0→1, 1→2, 2→3; at 3 the check fails, so three
        // reconnects follow the first attempt before DisConnected is reported.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(TAG, "[BLE] onConnectionStateChange(): mBleGattConnected = " + isConnected()
                    + ",status=" + status + " , newState=" + newState);
            BluetoothDevice dev = gatt.getDevice();
            if (dev != null) {
                Log.d(TAG, "[BLE] onConnectionStateChange(): Gatt connected BLE Type : "
                        + dev.getType() + " : Bond state : " + dev.getBondState());
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.i(TAG, "[BLE] ------ Connected to GATT server : " + mBluetoothGatt +
                        ", status=" + status + " , newState=" + newState);

                // High priority shortens the connection interval, which speeds up the
                // segment-by-segment transfers at some cost in power.
                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                listener.onConnectionStateChanged(ConnectionState.Connected);

                if (requestMtuEnabled) {
                    if (mtu != 0) {
                        mBluetoothGatt.requestMtu(mtu);
                    } else {
                        mBluetoothGatt.discoverServices();
                    }
                } else {
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.discoverServices();
                    }
                }

                // Once connected, a later drop of the link is reported as DisConnected without
                // internal retries.
                isReconnecting = false;
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.i(TAG, "[BLE] ------ Disconnected from GATT server., status=" + status +
                        " , newState=" + newState);

                Log.d(TAG, "[BLE] closeBluetoothGatt::called");
                if (mBluetoothGatt != null) {
                    // The client is closed and nulled so that isConnected returns false and
                    // setNotification refuses until the next connectGatt.
                    mBluetoothGatt.close();
                    mBluetoothGatt = null;
                    Log.d(TAG, "[BLE] closeBluetoothGatt::called::close completed");
                } else {
                    Log.d(TAG, "[BLE] closeBluetoothGatt::called but mBluetoothGatt is null");
                }

                if (isReconnecting && reconnectTrials < 3) {
                    reconnectTrials++;

                    Log.i(TAG, "[BLE] status is " + status + " - so reconnecting internally : Trial " + reconnectTrials);

                    // The retry uses the address of the device reported by this callback's gatt.
                    connectGatt(dev.getAddress(), false);
                    return;
                }
                Log.d(TAG, "[BLE] reconnecting failed");
                isReconnecting = false;
                listener.onConnectionStateChanged(ConnectionState.DisConnected);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, System.currentTimeMillis() + " [BLE]  onServicesDiscovered success");
                mBleCharacteristicsMap.clear();
                List<BluetoothGattService> gattArrayList = gatt.getServices();
                for (BluetoothGattService gattService : gattArrayList) {
                    Log.d(TAG, "[BLE]  ------ onServicesDiscovered, service Type:" + gattService.getType() + ", UUID:" + gattService.getUuid());
                    List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
                    for (BluetoothGattCharacteristic gattCh : gattCharacteristics) {

                        Log.d(TAG, "[BLE] ----- onServicesDiscovered, characteristic UUID:" + gattCh.getUuid() + ", Value:"
                                + gattCh.getValue() + ", Property:" + gattCh.getProperties() + ", Permission:" + gattCh.getPermissions());
                        mBleCharacteristicsMap.put(gattCh.getUuid(), gattCh);
                    }
                }
                clearCommandQueue();
                if (listener != null) {
                    listener.onServicesDiscovered(gattArrayList);
                }
            } else {
                Log.w(TAG, "[BLE] onServicesDiscovered Error received: " + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            try {
                if (status == BluetoothGatt.GATT_SUCCESS &&
                        characteristic.getUuid().equals(mCurrentCharacteristicRead.getUuid())) {
                    byte[] dataPacket = characteristic.getValue();
                    if (dataPacket == null) {
                        Log.d(TAG, "[BLE] onCharacteristicRead : ignoring null packet");
                        return;
                    }
                    // A 0- or 1-byte packet resets the reassembly state, then is still passed to
                    // addSegment below.
                    if (dataPacket.length == 0 || dataPacket.length == 1) {
                        Log.d(TAG, "[BLE] onCharacteristicRead : length " + dataPacket.length);
                        isFirstPacket = true;
                        mBleReadBuffer.reset();
                    } else if (isFirstPacket) {
                        isFirstPacket = false;
                        Log.d(TAG, "[BLE] onCharacteristicRead : isFirstPacket");
                        mBleReadBuffer.reset();
                    }
                    mBleReadBuffer.addSegment(dataPacket);
                    Segment lastSeg = mBleReadBuffer.getLastSegment();
                    if (lastSeg.hasMore) {
                        // more segments follow, request the next one
                        Log.d(TAG, "[BLE] onCharacteristicRead : more data present, request for next packet");
                        performRead(characteristic);
                    } else {
                        Log.d(TAG, "[BLE] onCharacteristicRead : no more data present, start processing");
                        byte[] data = mBleReadBuffer.buffer.array();
                        UUID charUUID = characteristic.getUuid();
                        listener.onCharacteristicRead(charUUID, data);
                        // Reset after delivery so the next read starts a fresh message.
                        isFirstPacket = true;
                        mBleReadBuffer.reset();
                    }

                } else {
                    Log.d(TAG, "[BLE] not reading characteristics status: " + status + " charateristics UUID: " + characteristic.getUuid() + " mCurrentCharacteristicRead UUID: " + mCurrentCharacteristicRead.getUuid());
                }
            } catch (Exception e) {
                mBleReadBuffer.reset();
                isFirstPacket = true;
                Log.e(TAG, "[BLE] onCharacteristicRead : " + e.getMessage());
                listener.onCharacteristicError(characteristic.getUuid());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            UUID charUUID = characteristic.getUuid();
            isWriteInFlight = false;
            if (status == BluetoothGatt.GATT_SUCCESS && characteristic.getUuid().equals(mCurrentCharacteristicWrite.getUuid())) {
                Log.d(TAG, "[BLE] Writing packet");
                if (mBleCommandQueue != null && mBleCommandQueue.size() > 0) {
                    Log.d(TAG, "[BLE] " + mBleCommandQueue.size() + "packets left to write");
                    if (mBleCommandQueue != null && mBleCommandQueue.size() > 0) {
                        // Only value writers are sent. If another holder type is at the head, the
                        // chain stops here and no completion is reported.
                        if (mBleCommandQueue.peekFirst() instanceof GattCharacteristicValueWriter) {
                            GattCharacteristicValueWriter commandItem = (GattCharacteristicValueWriter) mBleCommandQueue.removeFirst();
                            performWrite(commandItem);
                        } else {
                            Log.d(TAG, "[BLE] Not writing Next Command");
                        }
                    } else {
                        Log.d(TAG, "[BLE] Not writing Next Command might be queue is null or size is zero");
                    }
                } else {
                    listener.onWriteCompleted(charUUID);
                }
            } else {
                Log.e(TAG, "[BLE] Writing packet not successful");
                listener.onCharacteristicError(charUUID);
            }

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            try {
                byte[] notificationData = characteristic.getValue();
                if (notificationData == null) {
                    Log.d(TAG, "[BLE] onCharacteristicChanged : ignoring null packet");
                    return;
                }
                if (notificationData.length == 0 || notificationData.length == 1) {
                    Log.d(TAG, "[BLE] onCharacteristicChanged : length " + notificationData.length);
                    isNotifyFirstPacket = true;
                    mBleNotifyBuffer.reset();
                } else if (isNotifyFirstPacket) {
                    isNotifyFirstPacket = false;
                    Log.d(TAG, "[BLE] onCharacteristicChanged : isFirstPacket");
                    mBleNotifyBuffer.reset();
                }
                String packetData = "Data(" + notificationData.length + ")  : " + HexUtils.toHexString(notificationData);
                Log.d("[BLE] onCharacteristicChanged", packetData);
                mBleNotifyBuffer.addSegment(notificationData);
                Segment seg = mBleNotifyBuffer.getLastSegment();
                if (!seg.hasMore) {
                    Log.d(TAG, "[BLE] onCharacteristicChanged : no more data present, start processing");
                    byte[] data = mBleNotifyBuffer.buffer.array();
                    UUID charUUID = characteristic.getUuid();
                    listener.onCharacteristicChanged(charUUID, data);
                    isNotifyFirstPacket = true;
                    mBleNotifyBuffer.reset();
                }
            } catch (Exception e) {
                mBleNotifyBuffer.reset();
                isNotifyFirstPacket = true;
                Log.e(TAG, "[BLE] onCharacteristicChanged : " + e.getMessage());
                listener.onCharacteristicError(characteristic.getUuid());
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);

            Log.i(TAG, "[BLE] onMtuChanged::mtu = " + mtu + ", status=" + status);

            mBluetoothGatt.discoverServices();
        }
    };

    /**
     * Notification counterparts of isFirstPacket and mBleReadBuffer. They are used only by
     * onCharacteristicChanged, and the constructor assigns the buffer.
     */
    public boolean isNotifyFirstPacket = true;
    public SegmentReassembler mBleNotifyBuffer;

    /**
     * Passed to both startScan and stopScan; stopping needs this same instance. Each single result
     * is handed over with its raw advertisement bytes and RSSI. Batch results are only logged, and
     * failures go to listener.onError with the scan error code.
     */
    public BleScanCallback mScanCallback = new BleScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Log.d(TAG, "[BLE] ++++onScanResult()::callbackType = " + callbackType);
            if (result != null) {
                Log.d(TAG, "[BLE] onScanResult():: scan result = " + result);
            }
            updateDeviceListFromScanResults(result.getDevice(), result.getScanRecord().getBytes(), result.getRssi());
            Log.d(TAG, "[BLE] ----onScanResult()::");
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            Log.d(TAG, "[BLE] onBatchScanResults():: called");
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.d("[BLE] OnError", "" + errorCode);
            listener.onError(errorCode);
        }
    };

    @Override
    public void disconnect() {
        Log.d(TAG, "[BLE] stopBlePairing():: called");
        Log.d(TAG, "[BLE] disconnectBluetoothGatt::called");
        if (mBluetoothGatt != null) {
            Log.d(TAG, "[BLE] disconnectBluetoothGatt::called::befor disconnect");
            mBluetoothGatt.disconnect();
            Log.d(TAG, "[BLE] disconnectBluetoothGatt::called::disconnect complete");
        } else {
            Log.d(TAG, "[BLE] disconnectBluetoothGatt::called but mBluetoothGatt is null");
        }
        // After a disconnect the next connection skips the MTU request, unless
        // startPairing(device, mtu) supplies a new mtu.
        this.mtu = 0;
    }

    @Override
    public void stopScan() {
        BluetoothLeScanner lBluetoothLeScanner = null;
        if (mBluetoothAdapter != null) {
            lBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            if (lBluetoothLeScanner != null) {
                Log.d(TAG, "[BLE] Stopping BLE Discovery");
                lBluetoothLeScanner.stopScan(mScanCallback);
            }
        }
    }

    @Override
    public void clearDevices() {
        if (devices != null) {
            devices.clear();
        }
    }

    @Override
    public void startScan() {
        Log.d(TAG, "[BLE] start ble discovery with adapter == " + mBluetoothAdapter);
        BluetoothLeScanner lBluetoothLeScanner = null;
        if (mBluetoothAdapter != null) {
            lBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            if (lBluetoothLeScanner != null && mBluetoothAdapter.isEnabled()) {
                Log.d(TAG, "[BLE] bluetooth adapter is enabled and lBleScanner is NOT NULL");
                ScanSettings.Builder builder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                ScanSettings scanSettings = builder.build();
                lBluetoothLeScanner.startScan(null, scanSettings, mScanCallback);

            } else {
                if (listener != null) {
                    Log.d(TAG, "[BLE] Posting BLE State OFF");
                    listener.onError(BluetoothAdapter.STATE_OFF);
                }
            }

        } else {
            Log.d(TAG, "[BLE] Adapter is null");
        }
    }

    /**
     * Parses the raw advertisement, keeps only devices that advertise at least one service UUID
     * and pass the filter, then adds or updates an entry in devices. After every matching result
     * the listener receives the whole list.
     */
    private void updateDeviceListFromScanResults(BluetoothDevice device, byte[] scanRecord, int rssi) {
        Log.d(TAG, "[BLE] updateDeviceListFromScanResults: " + device);

        if (device == null || TextUtils.isEmpty(device.getAddress()) ||
                device.getAddress().equals("00:00:00:00:00:00")) {
            Log.d(TAG, "[BLE] updateDeviceListFromScanResults device address is empty or zero, ignore");
            return;
        }

        ScanRecordData scanRecord2;
        if (scanRecord == null) {
            scanRecord2 = null;
        } else {
            ArrayList<ParcelUuid> serviceUuids = new ArrayList<>();
            HashMap<ParcelUuid, byte[]> serviceData = new HashMap<>();
            int currentPos = 0;
            String localName = null;
            // Integer.MIN_VALUE and -1 mark the tx power and flags as absent from the record.
            int txPowerLevel = Integer.MIN_VALUE;
            int advertiseFlag = -1;
            byte[] manufacturerSpecificData = null;
            try {
                // each advertising structure is: length byte, type byte, (length - 1) data bytes
                while (currentPos < scanRecord.length) {
                    // Masked to read the length as unsigned, so a length byte of 0xC8 gives 200,
                    // not -56.
                    int length = scanRecord[currentPos++] & 0xff;
                    // A zero length ends parsing, and any trailing bytes are ignored. Example:
                    // bytes 02 01 07 give length 2, type 1, dataLength 1 and flag 7, and
                    // currentPos then lands on the next structure.
                    if (length == 0) {
                        break;
                    }
                    int dataLength = length - 1;
                    int fieldType = scanRecord[currentPos++] & 0xff;
                    // Types 2–7 are lists of UUIDs read 2, 4 or 16 bytes per entry. Types 8 and 9
                    // are a name, 10 a tx power, 22 service data and 255 manufacturer data; any
                    // other type is skipped.
                    switch (fieldType) {
                        case 1:
                            advertiseFlag = scanRecord[currentPos] & 0xff;
                            break;
                        case 2:
                        case 3:
                            ScanRecordData.parseUuids(scanRecord, currentPos, dataLength, 2, serviceUuids);
                            break;
                        case 4:
                        case 5:
                            ScanRecordData.parseUuids(scanRecord, currentPos, dataLength, 4, serviceUuids);
                            break;
                        case 6:
                        case 7:
                            ScanRecordData.parseUuids(scanRecord, currentPos, dataLength, 16, serviceUuids);
                            break;
                        case 8:
                        case 9:
                            localName = new String(ScanRecordData.copyOfRange(scanRecord, currentPos, dataLength));
                            break;
                        case 10:
                            // No 0xff mask here, so the power level keeps its sign.
                            txPowerLevel = scanRecord[currentPos];
                            break;
                        case 22:
                            // The first two data bytes become the service data key through
                            // BleUuidUtils.toParcelUuid; the remaining dataLength - 2 bytes are
                            // the value.
                            serviceData.put(BleUuidUtils.toParcelUuid(ScanRecordData.copyOfRange(scanRecord, currentPos, 2)),
                                    ScanRecordData.copyOfRange(scanRecord, currentPos + 2, dataLength - 2));
                            break;
                        case 255:
                            manufacturerSpecificData = ScanRecordData.copyOfRange(scanRecord, currentPos, dataLength);
                            break;
                        default:
                            break;
                    }
                    // Advances past the data whether or not the type was handled, which keeps the
                    // parser aligned on unknown types.
                    currentPos += dataLength;
                }
                // An empty list becomes null, and the null check below then drops the device.
                ArrayList<ParcelUuid> foundUuids = serviceUuids.isEmpty() ? null : serviceUuids;
                scanRecord2 = new ScanRecordData(foundUuids, manufacturerSpecificData, serviceData, advertiseFlag,
                        txPowerLevel, localName, scanRecord);
            } catch (Exception e) {
                Log.e("l6.h", "unable to parse scan record: " + Arrays.toString(scanRecord));
                scanRecord2 = new ScanRecordData(null, null, null, -1, Integer.MIN_VALUE, null, scanRecord);
            }
        }
        List<ParcelUuid> deviceUUIDs = scanRecord2.serviceUuids;

        if (deviceUUIDs == null) {
            Log.d(TAG, "[BLE] updateDeviceListFromScanResults device serviceUUIDs are null, ignore");
            return;
        }

        ParcelUuid[] uuids = new ParcelUuid[deviceUUIDs.size()];
        uuids = deviceUUIDs.toArray(uuids);

        // With a non-null filter, a device matches when any advertised UUID is in the filter.
        // Example: filter {A} and advertised {B, A} match; advertised {B, C} do not.
        boolean matchesFilter;
        if (uuids == null && serviceUUIDs == null) {
            matchesFilter = true;
        } else if (uuids == null) {
            // If a service UUID filter is specified, a device has to advertise at least one of
            // it's services to be added to the list.
            matchesFilter = serviceUUIDs.length == 0;
        } else if (serviceUUIDs != null) {
            List<ParcelUuid> allUUIDs = Arrays.asList(uuids);

            HashSet<ParcelUuid> avdUUIDs = new HashSet<ParcelUuid>(allUUIDs);

            matchesFilter = false;
            for (ParcelUuid mServiceUUID : serviceUUIDs) {
                if (avdUUIDs.contains(mServiceUUID)) {
                    matchesFilter = true;
                    break;
                }
            }
        } else {
            matchesFilter = uuids.length == 0;
        }

        if (matchesFilter) {
            String deviceName = device.getName();
            String mDeviceAddress = device.getAddress();
            String mDeviceName = deviceName;
            byte[] temp = scanRecord2.manufacturerData;
            String manufacturerData = "";
            if (temp != null) {
                // format as colon separated upper case hex bytes
                int length = temp.length;
                int[] unsignedBytes = new int[length];
                for (int i = 0; i < temp.length; i++) {
                    unsignedBytes[i] = temp[i] & 0xff;
                }
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    // Example: bytes 0x0A, 0xFF become "0A:FF".
                    builder.append(String.format("%02X%s", unsignedBytes[i], i < length - 1 ? ":" : ""));
                }
                manufacturerData = builder.toString();
            }

            BleDevice bleDevice = new BleDevice(device, mDeviceName, mDeviceAddress, manufacturerData, rssi, scanRecord);
            // contains and indexOf rely on BleDevice.equals. For a known device only rssi and
            // scanRecord are updated, and the name and manufacturer string from its first sighting
            // are kept.
            if (devices.contains(bleDevice)) {
                int index = devices.indexOf(bleDevice);
                devices.get(index).rssi = rssi;
                devices.get(index).scanRecord = scanRecord;
            } else {
                devices.add(bleDevice);
            }

            if (listener != null) {
                listener.onScanResults(devices);
            }
        }
    }

    /**
     * Accepts a characteristic with any of the READ, WRITE or NOTIFY properties. The holder is
     * appended and then removed from the tail, so the queue is unchanged and the read is issued at
     * once, without waiting for a write in flight. It needs mBluetoothGatt to be non-null;
     * readCharacteristic checks isConnected before calling it.
     */
    public final void performRead(BluetoothGattCharacteristic characteristic) {

        if (characteristic != null) {

            int mux = (characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
            if ((mux & BluetoothGattCharacteristic.PROPERTY_READ) == BluetoothGattCharacteristic.PROPERTY_READ ||
                    (mux & BluetoothGattCharacteristic.PROPERTY_WRITE) == BluetoothGattCharacteristic.PROPERTY_WRITE ||
                    (mux & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {

                GattCharacteristicHolder holder = new GattCharacteristicWriter(characteristic);

                if (mBleCommandQueue == null) {
                    mBleCommandQueue = new ArrayDeque<>();
                }
                mBleCommandQueue.addLast(holder);

                holder = mBleCommandQueue.removeLast();

                Log.d(TAG, "[BLE] Reading command doRead");
                mCurrentCharacteristicRead = holder.characteristic;
                mBluetoothGatt.readCharacteristic(mCurrentCharacteristicRead);
            } else {
                Log.d(TAG, "[BLE] UNKNOW PROPERTY");
            }
        } else {
            Log.d(TAG, "[BLE] Unable to read characteristics due to instance is null");
        }
    }

    @Override
    public boolean readCharacteristic(UUID characteristicUuid) {
        Log.d(TAG, "[BLE] readBleInfo():: called");

        if (isConnected()) {
            Log.d(TAG, "[BLE] readBleInfo():: isBleGattConnected()");
        } else {
            return false;
        }
        Log.d(TAG, "[BLE] readCharacteristic : " + characteristicUuid);
        performRead(getCharacteristic(characteristicUuid));
        return true;
    }

    /**
     * Returns the discovered characteristic for the given UUID
     *
     * @param uuid uuid to be compared with created characteristics
     * @return instance of BluetoothGattCharacteristic, or null if none was discovered
     */
    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        // Entries survive a disconnect and are replaced only by the next successful discovery.
        if (mBleCharacteristicsMap != null && (mBleCharacteristicsMap.containsKey(uuid))) {
            return mBleCharacteristicsMap.get(uuid);
        }
        Log.d(TAG, "[BLE] returning null");
        return null;
    }

    @Override
    public boolean setNotification(UUID uuid, boolean enable) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.d(TAG, "[BLE] returning false since adapter or Gatt is null");
            return false;
        }
        BluetoothGattCharacteristic characteristic = getCharacteristic(uuid);
        if (characteristic == null) {
            Log.d(TAG, "[BLE] returning false since characteristic is null");
            return false;
        }
        boolean registered = mBluetoothGatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic
                .getDescriptor(CLIENT_CHARACTERISTIC_UUID);

        if (descriptor != null) {
            byte[] val = enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            descriptor.setValue(val);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
        return registered;

    }


    @Override
    public boolean isConnected() {
        boolean isConnected = false;
        if (mBluetoothGatt != null && mBluetoothGatt.getDevice() != null) {
            int connectionState = mBluetoothManager.getConnectionState(mBluetoothGatt.getDevice(), BluetoothProfile.GATT);

            if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                isConnected = true;
            }
            Log.d(TAG, "[BLE]  GATT connection state ==>  " + connectionState);
        } else {
            Log.d(TAG, " [BLE] GATT connection state ==>  " + BluetoothProfile.STATE_DISCONNECTED);
            isConnected = false;
        }
        return isConnected;
    }


    @Override
    public void queueWrite(BluetoothGattCharacteristic uuid, byte[] valueToBeWritten) {

        Log.d(TAG, "[BLE] -------writeCharacteristic uuid: " + (uuid == null ? "null" : uuid.getUuid()));
        Log.d(TAG, "[BLE] -------writeCharacteristic writeValue Size:"
                + (valueToBeWritten != null ? (valueToBeWritten.length) : "null"));
        try {


            List<Segment> segments = SegmentSplitter.split(valueToBeWritten);

            for (Segment seg : segments) {
                int maxPayloadSize = Segment.maxPayloadSize;
                if (seg == null) {
                    throw new Segment.SegmentException("Invalid payload data");
                }
                byte[] payloadData = new byte[seg.payload.length + 1];
                byte header = (byte) seg.sequenceNumber;
                if (seg.hasMore) {
                    header = (byte) (header | 0x80);
                }
                payloadData[0] = header;
                System.arraycopy(seg.payload, 0, payloadData, 1, seg.payload.length);

                GattCharacteristicValueWriter holder = new GattCharacteristicValueWriter(uuid, payloadData);
                if (mBleCommandQueue == null) {
                    mBleCommandQueue = new ArrayDeque<>();
                }
                mBleCommandQueue.addLast(holder);
            }
        } catch (Exception e) {
            Log.e(TAG, "[BLE] pushWriteCharacteristic : " + e);
        }
    }

    @Override
    public boolean writeCharacteristic(UUID uuid, byte[] valueToBeWritten) {
        boolean isConnected = isConnected();
        boolean writeStatus;
        if (isConnected) {
            BluetoothGattCharacteristic characteristic = getCharacteristic(uuid);
            // The WRITE property must be set. Other flags, such as NOTIFY, may be set as well.
            if (characteristic != null && ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0)) {

                // Segments are appended behind any chain already running; if a write is in flight,
                // onCharacteristicWrite reaches them in order.
                queueWrite(characteristic, valueToBeWritten);
                Log.d(TAG, "[BLE] ------- writeCharacteristic ------ mBleCommandQueue.size :  " + mBleCommandQueue.size());
                // This starts the chain by writing only the head segment, unless a write is already
                // in flight. Each successful onCharacteristicWrite sends the next, so only one write
                // is in flight at a time.
                if (!isWriteInFlight) {
                    processWriteQueue();
                }
            } else {
                Log.d(TAG, "[BLE] Not writing characteristic may be property state is unknow or characteristic is null " + uuid);
                listener.onCharacteristicError(uuid);

            }

            // True means the connection was up, not that anything was written. A rejected
            // characteristic is reported through onCharacteristicError.
            writeStatus = true;

        } else {
            Log.d(TAG, "[BLE] WriteBleInfo returning false since BLE not connected");
            writeStatus = false;
        }
        return writeStatus;
    }

    @Override
    public void processWriteQueue() {
        if (mBleCommandQueue.peekFirst() instanceof GattCharacteristicValueWriter) {
            GattCharacteristicValueWriter commandItem = (GattCharacteristicValueWriter) mBleCommandQueue.removeFirst();
            performWrite(commandItem);
        }
    }

    /**
     * Pending segments are dropped but isWriteInFlight is untouched. A write already handed to the
     * stack still completes, and on success its callback finds the queue empty and reports
     * onWriteCompleted.
     */
    public void clearCommandQueue() {
        Log.d(TAG, "[BLE] clearBleCommandQueue " + mBleCommandQueue);
        if (mBleCommandQueue != null) {
            mBleCommandQueue.clear();
        }
    }

    /**
     * Puts the value on the characteristic object, records it as the current write for the
     * callback to match, and takes isWriteInFlight from the stack's accept result. If the stack
     * refuses, the flag stays false and no callback arrives, so nothing more is sent until
     * writeCharacteristic calls processWriteQueue again.
     */
    public final void performWrite(GattCharacteristicValueWriter commandItem) {
        if (commandItem != null) {
            if (commandItem.value != null) {
                commandItem.characteristic.setValue(commandItem.value);
            }
            mCurrentCharacteristicWrite = commandItem.characteristic;
            isWriteInFlight = false;
            if (mBluetoothGatt != null) {
                isWriteInFlight = mBluetoothGatt.writeCharacteristic(mCurrentCharacteristicWrite);
            }
        } else {
            Log.d(TAG, "[BLE] Not writing since data is null");
        }
    }

    /**
     * Read at the next STATE_CONNECTED callback; it has no effect on a connection already up.
     */
    public void setRequestMtuEnabled(boolean isEnabled) {
        requestMtuEnabled = isEnabled;
    }

}
