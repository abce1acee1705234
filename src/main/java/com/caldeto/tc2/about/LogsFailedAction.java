package com.caldeto.tc2.about;

import app.camera.util.CameraUtils;
import rx.functions.Action1;

/** "Send logs" failed: the failure is logged, the progress hidden and the row tappable again. */
public final class LogsFailedAction implements Action1<Throwable> {
    private final AboutFragment fragment;

    public LogsFailedAction(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable error) {
        CameraUtils.logError(AboutFragment.TAG, "send logs failed: " + error);
        fragment.dismissProgress();
        if (fragment.sendLogsItemLayout != null) {
            fragment.sendLogsItemLayout.setClickable(true);
        }
    }
}
