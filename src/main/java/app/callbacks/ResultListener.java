/*
 * Marker interface that adds no members to ScreenContract.
 */
package app.callbacks;

import presenter.ScreenContract;

public interface ResultListener extends ScreenContract {
}
