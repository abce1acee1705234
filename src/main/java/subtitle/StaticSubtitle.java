package subtitle;

import java.util.Collections;
import java.util.List;

import u2.d_2;

/**
 * Fixed subtitle: the same cues apply from time zero on, with one event at time zero.
 */
public final class StaticSubtitle implements d_2 {
    public static final StaticSubtitle EMPTY = new StaticSubtitle();
    public final List<i1.a_2> cues;

    public StaticSubtitle() {
        this.cues = Collections.emptyList();
    }

    public StaticSubtitle(i1.a_2 cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override // u2.d_2
    public int b(long time) {
        // Any negative time gives 0; zero or later gives -1.
        return time < 0 ? 0 : -1;
    }

    @Override // u2.d_2
    public long e(int index) {
        j1.a_2.b(index == 0);
        return 0L;
    }

    @Override // u2.d_2
    public List<i1.a_2> g(long time) {
        // Cues show only from time zero on; negative times get an empty list.
        return time >= 0 ? this.cues : Collections.emptyList();
    }

    @Override // u2.d_2
    public int n() {
        return 1;
    }
}
