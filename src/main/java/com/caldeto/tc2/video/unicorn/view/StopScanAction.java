package com.caldeto.tc2.video.unicorn.view;

import gq.n_2;

import qq.a_2;

import rq.k_2;

import app.cameraui.BleNetworkLogic;

/**
 * Shared singleton used by the scan error dialog. It stops and then restarts discovery, and skips
 * each step when no BleNetworkLogic instance exists.
 */
public final class StopScanAction extends k_2 implements a_2 {


    public static final StopScanAction instance = new StopScanAction();

    public StopScanAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        BleNetworkLogic bleNetwork3 = BleNetworkLogic.companion.getInstance();
        if (bleNetwork3 != null) {
            bleNetwork3.stopBleDiscovery3();
        }
        bleNetwork3 = BleNetworkLogic.companion.getInstance();
        if (bleNetwork3 != null) {
            bleNetwork3.startBleDiscovery3();
        }
        return n_2.a;
    }
}
