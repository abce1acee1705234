/*
 * Encode-chain node for a run of literal bytes from data, starting at start for length bytes,
 * written as header codes plus 8 bits per byte.
 */
package bitstream;

import com.google.zxing.common.BitArray;

public final class LiteralRunNode extends EncodeNode {
    public final short start;
    public final short length;

    public LiteralRunNode(EncodeNode prev, int lookahead, int length) {
        super(prev);
        this.start = (short) lookahead;
        this.length = (short) length;
    }

    @Override
    public void write(BitArray bw, byte[] data) {
        for (int j = 0; j < length; j++) {
            // A run header (escape code and run length) precedes the first byte and, for mid-sized runs, byte 31
            if ((j == 0) || ((j == 31) && (length <= 62))) {
                bw.appendBits(31, 5);

                // Lengths over 62 get a single header with a 16-bit value of length - 31. Length
                // 40 writes 31 and 31, then 31 bytes, then 31 and 9, then 9 bytes.
                if (length > 62) bw.appendBits(length - 31, 16);
                else if (j == 0) bw.appendBits(Math.min(length, 31), 5);
                else bw.appendBits(length - 31, 5);
            }
            bw.appendBits(data[start + j], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
