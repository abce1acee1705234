package com.caldeto.tc2.login.view;

import com.caldeto.tc2.core.utils.KeystoreCrypto;

import java.util.concurrent.Callable;

import tracking.UsageRecorder;

/**
 * Runs one of two jobs by taskId: 0 creates the fragment's KeystoreCrypto once, any other value
 * records a timestamped value under the recorder's lock.
 */
public final class BackgroundTask implements Callable {
    public final int taskId;
    public final Object target;

    public BackgroundTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.taskId) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.target;
                if (loginFragment.cryptography == null) {
                    loginFragment.cryptography = new KeystoreCrypto(loginFragment.context30);
                }
                return Boolean.FALSE;
            default:
                UsageRecorder usageRecorder = (UsageRecorder) this.target;
                synchronized (usageRecorder) {
                    usageRecorder.storeProvider.get().record(System.currentTimeMillis(), usageRecorder.valueProvider.get().getValue());
                }
                return null;
        }
    }
}
