package com.caldeto.tc2.about;

import rx.functions.Action1;

/**
 * Ends "send logs" on the about page: hides the progress and makes the row tappable again; a
 * non-empty result of LogSendTask is the reason no mail could be offered, and is shown.
 */
public final class LogsSentAction implements Action1<Object> {
    private final AboutFragment fragment;

    public LogsSentAction(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object result) {
        fragment.dismissProgress();
        if (fragment.sendLogsItemLayout != null) {
            fragment.sendLogsItemLayout.setClickable(true);
        }
        if (result instanceof String && !((String) result).isEmpty() && fragment.getIsVisible()) {
            fragment.showErrorDialog("SendLogsDialog", (String) result, true);
        }
    }
}
