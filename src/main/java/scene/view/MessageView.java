/*
 * Loading view that can also display a title and a message text.
 */
package scene.view;

import app.paging.LoadingView;

public interface MessageView extends LoadingView {
    void showMessage(String message);

    void showTitle(String message);
}
