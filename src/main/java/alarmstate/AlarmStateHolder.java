package alarmstate;

/**
 * Whether the panel shown on the home security card is in alarm, as its last status said.
 */
public final class AlarmStateHolder {

    private static final AlarmStateHolder INSTANCE = new AlarmStateHolder();

    /** Set from every panel status the security card takes in. */
    public volatile boolean alarmActive;

    private AlarmStateHolder() {
    }

    public static AlarmStateHolder getInstance() {
        return INSTANCE;
    }
}
