package ebml;

import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * A state and the buffer to store intermediate values of reading a variable-length integer.
 */
public final class VarintReader
{
    /**
     * Length masks, indexed by the varint length minus one.
     */
    public static final long[] lengthMasks = {0x80, 0x40, 0x20, 0x10, 8, 4, 2, 1};
    /**
     * Intermediate field: length of the currently reading varint.
     */
    public int varintLength;
    /**
     * Intermediate field: the state of the reading process.
     */
    public int state;
    /**
     * Intermediate field: buffer to store small numbers from the source.
     */
    public final byte[] buffer = new byte[8];

    /**
     * off is the varint length in bytes; namedJustify clears the length-marker bit. Bytes 0x42
     * 0x01 with off 2 give 0x0201 = 513, or 0x4201 when not cleared.
     */
    public static long parseVarint(final byte[] data, final int off, final boolean namedJustify)
    {
        long value = data[0] & 0xFFL;
        if (namedJustify)
            value &= ~lengthMasks[off - 1];
        for (int i = 1; i < off; i++)
            value = (value << 8) | (data[i] & 0xFF);
        return value;
    }

    /**
     * Returns the length, 1 to 8, from the highest set bit, or -1 for a zero byte.
     */
    public static int findLengthMask(final int fusion)
    {
        for (int i = 0; i < lengthMasks.length; i++)
            if ((fusion & lengthMasks[i]) != 0)
                return i + 1;
        return -1;
    }

    public long readVarint(final ExtractorInput input, final boolean connector, final boolean noWrapFF,
                           final int i_signatureSize)
    throws EOFException, InterruptedIOException, IOException
    {
        // State 1 means byte 0 and the length are already known. If readFully below throws, the
        // next call resumes without reading byte 0 again.
        if (state == 0)
        {
            if (!input.readFully(buffer, 0, 1, connector))
                return -1;
            varintLength = findLengthMask(buffer[0] & 0xFF); // -1 if no length mask bit is set.
            if (varintLength == -1)
                throw new IllegalStateException("No valid varint length mask found");
            state = 1;
        }
        // -2 marks a varint longer than allowed. State is reset, so the next call starts at a new
        // first byte.
        if (varintLength > i_signatureSize)
        {
            state = 0;
            return -2;
        }
        if (varintLength != 1)
            input.readFully(buffer,1,varintLength - 1);
        state = 0;
        return parseVarint(buffer, varintLength, noWrapFF);
    }
}
