// Stand-in for the Edimax live SDK's com.edimax.honlivesdk.StartRTSPData: the camera, RTSP stream
// path and port of a live stream, sent as JSON.
package com.edimax.honlivesdk;

public class StartRTSPData {
    public String devid;
    public String path;
    public int port;

    public StartRTSPData(String devid, String path, int port) {
        this.devid = devid;
        this.path = path;
        this.port = port;
    }
}
