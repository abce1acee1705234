package com.caldeto.tc2.login.view;

import com.caldeto.tc2.core.utils.KeystoreCrypto;

import java.util.concurrent.Callable;


/**
 * Background job of the login screen by taskId: 0 creates the fragment's KeystoreCrypto once; no
 * other job is defined.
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
                    loginFragment.cryptography = new KeystoreCrypto(loginFragment.context);
                }
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
