package encoding;

import androidx.media3.exoplayer.SeekParameters;

import androidx.media3.exoplayer.trackselection.TrackSelection;

/**
 * A period of media that is prepared, exposes its track groups and provides the selected tracks as
 * {@link SampleStream}s.
 */
public interface MediaPeriod extends SequentialLoader {
  /** Callback notified when the period has been prepared. */
  interface Callback2 extends SequentialLoader.Callback<MediaPeriod> {
    /** Called when the period has been prepared. */
    void onPrepared(MediaPeriod mediaPeriod);
  }

  /** Starts preparation of the period. */
  void prepare(Callback2 callback , long positionUs);

  /** Throws an error if the period failed to prepare. */
  void maybeThrowPrepareError();

  /** Returns the track groups of the period. */
  TrackGroups getTrackGroups();

  /** Discards buffered media up to the given position. */
  void discardBuffer(long positionUs, boolean closest);

  /** Seeks to the given position and returns the position actually reached. */
  long seekTo(long positionUs);

  /**
   * Adjusts a seek position with the given seek parameters.
   *
   * @param positionUs The seek position in microseconds.
   * @param seekParameters Parameters that control how to adjust the seek position.
   * @return The position in microseconds to seek to.
   */
  long getAdjustedSeekPosition(long positionUs, SeekParameters seekParameters);

  /** Reads a discontinuity. */
  long readDiscontinuity();

  /**
   * These five loader methods are redeclared with the same signatures as in SequentialLoader.
   * MaskingMediaSource wraps each period it returns in a MaskingPeriod.
   */
  @Override
  long getNextLoadPosition();

  @Override
  long getBufferedPosition();

  @Override
  boolean continueLoading(long positionUs);

  @Override
  boolean isLoading();

  @Override
  void reevaluateBuffer(long positionUs);

  /**
   * Selects tracks for use.
   *
   * @param selections The track selections.
   * @param mayRetainStreamFlags Whether each existing stream may be kept.
   * @param streams The current set of {@link SampleStream}s.
   * @param streamResetFlags Set for each stream that has been replaced.
   * @param positionUs The current position in microseconds.
   * @return The position in microseconds from which the streams are read.
   */
  long selectTracks(TrackSelection[] selections , boolean[] mayRetainStreamFlags , 
      SampleStream[] streams, boolean[] streamResetFlags, long positionUs);
}
