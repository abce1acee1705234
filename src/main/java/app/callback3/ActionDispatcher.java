/*
 * Delivers one stored listener context to an EventListener as a listener-list action, and the kind
 * number picks which callback runs.
 */
package app.callback3;

import listeners.ListenerList;

public final class ActionDispatcher implements ListenerList.Action {

    public final int kind;

    public final EventListener.ListenerContext listenerContext;

    public ActionDispatcher(EventListener.ListenerContext listenerContext, int kind) {
        this.kind = kind;
        this.listenerContext = listenerContext;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 calls onDispatched; every other value, such as 1 or -5, falls to the default
        // branch and calls onCancelled.
        switch (this.kind) {
            case 0: {
                EventListener.ListenerContext listenerContext = this.listenerContext;
                ((EventListener) listener).onDispatched(listenerContext);
                return;
            }
            default: {
                EventListener.ListenerContext listenerContext = this.listenerContext;
                ((EventListener) listener).onCancelled(listenerContext);
                return;
            }
        }
    }
}
