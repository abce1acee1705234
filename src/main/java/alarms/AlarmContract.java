package alarms;

/**
 * What the alarm parts of the home screen expect of each other.
 */
public interface AlarmContract {

    /** The activity that holds the security card; told when the card shows an alarm. */
    interface AlarmHost {
        /** The card now shows an alarm with this panel status code. */
        void onAlarmStatus(int statusCode);
    }
}
