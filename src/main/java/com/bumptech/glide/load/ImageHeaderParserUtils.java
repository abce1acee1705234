/*
 * Asks each ImageHeaderParser in list order for an image's orientation or type, and stops at the
 * first parser that gives a known answer. A stream that cannot mark is first wrapped in a
 * RecyclableBufferedInputStream. The stream is then marked and reset after every parser, so each
 * parser reads from the same start. A ByteBuffer is rewound after each parser instead. A null
 * input returns -1 or UNKNOWN without asking any parser.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

public final class ImageHeaderParserUtils {
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark lets reset return here as long as a parser reads no more than 5 * 1024 * 1024 =
        // 5,242,880 bytes.
        is.mark(5 * 1024 * 1024);
        int result = -1;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset runs in finally, so a parser that throws still leaves the stream at the
                // mark. The exception then propagates and the remaining parsers are skipped.
                is.reset();

            }
            // -1 means this parser could not tell. For example, if the first parser returns -1 and
            // the second returns 6, the result is 6.
            if (result != -1) {
                break;
            }
        }

        return result;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is,
            ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5 * 1024 * 1024);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Reset also runs before the early return, so the stream the parsers read is back
                // at the mark whether or not a type was found.
                is.reset();
            }

        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The rewind also follows the parser that answers, so the buffer is handed back at
                // position zero.
                ByteBufferUtil.rewind(buffer);
            }

        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
