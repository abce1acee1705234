// Stand-in for the Flutter embedding's io.flutter.plugin.common.StringCodec: UTF-8 text to bytes
// and back.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StringCodec {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
    }

    public ByteBuffer encodeMessage(String message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    public String decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Flutter decodes from the buffer's position; this rewinds a duplicate and decodes from
        // index 0 to the limit.
        ByteBuffer source = message.duplicate();
        source.rewind();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
