/*
 * Timer task for the cloud connection timeout. On the Timer thread it sets cloudTimedOut before
 * posting messageWhat, so the BLE read loops stop even if the message is handled late.
 */
package com.caldeto.tc2.home.panelwifisetup.view;

import java.util.TimerTask;

public class CloudTimeoutTask extends TimerTask {

    public final BasePanelEnrollmentFragment fragment;
    public final int messageWhat;

    public CloudTimeoutTask(final BasePanelEnrollmentFragment fragment, int messageWhat) {
        this.fragment = fragment;
        this.messageWhat = messageWhat;
    }

    @Override
    public void run() {
        fragment.cloudTimedOut = true;
        fragment.postWhat(messageWhat, null);
    }
}
