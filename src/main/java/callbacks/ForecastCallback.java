/*
 * Extends ScreenContract without adding any methods of its own.
 */
package callbacks;

import presenter.ScreenContract;

public interface ForecastCallback extends ScreenContract {
}
