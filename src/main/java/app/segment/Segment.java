/*
 * One fragment of a message sent in pieces of at most maxPayloadSize bytes. On the wire, the top
 * bit of the first byte says more fragments follow, its low seven bits carry the sequence number,
 * and the remaining bytes are the payload. SegmentSplitter builds segments from these parts and
 * SegmentReassembler parses them from received bytes. Sorting by sequence number restores message
 * order.
 */
package app.segment;

public class Segment implements Comparable {

    public boolean hasMore;
    public int sequenceNumber; //7 bits
    public byte[] payload;

    public static int maxPayloadSize = 20;
    /**
     * With 20 bytes per fragment this leaves 19 payload bytes.
     */
    public static final int chunkSize = maxPayloadSize - 1; //one for sequence indicator

    /**
     * Constructor used for Splitter and hence, hasMore must be set
     */
    public Segment(boolean hasMore, int sequence, byte[] data) throws SegmentException {
        if (sequence < 0 || sequence > 127)
            throw new SegmentException("Invalid sequence number, less than 0 or greater than 127");

        if (data.length > chunkSize)
            throw new SegmentException("Invalid payload, either null or greather than " + chunkSize + " bytes");

        this.hasMore = hasMore;
        this.sequenceNumber = sequence;
        this.payload = data;
    }


    public Segment(byte[] data) throws SegmentException {
        if (data == null || data.length <= 1 || data.length > maxPayloadSize)
            throw new SegmentException("Invalid data size, either null or less than 2 " +
                    "or more than " + maxPayloadSize);

        //check for first byte
        if ((data[0] & 0x80) > 0)
            this.hasMore = true; //if MSB is set, it means more fragments are present

        //remove MSB
        this.sequenceNumber = (data[0] & 0x7F);
        // Example: a first byte of 0x83 gives hasMore true and sequence 3, since 0x83 & 0x7F is 3.
        if (sequenceNumber < 0 || sequenceNumber > 127)
            throw new SegmentException("Invalid sequence number, less than 0 or greater than 127");

        // The payload is a copy of everything after the header byte, 1 to 19 bytes long.
        this.payload = new byte[data.length - 1];
        System.arraycopy(data, 1, payload, 0, payload.length);
    }

    @Override
    public int compareTo(Object o) {
        // Sorts ascending by sequence number; for values within 0..127 the subtraction cannot
        // overflow.
        return this.sequenceNumber - ((Segment) o).sequenceNumber;
    }


    public static class SegmentException extends Exception {
        public SegmentException(String exceptionMsg) {
            super(exceptionMsg);
        }
    }
}
