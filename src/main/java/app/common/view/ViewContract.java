/*
 * Declares no members of its own and only extends LoadingView.
 */
package app.common.view;

import app.paging.LoadingView;

public interface ViewContract extends LoadingView {
}
