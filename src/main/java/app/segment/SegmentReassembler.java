/*
 * Rebuilds one message from its fragments. Each addSegment parses one fragment and appends it.
 * When the fragment without the more flag arrives, the fragments are sorted, checked to run 1, 2,
 * 3 without gaps, and joined into buffer. Between messages reset must be called, because a second
 * final fragment otherwise throws.
 */
package app.segment;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class SegmentReassembler {

    public final String TAG = SegmentReassembler.class.getCanonicalName();

    public ArrayList<Segment> segments;
    /**
     * Set as soon as a final fragment is handled, even if the checks after it throw; only reset
     * clears it.
     */
    public boolean finished = false;
    /**
     * Sum of the payload lengths added since the last reset; it sizes buffer.
     */
    public int totalLength = 0;

    /**
     * Holds the joined payload once finished; after the puts its position is at the end, so read
     * it with flip() or array().
     */
    public ByteBuffer buffer;

    public SegmentReassembler() {
        this.segments = new ArrayList<>(1);
    }

    public void addSegment(byte[] data) throws Segment.SegmentException {
        Segment segment = new Segment(data);
        segments.add(segment);
        totalLength += segment.payload.length;
        // Only the final fragment starts assembly, so it must arrive last: if it came first with
        // sequence 3, the list would start at 3 and fail.
        if (!segment.hasMore) {
            if (finished)
                throw new ReassemblyException("data already processed, mismatch in sequence no");

            // Sorting lets the earlier fragments arrive in any order.
            Collections.sort(segments);
            finished = true;

            int prevSeq = 0;
            for (int i = 0; i < segments.size(); i++) {
                Segment currentSeg = segments.get(i);
                Log.d(TAG, "SequenceNumber: " + currentSeg.sequenceNumber + "  Data: " + Arrays.toString(currentSeg.payload));


                // Numbering starts at 1, as SegmentSplitter numbers it, so a message whose first
                // fragment is missing fails.
                if (i == 0) {
                    if (currentSeg.sequenceNumber != 1)
                        throw new ReassemblyException("Invalid sequence number");
                    prevSeq = currentSeg.sequenceNumber;
                    buffer = ByteBuffer.allocate(totalLength);
                    buffer.put(currentSeg.payload);
                } else {
                    // Gaps and duplicates both fail here: sequences 1, 3 give a difference of 2,
                    // and 1, 2, 2 give a difference of 0.
                    if ((currentSeg.sequenceNumber - prevSeq) != 1) {
                        Log.e(TAG, "Invalid Sequence Number" +
                                ", Current seqNo. : " + currentSeg.sequenceNumber +
                                " Prev seqNo. : " + prevSeq);
                        throw new ReassemblyException("Invalid sequence number");
                    }
                    prevSeq = currentSeg.sequenceNumber;
                    buffer.put(currentSeg.payload);
                }
            }
        }
    }

    /**
     * Last in list order: the most recent arrival before assembly and the highest sequence after
     * the sort; null when empty.
     */
    public Segment getLastSegment() {
        if (!segments.isEmpty())
            return segments.get(segments.size() - 1);
        return null;
    }

    public void reset() {
        segments.clear();
        totalLength = 0;
        buffer = null;
        finished = false;
    }

    public static class ReassemblyException extends Segment.SegmentException {
        public ReassemblyException(String exceptionMsg) {
            super(exceptionMsg);
        }
    }
}
