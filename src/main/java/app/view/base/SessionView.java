/*
 * Loading view type that declares no methods of its own.
 */
package app.view.base;

import app.paging.LoadingView;

public interface SessionView extends LoadingView {
}
