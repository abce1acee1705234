/*
 * Callback with a single no-argument onDismiss method.
 */
package app.dialog;

public interface DismissListener {
    void onDismiss();
}
