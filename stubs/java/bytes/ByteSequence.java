// Stand-in for the protobuf ByteString read by the text-format escaper merged into
// AnalyticsTagger: a read-only sequence of bytes.
package bytes;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
