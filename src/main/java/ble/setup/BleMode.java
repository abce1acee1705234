/*
 * Enumerates setup command modes, from discovery and pairing through Wi-Fi scan, forget and
 * Ethernet setup.
 */
package ble.setup;

/**
 *   BLE Commands performed
 */
public enum BleMode {
    BleDiscoveryMode,BlePairingMode,BleReadMode,BleWriteMode,
    SydaLinScanMode,SydaLinConnectMode,SydaLinConnectionStatusMode,NA,BLEOffCommand, BleForgetWiFi
    ,BleForgetWiFiConnectionStatusMode,BleEthernetSetup,BleEthernetSetupStatusMode;

}
