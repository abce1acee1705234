/*
 * Supplies a base LoadingView to whoever holds the provider.
 */
package automation;

import app.paging.LoadingView;

public interface ViewProvider {
    LoadingView getBaseView();
}
