/*
 * Two connection states reported through onConnectionStateChanged.
 */
package app.ble;

public enum ConnectionState {
    Connected,
    DisConnected
}
