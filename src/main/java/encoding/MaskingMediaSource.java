/*
 * Wraps a child media source and publishes a MaskedTimeline in its place, so periods can be
 * created before the child reports a timeline. The constructor starts from the child's initial
 * timeline if it has one, or from a single-window placeholder. The child is prepared from
 * prepareSourceInternal, or lazily by the first createPeriod. onChildSourceInfoRefreshed then
 * swaps in the real timeline, keeps the placeholder uids mapped to the real first window and
 * period, and turns a pending MaskingPeriod into a real one. These calls share timelineReady,
 * prepareCalled, hasRealTimeline and unpreparedMaskingMediaPeriod. releaseSourceInternal resets
 * the first two so the source can be prepared again.
 */
package encoding;

import android.util.Pair;

import androidx.media3.common.MediaItem;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

import androidx.media3.datasource.TransferListener;

import androidx.media3.exoplayer.upstream.Allocator;

import util.Util;

/**
 * A {@link MediaSource} wrapping another source that masks that source's initial timeline until the
 * real timeline is available.
 *
 * <p>Periods created before the real timeline is known are {@link MaskingPeriod}s. Once the real
 * timeline has arrived, the real period is created from the wrapped source through {@link
 * MaskingPeriod#createRealPeriod(MediaSource.PeriodId)}.
 */
public final class MaskingMediaSource extends CompositeSource {

  /**
   * The period created while the timeline was not ready. It gets its real period in
   * onChildSourceInfoRefreshed, and releasePeriod clears it.
   */
  public MaskingPeriod unpreparedMaskingMediaPeriod;
  /**
   * Makes sure the child is prepared only once, whether that happens eagerly or lazily.
   */
  public boolean prepareCalled;
  /**
   * Set once the first child timeline arrives, after which createPeriod creates real periods at
   * once.
   */
  public boolean timelineReady;
  public final MediaSource mediaSource;
  public final boolean useLazyPreparation;
  public final androidx.media3.common.Timeline.Window window;
  public final androidx.media3.common.Timeline.Period period;
  /**
   * The timeline passed to refreshSourceInfo. Its firstWindowUid and firstPeriodUid record which
   * child uids are shown as placeholders.
   */
  public MaskedTimeline timeline;
  /**
   * True once the masked uids belong to a real timeline, so later timelines reuse the same
   * firstWindowUid and firstPeriodUid instead of choosing new ones.
   */
  public boolean hasRealTimeline;

  /**
   * Creates a new masking media source.
   *
   * @param mediaSource The media source whose initial timeline is masked.
   * @param useLazyPreparation {@code true} if {@code mediaSource} should only be prepared when the
   *     first period is created, {@code false} if it is prepared together with this source.
   */
  public MaskingMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
    this.mediaSource = mediaSource;
    // Lazy preparation applies only when it is requested and the child reports a single window.
    this.useLazyPreparation = useLazyPreparation && mediaSource.isSingleWindow();
    window = new androidx.media3.common.Timeline.Window();
    period = new androidx.media3.common.Timeline.Period();
    androidx.media3.common.Timeline initialTimeline = mediaSource.getInitialTimeline();
    // A known initial timeline is wrapped with null uids, so nothing is masked and hasRealTimeline
    // starts out true.
    if (initialTimeline != null) {
      timeline =
          new MaskedTimeline(
              initialTimeline, /* firstWindowUid= */ null, /* firstPeriodUid= */ null);
      hasRealTimeline = true;
    } else {
      // Otherwise a placeholder is shown whose window and period use the placeholder uids. The
      // real first window and period are mapped to these uids later.
      timeline =
          new MaskedTimeline(
              new PlaceholderTimeline(mediaSource.getMediaItem()),
              androidx.media3.common.Timeline.Window.SINGLE_WINDOW_UID,
              MaskedTimeline.PLACEHOLDER_UID);
    }
  }

  @Override
  public void prepareSourceInternal(TransferListener mediaTransferListener) {
    transferListener = mediaTransferListener;
    eventHandler = Util.createHandler();
    // With lazy preparation the child is prepared from createPeriod instead.
    if (!useLazyPreparation) {
      prepareCalled = true;
      prepareChildSource(null /* id */, mediaSource);
    }
  }

  @Override
  public MediaSource.PeriodId getChildPeriodId(
          Object id, MediaSource.PeriodId mediaPeriodId) {
    Object firstPeriodUid = timeline.firstPeriodUid;
    // A child period id carrying the uid masked as the first period is reported with
    // PLACEHOLDER_UID, matching what MaskedTimeline exposes. Other uids pass through unchanged.
    return mediaPeriodId.copyWithPeriodUid(
        firstPeriodUid != null && firstPeriodUid.equals(mediaPeriodId.periodUid)
            ? MaskedTimeline.PLACEHOLDER_UID
            : mediaPeriodId.periodUid);
  }

  @Override
  public void onChildSourceInfoRefreshed(
          Object id,
          MediaSource mediaSource,
          androidx.media3.common.Timeline realTimeline) {
    MediaSource.PeriodId newPeriodId = null;
    // Once ready, a new child timeline keeps the existing uid mapping, and only the pending
    // period's prepare position is clamped against it.
    if (timelineReady) {
      timeline =
          new MaskedTimeline(realTimeline, timeline.firstWindowUid, timeline.firstPeriodUid);
      if (unpreparedMaskingMediaPeriod != null) {
        setPreparePositionOverride(unpreparedMaskingMediaPeriod.preparePositionOverride);
      }
    } else if (realTimeline.s()) {
      // On this branch no window is read. If no real timeline was seen yet, the placeholder uids
      // are mapped to themselves.
      timeline =
          hasRealTimeline
              ? new MaskedTimeline(realTimeline, timeline.firstWindowUid, timeline.firstPeriodUid)
              : new MaskedTimeline(
                  realTimeline,
                  androidx.media3.common.Timeline.Window.SINGLE_WINDOW_UID,
                  MaskedTimeline.PLACEHOLDER_UID);
    } else {
      realTimeline.p(0, window);
      // The default position and uid of window, read after the call above, seed the start position
      // and the masked window uid.
      long windowDefaultStartPositionUs = window.defaultPositionUs;
      Object windowUid = window.uid;
      // For a pending period, its requested preparePosition plus the period field o replaces the
      // default start, unless it equals the window field w from the old timeline. For example,
      // 2000 plus 0 against a w of 0 gives a start of 2000.
      if (unpreparedMaskingMediaPeriod != null) {
        long periodPositionUs =
            unpreparedMaskingMediaPeriod.preparePosition;
        timeline.j(unpreparedMaskingMediaPeriod.id.periodUid, period);
        periodPositionUs += period.o;
        if (periodPositionUs != timeline.p(0, window).w) {
          windowDefaultStartPositionUs = periodPositionUs;
        }
      }
      // The returned pair gives the period uid and position used below.
      Pair<Object, Long> periodPositionUs =
          realTimeline.l(window, period, 0, windowDefaultStartPositionUs);
      Object periodUid = periodPositionUs.first;
      long positionUs = periodPositionUs.second;
      // Without an earlier real timeline, the real first window and period uids become the masked
      // ones, so ids created with placeholder uids still resolve.
      timeline =
          hasRealTimeline
              ? new MaskedTimeline(realTimeline, timeline.firstWindowUid, timeline.firstPeriodUid)
              : new MaskedTimeline(realTimeline, windowUid, periodUid);
      if (unpreparedMaskingMediaPeriod != null) {
        // The pending period prepares at the resolved position, clamped to its period length.
        setPreparePositionOverride(positionUs);
        MediaSource.PeriodId periodId = unpreparedMaskingMediaPeriod.id;
        MaskedTimeline mTimeline = timeline;
        // A pending id that still carries the placeholder uid is rewritten to the real first
        // period uid before its real period is created.
        Object updatedPeriodUid =
            mTimeline.firstPeriodUid != null
                    && periodId.periodUid.equals(MaskedTimeline.PLACEHOLDER_UID)
                ? mTimeline.firstPeriodUid
                : periodId.periodUid;
        newPeriodId = periodId.copyWithPeriodUid(updatedPeriodUid);
      }
    }
    hasRealTimeline = true;
    timelineReady = true;
    refreshSourceInfo(timeline);
    if (newPeriodId != null) {
      // newPeriodId is set only when a pending period existed, which is what requireNonNull relies
      // on.
      Objects.requireNonNull(unpreparedMaskingMediaPeriod).createRealPeriod(newPeriodId);
    }
  }

  @Override
  public MaskingPeriod createPeriod(
      MediaSource.PeriodId id, Allocator allocator, long startPositionUs) {
    MaskingPeriod mediaPeriod = new MaskingPeriod(id, allocator, startPositionUs);
    mediaPeriod.setMediaSource(mediaSource);
    // After the first timeline, a placeholder period uid is translated to the real first period
    // uid and the real period is created at once.
    if (timelineReady) {
      Object periodUid = id.periodUid;
      Object firstPeriodUid = timeline.firstPeriodUid;
      if (firstPeriodUid != null && periodUid.equals(MaskedTimeline.PLACEHOLDER_UID)) {
        periodUid = timeline.firstPeriodUid;
      }
      mediaPeriod.createRealPeriod(id.copyWithPeriodUid(periodUid));
    } else {
      // Before that, only the latest period is kept as pending, and the child is prepared on the
      // first such request if it was not prepared eagerly.
      unpreparedMaskingMediaPeriod = mediaPeriod;
      if (!prepareCalled) {
        prepareCalled = true;
        prepareChildSource(null /* id */, mediaSource);
      }
    }
    return mediaPeriod;
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    ((MaskingPeriod) mediaPeriod).releaseRealPeriod();
    // The pending reference is cleared only if it is this period, so a later timeline does not
    // create a real period for a released one.
    if (mediaPeriod == unpreparedMaskingMediaPeriod) {
      unpreparedMaskingMediaPeriod = null;
    }
  }

  @Override
  public void releaseSourceInternal() {
    // Resetting both flags lets a later prepare choose eager or lazy preparation again and collect
    // a new pending period.
    timelineReady = false;
    prepareCalled = false;
    super.releaseSourceInternal();
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaSource.getMediaItem();
  }

  @Override
  public void maybeThrowSourceError() {
    // Intentionally empty.
  }

  @RequiresNonNull("unpreparedMaskingMediaPeriod")
  public final void setPreparePositionOverride(long preparePositionUs) {
    MaskingPeriod mediaPeriod = unpreparedMaskingMediaPeriod;
    int index = timeline.d(mediaPeriod.id.periodUid);
    if (index == -1) {
      return;
    }
    long oldDurationUs = timeline.h(index, period).n;
    // -9223372036854775807L marks an unknown duration; a known one keeps the position before its end.
    if (oldDurationUs != -9223372036854775807L && preparePositionUs >= oldDurationUs) {
      preparePositionUs = Math.max(0, oldDurationUs - 1);
    }
    mediaPeriod.preparePositionOverride = preparePositionUs;
  }

  /** A timeline with one dynamic window with a period of unknown duration. */
  public static final class PlaceholderTimeline extends androidx.media3.common.Timeline {

    public final MediaItem format;

    public PlaceholderTimeline(MediaItem format) {
      this.format = format;
    }

    @Override
    public int getWindowCount() {
      return 1;
    }

    @Override
    public androidx.media3.common.Timeline.Window getWindow(
        int windowIndex, androidx.media3.common.Timeline.Window window, long defaultPositionProjectionUs) {
      // Times and duration use the unknown-time marker, and isPlaceholder flags the window's
      // values as not final.
      window.set(
          androidx.media3.common.Timeline.Window.SINGLE_WINDOW_UID,
          format,
          null,
          -9223372036854775807L,
          -9223372036854775807L,
          -9223372036854775807L,
          false,
          true,
          null,
          0,
          -9223372036854775807L,
          0,
          0,
          0);
      window.isPlaceholder = true;
      return window;
    }

    @Override
    public int getPeriodCount() {
      return 1;
    }

    @Override
    public androidx.media3.common.Timeline.Period getPeriod(int periodIndex, androidx.media3.common.Timeline.Period period, boolean setIds) {
      // Ids are filled only when setIds is true. The uid is the placeholder that getIndexOfPeriod
      // recognises.
      Object id = setIds ? 0 : null;
      Object uid = setIds ? MaskedTimeline.PLACEHOLDER_UID : null;
      period.set(
          id, uid, 0, -9223372036854775807L, 0, androidx.media3.common.AdPlaybackState.NONE, true);
      return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
      // Compares by identity, so it matches only the shared PLACEHOLDER_UID instance.
      return uid == MaskedTimeline.PLACEHOLDER_UID ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
      return MaskedTimeline.PLACEHOLDER_UID;
    }
  }

  /** A timeline that hides the uids of its first window and period behind placeholder uids. */
  public static final class MaskedTimeline extends WrappingTimeline {

    /**
     * A fresh Object equals nothing but itself, so it cannot clash with any uid from a child
     * timeline.
     */
    public static final Object PLACEHOLDER_UID = new Object();

    /**
     * Child uids shown as placeholders. A null value turns off masking at that level.
     */
    public final Object firstWindowUid;
    public final Object firstPeriodUid;

    public MaskedTimeline(
        androidx.media3.common.Timeline timeline,  Object firstWindowUid,  Object firstPeriodUid) {
      super(timeline);
      this.firstWindowUid = firstWindowUid;
      this.firstPeriodUid = firstPeriodUid;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
      androidx.media3.common.Timeline timeline = this.timeline;
      // Looking up the placeholder resolves to the real first period uid, which reverses
      // getUidOfPeriod.
      if (PLACEHOLDER_UID.equals(uid) && firstPeriodUid != null) {
        uid = firstPeriodUid;
      }
      return timeline.d(uid);
    }

    @Override
    public androidx.media3.common.Timeline.Period i(
        int periodIndex, androidx.media3.common.Timeline.Period period, boolean setIds) {
      timeline.i(periodIndex, period, setIds);
      // The field l is masked only when setIds is true, so calls without ids leave it untouched.
      if (Util.areEqual(period.l, firstPeriodUid) && setIds) {
        period.l = PLACEHOLDER_UID;
      }
      return period;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
      Object uid = timeline.o(periodIndex);
      // For example, if the first child period uid is P, index 0 returns PLACEHOLDER_UID, and
      // getIndexOfPeriod(PLACEHOLDER_UID) returns the index of P.
      return Util.areEqual(uid, firstPeriodUid) ? PLACEHOLDER_UID : uid;
    }

    @Override
    public androidx.media3.common.Timeline.Window getWindow(
        int windowIndex, androidx.media3.common.Timeline.Window window, long defaultPositionProjectionUs) {
      timeline.q(windowIndex, window, defaultPositionProjectionUs);
      // The real first window uid is shown as SINGLE_WINDOW_UID, the same uid the placeholder
      // window used.
      if (Util.areEqual(window.uid, firstWindowUid)) {
        window.uid = androidx.media3.common.Timeline.Window.SINGLE_WINDOW_UID;
      }
      return window;
    }
  }
}
