package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A Message that keeps the fields it does not know, tag and data, and writes them back after its
 * own.
 */
public abstract class BaseMessage extends Message {

    /**
     * Each unknown field as it stood on the wire; null until one is read.
     */
    protected List<ByteBuffer> unknownFields;

    /**
     * Skips the field of the given tag and keeps its bytes. Returns false for a tag that ends a
     * group, which ends the message.
     */
    protected boolean parseUnknownField(CodedReader in, int tag) throws IOException {
        int start = in.getPosition();
        if (!in.skipField(tag)) {
            return false;
        }
        byte[] data = in.getData(start, in.getPosition() - start);
        int tagSize = CodedWriter.computeRawVarint32Size(tag);
        byte[] field = new byte[tagSize + data.length];
        new CodedWriter(field).writeRawVarint32(tag);
        System.arraycopy(data, 0, field, tagSize, data.length);
        if (unknownFields == null) {
            unknownFields = new ArrayList<>();
        }
        unknownFields.add(ByteBuffer.wrap(field));
        return true;
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (unknownFields != null) {
            for (ByteBuffer field : unknownFields) {
                size += field.remaining();
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedWriter out) throws IOException {
        if (unknownFields != null) {
            for (ByteBuffer field : unknownFields) {
                out.writeRawBytes(field.array());
            }
        }
    }

    /**
     * A shallow copy with its own list of unknown fields, which the subclasses' copies build on.
     */
    public BaseMessage cloneBase() throws CloneNotSupportedException {
        BaseMessage that = (BaseMessage) super.clone();
        if (unknownFields != null) {
            that.unknownFields = new ArrayList<>(unknownFields);
        }
        return that;
    }
}
