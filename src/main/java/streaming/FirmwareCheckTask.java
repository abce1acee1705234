/*
 * Runs on the Timer's background thread and posts empty message 0 to the presenter's handler,
 * which then sends the firmware check request.
 */
package streaming;

import java.util.TimerTask;

public class FirmwareCheckTask extends TimerTask {
    public final WatchLivePresenter2 presenter;

    public FirmwareCheckTask(WatchLivePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handler.sendEmptyMessage(0);
    }
}
