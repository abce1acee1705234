package pages;

/**
 * The page-kind marker of events3.CallbackObserver (kinds other than 0 to 2): its type is read
 * before the value is passed on.
 */
public final class ObservingPage {
    /** The observer kind that reaches this marker by default. */
    public static final int TYPE = 3;

    private ObservingPage() {
    }
}
