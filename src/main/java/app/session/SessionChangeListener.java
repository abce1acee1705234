/*
 * Listener with three int-keyed callbacks; onMessage also passes an arbitrary object.
 */
package app.session;

public interface SessionChangeListener {
    void onEvent(int i);

    void onMessage(int i, Object obj);

    void onUpdate(int i);
}
