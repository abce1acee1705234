/*
 * Setup connection outcomes; EdimaxBleSetup reports them by ordinal, so Connected is 0,
 * DisConnected 1 and Timeout 3.
 */
package ble.setup;

public enum ConnectionState {
    Connected, DisConnected, Failed, Timeout, WifiConnected, WifiConnectionError,
    CloudConnected, CloudConnectionFailed, CloudInternetConnectionFailed,CloudConnectStateCheckingSuccess
    ,CloudConnectStateCheckingFailed, NetworkConnectPasswordInvalid,CloudDisconnected,NA
}
