package com.caldeto.tc2.core.utils;

import config.AppConfig;

import com.caldeto.tc2.about.LogSendTask;

public class RemoteLogger {

    /**
     * Runs a LogSendTask for the message, prefixed with the current time in milliseconds
     *
     * @param s String parameter to be logged
     */
    public static void logMessage(String s) {
        // When AppConfig.state is 2002, nothing is sent.
        if (AppConfig.state == 2002) return;
        long utcTime = System.currentTimeMillis();
        String time = utcTime + ":";
        // The sent text has the form "<millis>:<message> ", for example "123:boot ".
        String format = time + s + " ";
        yv.e_2.e(new LogSendTask(format, 1))
                .j(mw.a_2.a());
    }
}
