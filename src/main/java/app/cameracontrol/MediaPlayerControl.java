/*
 * Screen contract for a media player. It takes a JSON data source, a Surface, looping and two
 * playback flags, and offers prepare, pause, stop and reset controls plus position, playing and
 * readiness queries.
 */
package app.cameracontrol;

import android.view.Surface;

import com.google.gson.JsonObject;

import presenter.ScreenContract;

public interface MediaPlayerControl extends ScreenContract {

    public void setDataSource(JsonObject source);

    public void setPlaybackFlags(boolean value1, boolean value2);

    public void setLooping(boolean looping);

    public long getPosition();

    public boolean isPlaying();

    public void setSurface(Surface surface);

    public void prepare();

    public void reset();

    public void pause();

    public void stop();

    public boolean isReady();

}
