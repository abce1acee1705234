/*
 * Zero-argument Kotlin function that does nothing and returns Unit; INSTANCE is one shared object
 * to pass wherever an exit callback is needed.
 */
package com.caldeto.tc2.video.unicorn.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExitNoOpAction extends Lambda implements Function0 {
    public static final ExitNoOpAction INSTANCE = new ExitNoOpAction();

    public ExitNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
