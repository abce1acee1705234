/*
 * Marker interface that adds nothing to LoadingView; implementers get only its loading-state
 * calls.
 */
package app.camera5;

import app.paging.LoadingView;

public interface CameraViewBase extends LoadingView {

}
