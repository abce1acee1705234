// Stand-in for the Edimax live SDK's com.edimax.honlivesdk.UIDdata: names the camera a job is
// for, sent as JSON.
package com.edimax.honlivesdk;

public class UIDdata {
    public String devid;

    public static UIDdata createNewUIDdata(String devid) {
        UIDdata data = new UIDdata();
        data.devid = devid;
        return data;
    }
}
