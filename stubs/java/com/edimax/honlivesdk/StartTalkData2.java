// Stand-in for the Edimax live SDK's com.edimax.honlivesdk.StartTalkData2: the camera, volume and
// audio source of a push-to-talk session, sent as JSON.
package com.edimax.honlivesdk;

public class StartTalkData2 {
    public String devid;
    public int volume;
    public int audiosource;
}
