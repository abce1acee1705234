package encoding;

import androidx.media3.exoplayer.analytics.PlayerId;

import android.os.Handler;

import androidx.media3.common.MediaItem;

import drm.DrmEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

import media.BasePeriodId;

import androidx.media3.datasource.TransferListener;

import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** A source of media that provides a timeline and creates {@link MediaPeriod}s. */
public interface MediaSource {

  /** Factory for creating {@link MediaSource media sources}. */
  interface MediaSourceFactory {

    /**
     * Sets the {@link DrmSessionManagerProvider} used by the created sources.
     *
     * @param drmSessionManagerProvider The {@link DrmSessionManagerProvider}.
     */
    MediaSourceFactory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider);

    /**
     * Sets the {@link LoadErrorHandlingPolicy} used by the created sources.
     *
     * @param loadErrorHandlingPolicy The {@link LoadErrorHandlingPolicy}.
     */
    MediaSourceFactory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy);

    /**
     * Creates a new {@link MediaSource} for the given media item.
     *
     * @param mediaItem The media item to create a source for.
     * @return The new {@link MediaSource media source}.
     */
    MediaSource createMediaSource(MediaItem mediaItem);
  }

  /** A caller of media sources, which will be notified of source events. */
  interface SourceInfoListener {

    /**
     * Called when a source's details have been determined.
     *
     * @param source The source whose info has been refreshed.
     * @param timeline The source's timeline.
     */
    void onSourceInfoRefreshed(MediaSource source, androidx.media3.common.Timeline timeline);
  }

  /** Identifier for a {@link MediaPeriod}. */
  final class PeriodId extends BasePeriodId {

    /**
     * Creates a period identifier.
     *
     * @param periodUid The unique id of the timeline period.
     */
    public PeriodId(Object periodUid) {
      super(periodUid);
    }

    /**
     * Creates a period identifier.
     *
     * @param periodUid The unique id of the timeline period.
     * @param windowSequenceNumber The sequence number of the window this period is part of.
     */
    public PeriodId(Object periodUid, long windowSequenceNumber) {
      super(periodUid, windowSequenceNumber);
    }

    /**
     * Creates a period identifier.
     *
     * @param periodUid The unique id of the timeline period.
     * @param windowSequenceNumber The sequence number of the window this period is part of.
     * @param nextAdGroupIndex The index of the next ad group.
     */
    public PeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
      super(periodUid, windowSequenceNumber, nextAdGroupIndex);
    }

    /**
     * Creates a period identifier that identifies an ad within a period.
     *
     * @param periodUid The unique id of the timeline period.
     * @param adGroupIndex The index of the ad group within the period.
     * @param adIndexInAdGroup The index of the ad within its ad group.
     * @param windowSequenceNumber The sequence number of the window this period is part of.
     */
    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
      super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }

    /**
     * Copy constructor.
     *
     * @param mediaPeriodId The identifier to copy.
     */
    public PeriodId(BasePeriodId mediaPeriodId) {
      super(mediaPeriodId);
    }

    /** Returns a copy of this period identifier but with {@code newPeriodUid} as its period uid. */
    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
      // Always returns a new PeriodId, even when the uid is unchanged. The ad indexes, window
      // sequence number and next ad group index are kept. periodUid must be non-null, since equals
      // is called on it.
      return new PeriodId(
          periodUid.equals(newPeriodUid)
              ? this
              : new BasePeriodId(
                  newPeriodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex));
    }
  }

  /** Returns the {@link MediaItem} associated with the source. */
  MediaItem getMediaItem();

  /** Returns {@code true} unless a source overrides it. */
  default boolean isSingleWindow() {
    // MaskingMediaSource honours lazy preparation only while this returns true.
    return true;
  }

  /** Returns the timeline available right away, or null if the timeline is not known. */
  default androidx.media3.common.Timeline getInitialTimeline() {
    // A null result makes MaskingMediaSource start from a PlaceholderTimeline until the real
    // timeline arrives.
    return null;
  }

  /**
   * Enables the source for the given listener.
   *
   * @param listener The listener.
   */
  void enable(SourceInfoListener listener);

  /**
   * Disables the source for the given listener.
   *
   * @param listener The listener.
   */
  void disable(SourceInfoListener listener);

  /**
   * Releases the source for the given listener.
   *
   * @param listener The listener.
   */
  void releaseSource(SourceInfoListener listener);

  /**
   * Adds a {@link SourceEventListener} to the list of event listeners for this source.
   *
   * @param handler A handler to invoke the listener on.
   * @param eventListener The listener to be added.
   */
  void addEventListener(Handler handler, SourceEventListener eventListener);

  /**
   * Removes a {@link SourceEventListener} from the list of event listeners.
   *
   * @param eventListener The listener to be removed.
   */
  void removeEventListener(SourceEventListener eventListener);

  /**
   * Starts source preparation and adds a {@link SourceInfoListener} to receive timeline updates.
   *
   * @param listener The listener to be added.
   * @param mediaTransferListener The listener informed of media data transfers.
   * @param playerId The {@link PlayerId} of the playing player.
   */
  void prepareSource(
      SourceInfoListener listener, TransferListener mediaTransferListener, PlayerId playerId);

  /**
   * Adds a {@link DrmEventListener} to the list of DRM event listeners for this source.
   *
   * @param handler A handler to invoke the listener on.
   * @param eventListener The listener to be added.
   */
  void addDrmEventListener(
      Handler handler, DrmEventListener eventListener);

  /**
   * Removes a {@link DrmEventListener} from the list of DRM event listeners.
   *
   * @param eventListener The listener to be removed.
   */
  void removeDrmEventListener(DrmEventListener eventListener);

  /**
   * Returns a new {@link MediaPeriod} identified by {@code mediaPeriodId}.
   *
   * @param mediaPeriodId The identifier of the media period.
   * @param allocator An {@link Allocator} from which to obtain media buffer allocations.
   * @param startPositionUs The expected start position, in microseconds.
   * @return A new {@link MediaPeriod}.
   */
  MediaPeriod createPeriod(PeriodId mediaPeriodId, Allocator allocator, long startPositionUs);

  /**
   * Releases a {@link MediaPeriod}.
   *
   * @param mediaPeriod The period to release.
   */
  void releasePeriod(MediaPeriod mediaPeriod);

  /**
   * Throws an error the source hit while preparing, if any. MaskingMediaSource overrides this with
   * an empty body.
   */
  void maybeThrowSourceError();
}
