/*
 * Base of a backward-linked list of encode steps, where each node keeps the step before it in prev
 * and EMPTY, a zero-width code with no predecessor, is the start.
 */
package bitstream;

import com.google.zxing.common.BitArray;

public abstract class EncodeNode {
    public static final EncodeNode EMPTY = new BitValueNode(null, 0, 0);

    public final EncodeNode prev;

    public EncodeNode(EncodeNode prev) {
        this.prev = prev;
    }

    public abstract void write(BitArray bw, byte[] data);
}
