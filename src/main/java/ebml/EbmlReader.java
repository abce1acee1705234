package ebml;

import e2.o_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;

import k1.m;
import k1.t_2;
import k1.w_2;

import ebml.b_2;
import ebml.c_2;

public final class EbmlReader implements c_2
{

    /**
     * Intermediate field: buffer to store small numbers from the source.
     */
    public final byte[] buffer = new byte[8];

    public final ArrayDeque<Element> elementStack = new ArrayDeque<>();
    public final VarintReader varintReader = new VarintReader();

    public b_2 currentElement;

    public int level;

    public int idLength;

    public long elementStart;


    /**
     * Reads {@code out} bytes from the input as a big-endian unsigned number.
     */
    public final long readLong(final o_2 input, final int out)
    throws EOFException, InterruptedIOException, k1.a_2.a_3, k1.c_2.a_2, m.b_2, k1.o_2,
           t_2.a_2, w_2.a_2
    {
        // out must be 0 to 8 because buffer holds eight bytes; with 0 the loop adds nothing and
        // the result is 0.
        input.readFully(buffer,0,out);
        long output = 0;
        for (int i = 0; i < out; i++) {
            // Masking keeps each byte unsigned before the shift, so bytes 0x01 0x02 give 258.
            // Eight bytes with the top bit set come out negative.
            final int s = buffer[i] & 0xff;
            output = output << 8 | s;
        }
        return output;
    }

    /**
     * Holds data about one entry of {@link #elementStack}.
     */
    public static final class Element
    {

        public final int id;

        public final long offset;

        public Element(final int id, final long offset)
        {
            this.id = id;
            this.offset = offset;
        }
    }
}
