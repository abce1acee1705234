/*
 * Screen hooks for hiding progress, toggling the refresh state and signalling that data has
 * loaded.
 */
package app.screen;

public interface ScreenCallbacks {
  void hideProgress();
  void setRefreshing(boolean refreshing);
  void onDataLoaded();
}
