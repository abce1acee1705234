/*
 * Orders states by ascending bits, so the lower-cost state comes first; the tables argument is not
 * kept.
 */
package bitstream;

import java.util.Comparator;

public class EntryDistanceComparator implements Comparator<EncodingState> {

    public EntryDistanceComparator(EncodingTables tables) {
    }

    @Override
    public int compare(EncodingState a, EncodingState b) {
        EncodingState s1 = a;
        EncodingState s2 = b;
        return s1.bits - s2.bits;
    }
}
