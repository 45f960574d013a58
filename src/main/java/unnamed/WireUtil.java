package unnamed;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Shared empty values and the repeated-field count of the wire format, from protobuf-javanano.
 */
public final class WireUtil {

    public static final byte[] EMPTY_BYTES = WireFormatNano.EMPTY_BYTES;
    public static final byte[][] EMPTY_BYTES_ARRAY = WireFormatNano.EMPTY_BYTES_ARRAY;
    public static final int[] EMPTY_INTS = WireFormatNano.EMPTY_INT_ARRAY;
    public static final long[] EMPTY_LONGS = WireFormatNano.EMPTY_LONG_ARRAY;
    public static final String[] EMPTY_STRINGS = WireFormatNano.EMPTY_STRING_ARRAY;

    private WireUtil() {
    }

    /**
     * Counts the elements of a repeated field that follow one another under the same tag, the
     * current one included, and leaves the reader where it was.
     */
    public static int repeatedFieldArrayLength(CodedReader in, int tag) throws IOException {
        return WireFormatNano.getRepeatedFieldArrayLength(in.in, tag);
    }
}
