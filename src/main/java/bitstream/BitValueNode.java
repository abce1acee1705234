/*
 * Encode-chain node holding one code, which write appends to a BitArray in bitCount bits; both
 * numbers are narrowed to short when the node is built.
 */
package bitstream;

import com.google.zxing.common.BitArray;

public final class BitValueNode extends EncodeNode {
    public final short value;
    public final short bitCount;

    public BitValueNode(EncodeNode prev, int value, int bitCount) {
        super(prev);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void write(BitArray bw, byte[] data) {
        bw.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        // Setting bit bitCount and then dropping it pads the result to width: value 5 with
        // bitCount 5 gives 37, which is "100101" and prints as <00101>.
        return "<" + Integer.toBinaryString(1 << bitCount | value & ((1 << bitCount) - 1) | 1 << bitCount).substring(1) + ">";
    }
}
