package screens;

/**
 * The screen-kind marker of events3.CallbackObserver (kind 1): one shared instance, read before
 * the value is passed on.
 */
public final class ObservingScreen {
    public static final ObservingScreen INSTANCE = new ObservingScreen();

    private ObservingScreen() {
    }
}
