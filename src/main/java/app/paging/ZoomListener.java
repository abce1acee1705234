/*
 * Callback that reports a new zoom scale together with a center value.
 */
package app.paging;

public interface ZoomListener {
    void onZoomChanged(float scale, float center);
}
