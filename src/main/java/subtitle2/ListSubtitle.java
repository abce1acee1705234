/*
 * Subtitle with one fixed list of cues, shown from time 0 onward, with a single event at time 0.
 */
package subtitle2;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.text.Cue;

import androidx.media3.common.util.Assertions;

import androidx.media3.extractor.text.Subtitle;

public final class ListSubtitle implements Subtitle {
    public final List<Cue> cues;

    public ListSubtitle(List<Cue> list) {
        this.cues = list;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0; from 0 on there is none, signalled by -1
        // (C.INDEX_UNSET). For example, -5 gives 0 and 1000 gives -1.
        if (timeUs < 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Any negative time yields an empty list, matching the single event at 0.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
