/*
 * Enumerates BLE setup failure categories with no fields or methods; reordering constants changes
 * their ordinal() values.
 */
package ble.setup;

/**
 *  BLE error codes
 */
public enum BleErrorCode {
    ReadWrite,Scan,ScanEncryptionException,ScanDecryptionException,ConnectEncryptionException,
    M1msgCreationFailed,EncryptionKeyGenerationFailed,IncorrectPassword,GenerateQRErrorCode,
    QRVerificationErrorCode,QRScanningErrorCode,QRAuthenticationFailedErrorCode,ForgetWifi,
    EthernetSetup
}
