/*
 * Request model carrying a MAC address and an optional position, with both constructors passing
 * the fixed code 113 to the base class.
 */
package com.caldeto.tc2.core.data.model.request.camera;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

public class TriggerVideoCaptureRequest extends BaseRequestModel {

    private final String mac;
    private int position;

    public TriggerVideoCaptureRequest(String mac) {
        super(113);
        this.mac = mac;
        // When no position argument is given, position is set to -1.
        this.position = -1;
    }

    public TriggerVideoCaptureRequest(String mac, int position) {
        super(113);
        this.mac = mac;
        this.position = position;
    }

    public String getMac() {
        return mac;
    }

    public int getPosition() {
        return position;
    }

    public String getSessionId() {
        return CommonCache.getInstance().sessionId;
    }
}
