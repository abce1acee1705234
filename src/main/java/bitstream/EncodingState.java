/*
 * Immutable search state for building a bit encoding. Each add method returns a new state whose
 * node chain has grown by the codes emitted, with mode as the current mode and bits as the running
 * cost. The bytes field counts literal bytes that are not yet part of any node. Literals are only
 * counted until flushLiteralRun, given the input position, turns them into one LiteralRunNode.
 * isCheaperThan ranks two states by cost, charging for a mode switch and for literals still
 * pending.
 */
package bitstream;

public final class EncodingState {
    public static final EncodingState INITIAL = new EncodingState(EncodeNode.EMPTY, 0, 0, 0);

    public final EncodeNode node;
    public final int mode;
    public final int bytes;
    public final int bits;

    // Transition table entries hold the bit count in the high 16 bits and the code in the low 16 bits.
    public EncodingState addLiteral(int pos) {
        EncodeNode node = this.node;
        int mode = this.mode;
        int bits = this.bits;

        // In mode 4 or 2, the switch code to mode 0 is emitted and charged before the literal is
        // counted.
        if ((mode == 4) || (mode == 2)) {
            int pair = EncodingTables.modeTransitions[mode][0];
            int size = pair >> 16;
            node = new BitValueNode(node, pair & 0xFFFF, size);
            bits += size;
            mode = 0;
        }
        int packetByteSize;
        // Cost by pending count: the 1st and 32nd literals cost 18 bits, the 63rd costs 9, and all
        // others cost 8. For example, bits 10 with bytes 0 becomes bits 28 with bytes 1.
        if ((bytes == 31) || (bytes == 0)) {
            packetByteSize = 18; // new packet
        } else if (bytes == (31 + 31)) {
            packetByteSize = (4 + 5);
        } else {
            packetByteSize = 8; // continuation of packet
        }

        EncodingState newState = new EncodingState(node, mode, bytes + 1, bits + packetByteSize);
        // At 2078 pending bytes the run is closed; pos + 1 is passed because flushLiteralRun takes
        // the index just after the last literal.
        if (newState.bytes == 2078) {
            return newState.flushLiteralRun(pos + 1);
        }

        return newState;
    }

    public EncodingState flushLiteralRun(int pos) {
        if (bytes == 0) {
            return this;
        }
        EncodeNode node = this.node;

        // The run covers the last bytes positions before pos: pos 10 with 3 pending gives indexes
        // 7 to 9.
        node = new LiteralRunNode(node, pos - bytes, bytes);
        return new EncodingState(node, mode, 0, bits);
    }

    public EncodingState addSymbol(int mode, int symbol) {
        int bits = this.bits;
        EncodeNode node = this.node;

        int numModeBits = 5;
        if (mode != this.mode) {
            int pair = EncodingTables.modeTransitions[this.mode][mode];
            int size = pair >> 16;
            node = new BitValueNode(node, pair & 0xFFFF, size);
            bits += size;
        }
        if (mode == 2) {
            numModeBits = 4;
        }
        node = new BitValueNode(node, symbol, numModeBits);

        // bytes is reset to 0 without making a run node, so flushLiteralRun has to come first if
        // pending literals are to be written.
        return new EncodingState(node, mode, 0, bits + numModeBits);
    }

    public EncodingState addDistance(int distBits, int distance) {
        EncodeNode node = this.node;

        int numModeBits = 5;
        if (mode == 2) {
            numModeBits = 4;
        }

        // The symbol width follows the current mode and is followed by a 5-bit distance, so this
        // costs 10 bits in mode 0 and 9 in mode 2; the mode stays the same.
        int distSym = EncodingTables.shiftCodes[mode][distBits];
        node = new BitValueNode(node, distSym, numModeBits);
        node = new BitValueNode(node, distance, 5);

        return new EncodingState(node, this.mode, 0, this.bits + numModeBits + 5);
    }

    public EncodingState(EncodeNode node, int mode, int bytes, int bits) {
        this.node = node;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public boolean isCheaperThan(EncodingState other) {
        int transitionBits = EncodingTables.modeTransitions[mode][other.mode] >> 16;
        int newBits = bits + transitionBits;
        // Pending literals in other add 10 bits to this side when this state has none or more. For
        // example, bits 20, a switch costing 5, and other at bits 26 with bytes 2 gives 35, which
        // is not cheaper.
        if ((other.bytes > 0) && ((bytes == 0) || (bytes > other.bytes))) {
            newBits += 10;
        }
        return newBits <= other.bits;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncodingTables.modeNames[mode], bits, bytes);
    }
}
