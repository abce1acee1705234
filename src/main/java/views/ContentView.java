package views;

import app.paging.LoadingView;

/**
 * A content screen, driven by ContentPresenter.
 */
public interface ContentView extends LoadingView {
}
