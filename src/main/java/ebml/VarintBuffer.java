/*
 * Holds one of two buffers, chosen by the constructor limit: a ten-slot int array whose assigned
 * slots are tracked as bits in flags, or a byte buffer for peeking variable-length integers from
 * media3 input. flags serves both uses, as the slot bitmask for set and getLimit and as the
 * running count of bytes peeked by readVarint.
 */
package ebml;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class VarintBuffer
{
    public final Object data;
    public int flags;

    public VarintBuffer(final int limit)
    {
        // Only a limit of 1 gives the int[] that set and getLimit cast to; any other limit gives
        // the ParsableByteArray that readVarint casts to.
        if (limit == 1)
            data = new int[10];
        else
            data = new ParsableByteArray(8);
    }

    /**
     * Peeks without consuming input. The first byte's highest set bit marks the length. For
     * example, 0x42 followed by 0x10 gives a mask of 0x40 and pos 1; clearing the marker leaves
     * 0x02, and adding the extra byte gives 0x0210.
     */
    public long readVarint(final ExtractorInput input)
    throws EOFException, InterruptedIOException, IOException
    {
        input.peekFully(((ParsableByteArray) data).getData(),0,1);
        long output = ((ParsableByteArray) data).getData()[0] & 0xFF;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned in place of a value.
        if (output == 0)
            return Long.MIN_VALUE;
        int pos;
        int mask = 0x80;
        for (pos = 0; ((output & mask) == 0); pos++)
            mask >>= 1;
        output &= (~mask);
        input.peekFully(((ParsableByteArray) data).getData(),1,pos);
        for (int i = 0; i < pos; i++)
            output = (output << 8) + (((ParsableByteArray) data).getData()[i + 1] & 0xFF);
        // Adds the marker byte plus pos extra bytes to flags.
        flags += (pos + 1);
        return output;
    }

    public int getLimit()
    {
        // Slot 7 is returned only if a set(7, ...) call marked bit 7; otherwise 65535.
        return ((flags & 0x80) != 0) ? ((int[]) data)[7] : 65535;
    }

    /**
     * Indices outside 0 to 9 are ignored.
     */
    public VarintBuffer set(final int i, final int value)
    {
        if (i >= 0)
        {
            final int[] n = (int[]) data;

            if (i < n.length)
            {
                flags |= 1 << i;
                n[i] = value;
            }
        }

        return this;
    }
}
