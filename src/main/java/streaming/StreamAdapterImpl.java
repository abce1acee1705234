/*
 * Gives a video Stream the drawing surface and configuration it needs, reading both from the
 * WatchLivePresenter2 on each call. The surface comes from the presenter's watchLiveView, and the
 * Stream argument is not consulted.
 */
package streaming;

import android.view.Surface;

import com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming.Stream;
import com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming.StreamConfiguration;

import app.camera.util.CameraUtils;

public class StreamAdapterImpl implements Stream.StreamAdapter {


    public final WatchLivePresenter2 presenter;

    public StreamAdapterImpl(WatchLivePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Surface getSurfaceForVideoStream(final Stream stream) {
        CameraUtils.logDebug(presenter.tag, "in configureStream getSurfaceForVideoStream");
        return presenter.watchLiveView.getSurface();
    }



    @Override
    public StreamConfiguration getStreamConfigurationForStream(Stream stream) {
        return presenter.streamConfiguration;
    }
}
