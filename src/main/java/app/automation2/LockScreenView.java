package app.automation2;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;

import subscription.Subscriber;

/**
 * Contract for the lock screen, covering progress, errors, the unlock prompt and lock state
 * refresh.
 */
public interface LockScreenView {

    void setError(String error);

    void dismissDialog();

    void hideLockProgress();

    void refreshLockState();

    void showLockProgress();

    void showLockError();

    void showUnlockPrompt();

    /** A short note on the lock screen, such as "Locking". */
    void showMessage(String message);

    /** Where answers to the lock requests go. */
    Subscriber getResponseListener();

    AutomationLockInfo getLockInfo();

    /** The lock's state as last reported, while the lock can be reached. */
    void showLocked();

    void showUnlocked();

    /** The last known state of a lock that cannot be reached now. */
    void showLockedUnavailable();

    void showUnlockedUnavailable();
}
