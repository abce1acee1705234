/*
 * Callback taking a row position and an integer value for a changed setting.
 */
package app.devices2;

public interface SettingChangeListener {
   void onSettingChanged(int position, int value);
}
