package com.caldeto.tc2.video.edimax.enrollment.view;

/** The log tag shared by the Edimax enrollment screens. */
public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();
    public static final String TAG = "EdimaxEnrollment";

    private LogTags() {
    }
}
