package alarmcontract;

import presenter.ScreenContract;

/** What the alarm card holds its presenter as; AlarmStatusPresenter is the one kind. */
public interface GlobalAlarmPresenter extends ScreenContract {
}
