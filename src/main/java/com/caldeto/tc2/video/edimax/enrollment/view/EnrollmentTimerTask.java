package com.caldeto.tc2.video.edimax.enrollment.view;

import java.util.TimerTask;

/**
 * Timer task that flags the fragment and passes the request code back to it.
 */
public class EnrollmentTimerTask extends TimerTask
{
    public final BaseEdimaxEnrollmentFragment fragment;
    public final int requestCode;

    public EnrollmentTimerTask(BaseEdimaxEnrollmentFragment fragment, int requestCode)
    {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void run()
    {
        // Set before the message is sent, so the fragment sees the flag when it handles
        // requestCode. Runs on the Timer's thread.
        fragment.cancelled = true;
        BaseEdimaxEnrollmentFragment.sendMessageTo(fragment, requestCode, null);
    }
}
