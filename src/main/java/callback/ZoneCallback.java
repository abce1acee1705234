package callback;

/**
 * The screen that owns a row of thermostat zone views; a zone view hands its set point and fan
 * changes back to it.
 */
public interface ZoneCallback {
}
