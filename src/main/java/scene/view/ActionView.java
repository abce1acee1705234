/*
 * View callbacks that handle a dismiss action and a retry action.
 */
package scene.view;

public interface ActionView {
    void onDismiss();

    void onRetry();
}
