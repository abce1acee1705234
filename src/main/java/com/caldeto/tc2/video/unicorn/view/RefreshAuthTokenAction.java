/*
 * Kotlin function object of arity one that BaseFlutterActivity subscribes to token updates; it
 * sends each received String to Flutter as a "RefreshAuthToken" call on the channel it was built
 * with.
 */
package com.caldeto.tc2.video.unicorn.view;


import io.flutter.plugin.common.MethodChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * Sends a refreshed auth token to the Flutter channel.
 */
public final class RefreshAuthTokenAction extends Lambda implements Function1 {

    public final MethodChannel channel;

    public RefreshAuthTokenAction(MethodChannel channel) {
        // Declares arity one to Lambda.
        super(1);
        this.channel = channel;
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String) p1;
        channel.invokeMethod("RefreshAuthToken", it, null);
        // The Flutter call has no result callback, and Unit is returned as the function's value.
        return Unit.INSTANCE;
    }

}
