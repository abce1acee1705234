package app.cameracontrol;

import android.view.Surface;

import mediasource.EmptyMetadata;

import presenter.ScreenContract;

public interface MediaPlayerControl extends ScreenContract {

    public void setDataSource(EmptyMetadata source);

    public void setPlaybackFlags(boolean value1, boolean value2);

    public void setLooping(boolean looping);

    /**
     * isReady and isPlaying are separate checks; readiness does not imply playback.
     */
    public long getPosition();

    public boolean isPlaying();

    /**
     * The surface is where the player draws decoded frames.
     */
    public void setSurface(Surface surface);

    public void prepare();

    public void start();

    public void pause();

    public void stop();

    public boolean isReady();

}
