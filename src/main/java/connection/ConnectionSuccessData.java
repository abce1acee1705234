package connection;

/**
 * What a camera reports about its Wi-Fi link during setup: the link status (1 or 2 mean
 * connected), the result code of the last connection test and the signal strength.
 */
public class ConnectionSuccessData {
    private int status;
    private int statusCode;
    private int signalStrength;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }
}
