package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/**
 * Writes the wire format into a byte array, handing on to protobuf-javanano's writer.
 */
public final class CodedWriter {

    private final CodedOutputByteBufferNano out;

    public CodedWriter(byte[] buffer) {
        out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(fieldNumber, value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return CodedOutputByteBufferNano.computeInt64SizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, Message value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
    }

    public static int computeStringSizeNoTag(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputByteBufferNano.computeTagSize(fieldNumber);
    }

    static int computeRawVarint32Size(int value) {
        return CodedOutputByteBufferNano.computeRawVarint32Size(value);
    }

    public static long encodeZigZag64(long n) {
        return CodedOutputByteBufferNano.encodeZigZag64(n);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, byte[] value) throws IOException {
        out.writeBytes(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    /**
     * Writes the message length-delimited, with the size its last size computation found.
     */
    public void writeMessage(int fieldNumber, Message value) throws IOException {
        out.writeTag(fieldNumber, 2);
        out.writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    public void writeRawVarint64(long value) throws IOException {
        out.writeRawVarint64(value);
    }

    void writeRawVarint32(int value) throws IOException {
        out.writeRawVarint32(value);
    }

    void writeRawBytes(byte[] value) throws IOException {
        out.writeRawBytes(value);
    }
}
