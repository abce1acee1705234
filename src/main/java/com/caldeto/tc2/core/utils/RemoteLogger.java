package com.caldeto.tc2.core.utils;

import app.events4.AppConfig;

import com.caldeto.tc2.about.LogSendTask;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RemoteLogger {

    /**
     * Runs a LogSendTask for the message, prefixed with the current time in milliseconds
     *
     * @param s String parameter to be logged
     */
    public static void logMessage(String s) {
        // When AppConfig.loginType is 2002, nothing is sent.
        if (AppConfig.loginType == 2002) return;
        long utcTime = System.currentTimeMillis();
        String time = utcTime + ":";
        // The sent text has the form "<millis>:<message> ", for example "123:boot ".
        String format = time + s + " ";
        Observable.fromCallable(new LogSendTask(format, 1))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }
}
