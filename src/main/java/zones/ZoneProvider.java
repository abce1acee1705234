/*
 * A loading view that also supplies the Subscriber for a zone.
 */
package zones;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface ZoneProvider extends LoadingView {
    Subscriber getZone();
}
