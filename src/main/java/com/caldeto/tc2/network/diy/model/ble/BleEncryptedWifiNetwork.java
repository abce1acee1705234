/*
 * Wraps a Wi-Fi Network with encrypted byte forms of its SSID, password and key, for Bluetooth LE
 * setup.
 */
package com.caldeto.tc2.network.diy.model.ble;

import com.caldeto.tc2.network.diy.model.wifi.Network;

/**
 * The three byte arrays stay null until the caller fills them.
 */
public class BleEncryptedWifiNetwork extends Network {
    /**
     * Encrypted SSID
     */
    public byte[] encryptedSsid;
    /**
     * Encrypted password
     */
    public byte[] encryptedPassword;
    /**
     * Encryption key
     */
    public byte[] encryptedKey;

    /**
     * Copies all plain fields through Network's copy constructor.
     */
    public BleEncryptedWifiNetwork(Network network) {
        super(network);
    }
}
