package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

/**
 * Reads the wire format from a byte array, handing on to protobuf-javanano's reader.
 */
public final class CodedReader {

    final CodedInputByteBufferNano in;

    public CodedReader(byte[] data) {
        in = CodedInputByteBufferNano.newInstance(data);
    }

    public int readTag() throws IOException {
        return in.readTag();
    }

    public int readInt32() throws IOException {
        return in.readInt32();
    }

    public long readInt64() throws IOException {
        return in.readInt64();
    }

    public boolean readBool() throws IOException {
        return in.readBool();
    }

    public String readString() throws IOException {
        return in.readString();
    }

    public byte[] readBytes() throws IOException {
        return in.readBytes();
    }

    /**
     * Reads a length-delimited message and merges it into the one given.
     */
    public void readMessage(Message message) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        message.mergeFrom(this);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
    }

    public int pushLimit(int byteLimit) throws IOException {
        return in.pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }

    public int getPosition() {
        return in.getPosition();
    }

    public void rewind(int position) {
        in.rewindToPosition(position);
    }

    boolean skipField(int tag) throws IOException {
        return in.skipField(tag);
    }

    byte[] getData(int offset, int length) {
        return in.getData(offset, length);
    }
}
