package unnamed;

import java.io.IOException;

/**
 * A message of the wire format: it merges itself from a CodedReader and writes itself to a
 * CodedWriter.
 */
public abstract class Message {

    /**
     * The size last computed by getSerializedSize, or -1 before that.
     */
    protected int cachedSize = -1;

    public abstract Message mergeFrom(CodedReader in) throws IOException;

    protected abstract int computeSerializedSize();

    public abstract void writeTo(CodedWriter out) throws IOException;

    public abstract Message cloneMessage() throws CloneNotSupportedException;

    /**
     * Computes the size of the message on the wire and keeps it in cachedSize.
     */
    public int getSerializedSize() {
        cachedSize = computeSerializedSize();
        return cachedSize;
    }

    /**
     * The size from the last getSerializedSize call, computed now if there was none.
     */
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }
}
