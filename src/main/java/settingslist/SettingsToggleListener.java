package settingslist;

/**
 * Told when a settings row with an on/off state is tapped: the row's key and its current state.
 */
public interface SettingsToggleListener {
    void onToggle(int key, boolean checked);
}
