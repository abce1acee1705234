/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, so each value the LiveData
 * delivers is passed unchanged to the stored callback. Kinds other than 0 first read a static
 * value of another class, and then every branch invokes the same callback.
 */
package events3;

import androidx.lifecycle.Observer;

import com.caldeto.tc2.scenes.view.SceneWidgetView;

import kotlin.jvm.functions.Function1;

import pages.ObservingPage;

import screens.ObservingScreen;

public final class CallbackObserver implements Observer {
    /**
     * Fixed at construction. EventsViewModel uses 0, and any value other than 0, 1 or 2 takes the
     * default branch.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function = this.callback;
                function.invoke(obj);
                return;
            case 1:
                Function1 screenCallback = this.callback;
                ObservingScreen observingScreen = ObservingScreen.INSTANCE;
                screenCallback.invoke(obj);
                return;
            case 2:
                Function1 widgetCallback = this.callback;
                int widgetType = SceneWidgetView.DEFAULT_VALUE;
                widgetCallback.invoke(obj);
                return;
            default:
                Function1 pageCallback = this.callback;
                int pageType = ObservingPage.TYPE;
                pageCallback.invoke(obj);
                return;
        }
    }
}
