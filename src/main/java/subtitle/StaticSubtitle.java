/*
 * A Subtitle with exactly one event, at time 0. Before that time no cues show; from it on, the
 * fixed list is returned. EMPTY holds no cues, and the one-cue constructor holds exactly one.
 */
package subtitle;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

public final class StaticSubtitle implements Subtitle {
    public static final StaticSubtitle EMPTY = new StaticSubtitle();
    public final List<Cue> cues;

    public StaticSubtitle() {
        this.cues = Collections.emptyList();
    }

    public StaticSubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public int getNextEventTimeIndex(long time) {
        // For a negative time the next event is index 0; at time 0 or later no events remain, so
        // the result is -1.
        return time < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists, matching the count of 1; any other index fails the assertion.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List<Cue> getCues(long time) {
        return time >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
