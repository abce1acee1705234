// Stand-in for the Edimax live SDK's com.edimax.honlivesdk.ConnectData (the SDK is not served to
// this build): what LiveManager.connect needs to reach a camera, sent as JSON.
package com.edimax.honlivesdk;

public class ConnectData {
    public String devid;
    public String token;
    public int rule;
    public String url;
}
