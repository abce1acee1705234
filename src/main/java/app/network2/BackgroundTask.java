/*
 * Runs one of two jobs on whichever thread calls call(), chosen by mode. Mode 0 runs an ApiTask's
 * execute() and stores its Response in task.response without invoking any of the task's callbacks.
 * Any other mode constructs a KeystoreCrypto for a SecurityFragment's attached context when
 * AppHelper reports no key yet. Every path returns false.
 */
package app.network2;

import com.caldeto.tc2.core.utils.KeystoreCrypto;
import com.caldeto.tc2.settings.view.SecurityFragment;

import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {

    public final int mode;
	public final Object target;

	public BackgroundTask(final Object target, final int mode) {
        this.mode = mode;
		this.target = target;
	}

	@Override public final Object call() {
        switch (mode) {
            case 0:
                // Async API call
                final ApiTask task = (ApiTask) target;
                task.response = task.execute();
                break;
            case 1:
            default:
                final SecurityFragment that = (SecurityFragment) target;

                if(!com.caldeto.tc2.core.utils.AppHelper.isKeyCreated(that.attachedContext)) {
                    new KeystoreCrypto(that.attachedContext);
                }
                break;
        }
        return false;
	}
}
