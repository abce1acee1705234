package com.caldeto.tc2.video.unicorn.view;




import app.sydalin.SydaLinManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton used by the scan error dialog. It stops and then restarts discovery, and skips
 * each step when no SydaLinManager instance exists.
 */
public final class StopScanAction extends Lambda implements Function0 {


    public static final StopScanAction instance = new StopScanAction();

    public StopScanAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        SydaLinManager bleNetwork3 = SydaLinManager.Companion.getInstance();
        if (bleNetwork3 != null) {
            bleNetwork3.stopBleDiscovery();
        }
        bleNetwork3 = SydaLinManager.Companion.getInstance();
        if (bleNetwork3 != null) {
            bleNetwork3.startBleDiscovery();
        }
        return Unit.INSTANCE;
    }
}
