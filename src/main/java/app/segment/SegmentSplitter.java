/*
 * Cuts a byte array into chunkSize pieces numbered from 1 and flags every piece but the last as
 * having more to follow, in the form SegmentReassembler expects. Null or empty input gives an
 * empty list, and more than 127 pieces throws SplitException.
 */
package app.segment;

import java.util.ArrayList;

public class SegmentSplitter {

    public static ArrayList<Segment> split(byte[] data) throws Segment.SegmentException {
        ArrayList<Segment> fragments = new ArrayList<>();

        if (data == null || data.length <= 0)
            return fragments;

        // Example: 40 bytes with 19-byte chunks gives ceil(40/19) = 3 fragments of 19, 19 and 2
        // bytes.
        int noOfFragments = (int) Math.ceil((double) data.length / Segment.chunkSize);

        if (noOfFragments > 127)
            throw new SplitException("Input array exceeds sequence number limit of 127");

        byte[] chunk;
        for (int seq = 0; seq < noOfFragments - 1; seq++) {
            chunk = new byte[Segment.chunkSize];
            System.arraycopy(data, seq * Segment.chunkSize, chunk, 0, chunk.length);
            fragments.add(new Segment(true, seq + 1, chunk));
        }
        chunk = new byte[data.length - (noOfFragments - 1) * Segment.chunkSize];
        System.arraycopy(data, (noOfFragments - 1) * Segment.chunkSize, chunk, 0, chunk.length);
        fragments.add(new Segment(false, noOfFragments, chunk));
        return fragments;
    }

    public static class SplitException extends Segment.SegmentException {
        public SplitException(String exceptionMsg) {
            super(exceptionMsg);
        }
    }

}
