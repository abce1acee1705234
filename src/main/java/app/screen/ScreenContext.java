/*
 * LoadingView that also exposes the Android Context of the screen.
 */
package app.screen;

import android.content.Context;

import app.paging.LoadingView;

public interface ScreenContext extends LoadingView {
  Context getContext();
}
