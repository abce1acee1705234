/*
 * Holds one scanned Bluetooth LE device (platform handle, name, address, signal strength, alias
 * and raw advertisement bytes) and lets it travel between components as a Parcelable. Identity
 * rests on the address alone: equals compares addresses ignoring case and hashCode is taken from
 * the address string, so the other fields play no part in set or map lookups.
 */
package com.caldeto.tc2.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    public String name;

    public String address;

    public int rssi;

    public String alias;

    /**
     * Raw advertisement bytes from the scan; a null array survives the parcel round trip as null.
     */
    public byte[] scanRecord;

    public BluetoothDevice bluetoothDevice;

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object otherObj) {
        if (null == otherObj) {
            return false;
        }

        if (!(otherObj instanceof BleDevice)) {
            return false;
        }

        BleDevice bleDevice = (BleDevice) otherObj;
        // Only the address decides equality, so two scans of the same device with different RSSI
        // or name compare equal.
        return bleDevice.address.equalsIgnoreCase(this.address);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return address.hashCode();
    }

    public BleDevice(BluetoothDevice bleDeviceParam, String bleDeviceNameParam, String bleDeviceAddressParam, String bleDeviceAliasParam, int bleDeviceRssiParam, byte[] bleDeviceScanRecordParam) {
        bluetoothDevice = bleDeviceParam;
        name = bleDeviceNameParam;
        address = bleDeviceAddressParam;
        alias = bleDeviceAliasParam;
        rssi = bleDeviceRssiParam;
        scanRecord = bleDeviceScanRecordParam;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the read order in createFromParcel exactly; a Parcel has no
        // field names, so reordering one side misreads every later value.
        dest.writeParcelable(bluetoothDevice, flags);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(rssi);
        dest.writeString(alias);
        dest.writeByteArray(scanRecord);
    }

    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel source) {
            BluetoothDevice device = source.readParcelable(BluetoothDevice.class.getClassLoader());
            String name = source.readString();
            String address = source.readString();
            int rssi = source.readInt();
            String alias = source.readString();
            byte[] scanRecord = source.createByteArray();
            // Reads follow parcel order (rssi before alias), while the constructor takes alias
            // before rssi, so the arguments are reordered here.
            return new BleDevice(device, name, address, alias, rssi, scanRecord);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
