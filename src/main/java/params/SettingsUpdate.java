package params;

/**
 * A settings screen result that asks for a confirmation dialog, chosen by key (for example 101:
 * turn on the microphone first).
 */
public final class SettingsUpdate {
    public final int key;

    public SettingsUpdate(int key) {
        this.key = key;
    }
}
