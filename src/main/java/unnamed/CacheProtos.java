/*
 * Defines six protocol-buffer messages on the nano runtime, which callers parse from and write to
 * the protobuf wire format. CacheConfig is the root message: it holds a repeated list of
 * CacheEntry values and single nested CacheHeader, CacheIndex, ChunkRecord and CachePolicy
 * messages. Each message parses in mergeFrom, which loops over tags until end of input. Each
 * serializes through computeSerializedSize and writeTo, which must agree byte for byte and which
 * both skip fields still at their default. Parsing into a message that already holds data merges
 * into it: scalars are overwritten, repeated fields are appended to, and nested messages are
 * merged into the existing instance.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Groups the message classes as nested types. Member classes of an interface are implicitly public
 * and static, so callers refer to them as CacheProtos.CacheConfig and so on, with no outer
 * instance.
 */
public interface CacheProtos {
    /**
     * Small message with an int32 version at field 1 and two strings at fields 2 and 3.
     * CacheConfig carries one as its header field. Defaults are 0 and empty strings, and any field
     * still at its default is left off the wire.
     */
    final class CacheHeader extends ExtendableMessageNano<CacheHeader> implements Cloneable {
        public int version = 0;
        public String name = "";
        public String value = "";
        /**
         * Sets the base-class state explicitly: no unknown fields yet, and a cachedSize of -1,
         * which marks the serialized size as not yet computed.
         */
        public CacheHeader() {
            {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }
        }
        
        /**
         * Reads tags until readTag returns 0 at end of input. Each tag is (field number << 3) |
         * wire type, so 8 is field 1 as a varint, 18 is field 2 length-delimited and 26 is field 3
         * length-delimited. If a field appears twice, the later value overwrites the earlier one.
         * Any other tag falls out of the switch to storeUnknownField. A false return from it ends
         * parsing and keeps the fields read so far.
         */
        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                final int tag = in.readTag();
                switch(tag) {
                case 0:
                    return this;
                case 8: {
                    version = in.readInt32();
                    continue;
                }
                case 18: {
                    name = in.readString();
                    continue;
                }
                case 26: {
                    value = in.readString();
                    continue;
                }
                }
                if ( !super.storeUnknownField(in, tag) ) {
                    { return this; }
                }
            }
        }
        /**
         * The known fields are one int and two immutable strings, so the shallow copy from
         * super.clone needs no deep-copy step, and the block below is empty. The AssertionError
         * only converts the checked exception, because the class implements Cloneable.
         */
        private CacheHeader copy() {
            CacheHeader that = null;
            try {
                that = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            {
            }
            return that;
        }

        /**
         * Adds up the bytes writeTo will emit, on top of the base-class count for stored unknown
         * fields, using the same default checks so the two stay in step. Example: version 150 and
         * name "ab" give 3 bytes for field 1 (one tag byte and two varint bytes for 150) plus 4
         * for field 2 (tag, length 2, two ASCII bytes), 7 in all. Any field added to writeTo must
         * also be added here.
         */
        @Override
        protected final int computeSerializedSize() {
            int n = super.computeSerializedSize();
            if ( this.version != 0 )  { n += CodedOutputByteBufferNano.computeInt32Size( 1, this.version ); }
            if ( ! this.name.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 2, this.name ); }
            if ( ! this.value.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 3, this.value ); }
            return n;
        }
        /**
         * Writes the known fields in ascending field-number order, then calls super.writeTo, which
         * emits the stored unknown fields last. The skip conditions must match
         * computeSerializedSize exactly, because an enclosing message writes this message's length
         * prefix from that size before writing these bytes.
         */
        @Override
        public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if ( this.version != 0 )  { out.writeInt32( 1, this.version ); }
            if ( ! this.name.equals("") )  { out.writeString( 2, this.name ); }
            if ( ! this.value.equals("") )  { out.writeString( 3, this.value ); }
            super.writeTo(out);
        }
        /**
         * Narrows the return type to CacheHeader and delegates to copy, which turns the checked
         * exception into an AssertionError.
         */
        @Override
        public final CacheHeader clone() throws CloneNotSupportedException {
            return copy();
        }
        
        /**
         * Compares version, both strings and the unknown fields in turn, and returns false at the
         * first difference. The null branches on the strings only matter if a caller has assigned
         * null, because the field defaults are empty strings.
         */
        @Override
        public final boolean equals(final Object x) {
            if (x == this) {
                return true;
            }
            if (!(x instanceof CacheHeader)) {
                return false;
            }
            final CacheHeader that = (CacheHeader) x;
            if (this.version != that.version) {
                return false;
            }
            if ( this.name == null ) {
                if ( that.name != null ) {
                    return false;
                }
            } else if ( ! this.name.equals(that.name) ) {
                return false;
            }
            if ( this.value == null ) {
                if ( that.value != null ) {
                    return false;
                }
            } else if ( ! this.value.equals(that.value) ) {
                return false;
            }
            // A null unknownFieldData and an empty one count as equal. hashCode maps both to 0, so
            // equal messages keep equal hashes.
            if ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) {
                if ( that.unknownFieldData != null && ! that.unknownFieldData.isEmpty() ) {
                    return false;
                }
            } else {
                if ( ! this.unknownFieldData.equals(that.unknownFieldData) ) {
                    return false;
                }
            }
            return true;
        }
    
        /**
         * Folds each field into h with the multiply-by-31 step. The seed is 527, which is 17 × 31,
         * plus the hash of the class name, so two message types with equal field values still tend
         * to hash apart. int overflow wraps silently, which does no harm to a hash, and the same
         * fields equals compares are used here.
         */
        @Override
        public final int hashCode() {
            int h = 527 + getClass().getName().hashCode();
            { h *= 31; h += this.version; }
            { h *= 31; h += ( this.name == null ) ? 0 : this.name.hashCode(); }
            { h *= 31; h += ( this.value == null ) ? 0 : this.value.hashCode(); }
            { h *= 31; h += ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) ? 0 : this.unknownFieldData.hashCode(); }
            return h;
        }
    }
    
    
    /**
     * Message with a bytes field (1), a repeated bytes list (2), a bool flag (3) and a string
     * label (4). CacheConfig nests one as its chunk field. Nothing in this class interprets the
     * bytes or acts on the compressed flag.
     */
    final class ChunkRecord extends ExtendableMessageNano<ChunkRecord> implements Cloneable {
        /**
         * The array defaults share the runtime's constant empty arrays. writeTo compares data
         * against EMPTY_BYTES by content, so any zero-length array counts as unset and is not
         * written.
         */
        public byte[] data = WireFormatNano.EMPTY_BYTES;
        public String label = "";
        public byte[][] chunks = WireFormatNano.EMPTY_BYTES_ARRAY;
        public boolean compressed = false;
        public ChunkRecord() {
            {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }
        }
        
        /**
         * Same tag loop as the other messages. Tag 10 is field 1 and tag 34 is field 4, both
         * length-delimited, and tag 24 is field 3 as a varint. Field 2 (tag 18) is repeated, so
         * each run of values is appended to chunks rather than replacing it. The case order here
         * does not need to follow field order, because dispatch is by tag value.
         */
        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                final int tag = in.readTag();
                switch(tag) {
                case 0:
                    return this;
                case 10: {
                    data = in.readBytes();
                    continue;
                }
                case 18: {
                    // Counts how many back-to-back entries with tag 18 sit at the current
                    // position, including the one whose tag was just read, then rewinds. The array
                    // can then grow once per run instead of once per element.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
                    // Existing entries are kept, so a later run in the same input or a second
                    // mergeFrom call extends the array. Example: with 2 chunks already held and a
                    // run of 3, the new array has 5 slots and reading starts at index 2.
                    int i = (this.chunks == null) ? 0 : this.chunks.length;
                    final byte[][] newArray = new byte[i + arrayLength][];
                    if (i != 0) { System.arraycopy(this.chunks, 0, newArray, 0, i); }
                    // Every element except the last is followed by readTag, which consumes the
                    // next identical tag. The last element is read without one, so the outer
                    // loop's readTag picks up whatever tag follows the run. In the example,
                    // indices 2 and 3 consume a tag and index 4 does not.
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = in.readBytes();
                        in.readTag();
                    }
                    newArray[i] = in.readBytes();
                    this.chunks = newArray;
                    continue;
                }
                case 24: {
                    compressed = in.readBool();
                    continue;
                }
                case 34: {
                    label = in.readString();
                    continue;
                }
                }
                // Tags the switch does not handle are handed to the base class to be kept with the
                // message. A false return stops parsing and returns the message as read so far.
                if ( !super.storeUnknownField(in, tag) ) {
                    { return this; }
                }
            }
        }
        /**
         * After the shallow clone, only the outer chunks array is replaced by its own copy, so
         * adding or swapping entries in the clone leaves the original's list alone. This method
         * does not copy the data array or any inner chunk array, so both messages refer to the
         * same byte contents.
         */
        private ChunkRecord copy() {
            ChunkRecord that = null;
            try {
                that = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            {
                if (this.chunks != null && this.chunks.length > 0) {
                    that.chunks = this.chunks.clone();
                }
            }
            return that;
        }

        /**
         * Each non-null chunk costs its length-prefixed size plus one tag byte. Field 2's tag, 18,
         * fits in a single varint byte, hence dataCount * 1. Example: chunks of 3 and 0 bytes give
         * data sizes of 1+3 and 1+0, plus 2 tag bytes, 7 bytes in all.
         */
        @Override
        protected final int computeSerializedSize() {
            int n = super.computeSerializedSize();
            if ( ! java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES) )  { n += CodedOutputByteBufferNano.computeBytesSize( 1, this.data ); }
            // Null entries are skipped here and in writeTo alike, so they disappear on the wire
            // and a parsed copy has fewer elements than the original array.
            if ( this.chunks != null && this.chunks.length > 0 ) {
                int dataSize = 0, dataCount = 0;
                for (int i = 0; i < this.chunks.length; ++i) {
                    final byte[] element = this.chunks[i];
                    if (element != null) {
                        ++dataCount;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag( element );
                    }
                }
                n += dataSize + (dataCount * 1);
            }
            // A bool always encodes as a single varint byte, so its size is the tag size plus 1.
            if ( this.compressed )  { n += CodedOutputByteBufferNano.computeTagSize( 3 ) + 1; }
            if ( ! this.label.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 4, this.label ); }
            return n;
        }
        /**
         * Emits fields in field-number order, one tag-18 record for each non-null chunk, then the
         * unknown fields through super.writeTo.
         */
        @Override
        public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if ( ! java.util.Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES) )  { out.writeBytes( 1, this.data ); }
            if ( this.chunks != null && this.chunks.length > 0 ) {
                for (int i = 0; i < this.chunks.length; ++i) {
                    final byte[] element = this.chunks[i];
                    if (element != null) {
                        out.writeBytes( 2, element );
                    }
                }
            }
            if ( this.compressed )  { out.writeBool( 3, this.compressed ); }
            if ( ! this.label.equals("") )  { out.writeString( 4, this.label ); }
            super.writeTo(out);
        }
        /**
         * Narrows the return type and delegates to copy.
         */
        @Override
        public final ChunkRecord clone() throws CloneNotSupportedException {
            return copy();
        }
        /**
         * Compares the byte field by content with Arrays.equals, and the repeated chunks through
         * the runtime's array helper. Equality therefore depends on byte contents, not on array
         * identity.
         */
        @Override
        public final boolean equals(final Object x) {
            if (x == this) {
                return true;
            }
            if (!(x instanceof ChunkRecord)) {
                return false;
            }
            final ChunkRecord that = (ChunkRecord) x;
            if ( ! java.util.Arrays.equals(this.data, that.data) ) {
                return false;
            }
            if ( this.label == null ) {
                if ( that.label != null ) {
                    return false;
                }
            } else if ( ! this.label.equals(that.label) ) {
                return false;
            }
            if ( ! InternalNano.equals(this.chunks, that.chunks) ) {
                return false;
            }
            if (this.compressed != that.compressed) {
                return false;
            }
            if ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) {
                if ( that.unknownFieldData != null && ! that.unknownFieldData.isEmpty() ) {
                    return false;
                }
            } else {
                if ( ! this.unknownFieldData.equals(that.unknownFieldData) ) {
                    return false;
                }
            }
            return true;
        }
        /**
         * Content-based hashes for the arrays mirror the content-based equals. The bool
         * contributes 1231 or 1237, the same values Boolean.hashCode uses.
         */
        @Override
        public final int hashCode() {
            int h = 527 + getClass().getName().hashCode();
            { h *= 31; h += java.util.Arrays.hashCode(this.data); }
            { h *= 31; h += ( this.label == null ) ? 0 : this.label.hashCode(); }
            { h *= 31; h += InternalNano.hashCode(this.chunks); }
            { h *= 31; h += (this.compressed) ? 1231 : 1237; }
            { h *= 31; h += ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) ? 0 : this.unknownFieldData.hashCode(); }
            return h;
        }
    }
    
    
    /**
     * Message with one enum-like int32, mode, at field 1, nested in CacheConfig as its policy
     * field.
     */
    final class CachePolicy extends ExtendableMessageNano<CachePolicy> implements Cloneable {
        /**
         * The default is -1 rather than 0, so -1 is the value left off the wire, and 0 is written
         * like any other accepted value. Parsing accepts only -1 through 17.
         */
        public int mode = -1;
        public CachePolicy() {
            {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }
        }
        
        /**
         * Tag 8 is field 1 as a varint. The labelled outer loop lets the inner switch jump
         * straight to the next tag once a value is accepted.
         */
        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            outer: while (true) {
                final int tag = in.readTag();
                switch(tag) {
                case 0:
                    return this;
                case 8: {
                    // A value outside -1..17 is read and dropped. The inner switch has no match,
                    // control reaches the plain continue, and mode keeps its previous value. It is
                    // not stored as an unknown field, so it is lost on re-serialization. Example:
                    // reading 42 into a fresh message leaves mode at -1.
                    final int n = in.readInt32();
                    switch(n) {
                    case -1:
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17: {
                        mode = n;
                        continue outer;
                    }
                    }
                    continue;
                }
                }
                if ( !super.storeUnknownField(in, tag) ) {
                    { return this; }
                }
            }
        }
        /**
         * The only known field is an int, so the shallow clone already copies every known field.
         */
        private CachePolicy copy() {
            CachePolicy that = null;
            try {
                that = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            {
            }
            return that;
        }
        /**
         * Skips mode only when it is -1, its default. A written negative int32 takes 10 varint
         * bytes, because the wire format sign-extends it to 64 bits. Example: mode 0 costs 2
         * bytes, one tag byte and one zero byte.
         */
        @Override
        protected final int computeSerializedSize() {
            int n = super.computeSerializedSize();
            if ( this.mode != -1 )  { n += CodedOutputByteBufferNano.computeInt32Size( 1, this.mode ); }
            return n;
        }
        /**
         * Uses the same -1 check as computeSerializedSize, then writes the unknown fields.
         */
        @Override
        public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if ( this.mode != -1 )  { out.writeInt32( 1, this.mode ); }
            super.writeTo(out);
        }
        @Override
        public final CachePolicy clone() throws CloneNotSupportedException {
            return copy();
        }
        
        /**
         * Compares mode, then the unknown fields, treating absent and empty unknown data alike.
         */
        @Override
        public final boolean equals(final Object x) {
            if (x == this) {
                return true;
            }
            if (!(x instanceof CachePolicy)) {
                return false;
            }
            final CachePolicy that = (CachePolicy) x;
            if (this.mode != that.mode) {
                return false;
            }
            if ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) {
                if ( that.unknownFieldData != null && ! that.unknownFieldData.isEmpty() ) {
                    return false;
                }
            } else {
                if ( ! this.unknownFieldData.equals(that.unknownFieldData) ) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Same hashing scheme as the other messages: class-name seed, then mode, then the unknown
         * data.
         */
        @Override
        public final int hashCode() {
            int h = 527 + getClass().getName().hashCode();
            { h *= 31; h += this.mode; }
            { h *= 31; h += ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) ? 0 : this.unknownFieldData.hashCode(); }
            return h;
        }
    }
    
    
    /**
     * Root message of the set, with 23 known fields that use field numbers 1 to 4 and 6 to 24. It
     * mixes scalars, strings, bytes, a repeated CacheEntry list, a repeated int32 list and four
     * single nested messages. The nested messages stay null until they are set or parsed, and null
     * means absent on the wire.
     */
    final class CacheConfig extends ExtendableMessageNano<CacheConfig> implements Cloneable {
        public long sizeLimit = 0L;
        public long lastAccess = 0L;
        public long offset = 0L;
        public String host = "";
        public int maxAge = 0;
        public int retries = 0;
        public boolean enabled = false;
        /**
         * Defaults to the shared zero-length array from CacheEntry.emptyArray, so a new message
         * does not allocate its own. Parsing replaces the array with a new one and never writes
         * into it.
         */
        public CacheEntry[] pages = CacheEntry.emptyArray();
        public byte[] key = WireFormatNano.EMPTY_BYTES;
        public CacheHeader header = null;
        public byte[] salt = WireFormatNano.EMPTY_BYTES;
        public String path = "";
        public String agent = "";
        public CacheIndex index = null;
        public String origin = "";
        /**
         * 180000 is the one value left off the wire for field 15. A parsed message without field
         * 15 reads back as 180000, and 0, unlike in the other fields, is written.
         */
        public long ttlMillis = 180000L;
        public ChunkRecord chunk = null;
        public byte[] digest = WireFormatNano.EMPTY_BYTES;
        public String etag = "";
        /**
         * Parsing accepts only 0, 1 and 2. Any other value is dropped, keeping the previous value,
         * as with CachePolicy.mode.
         */
        public int compression = 0;
        /**
         * Read in both packed form (tag 162) and unpacked form (tag 160), but always written
         * unpacked, with one tag per value.
         */
        public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;
        public long deadline = 0L;
        public CachePolicy policy = null;
        /**
         * Leaves the nested messages null and the arrays at their shared empty defaults, and marks
         * the size as not yet computed.
         */
        public CacheConfig() {
            {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }
        }
        
        /**
         * Dispatches on the full tag. Fields 1 to 15 have one-byte tags below 128, and fields 16
         * and up need two bytes, from 130 on. Strings, bytes and scalars overwrite, pages and
         * codes append, and the four nested messages merge into an instance that is already set.
         */
        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                final int tag = in.readTag();
                switch(tag) {
                case 0:
                    return this;
                case 8: {
                    sizeLimit = in.readInt64();
                    continue;
                }
                case 18: {
                    host = in.readString();
                    continue;
                }
                case 26: {
                    // Same run-based growth as ChunkRecord.chunks, but each element is a fresh
                    // CacheEntry filled by readMessage, which reads the length prefix and parses
                    // within that limit.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 26);
                    int i = (this.pages == null) ? 0 : this.pages.length;
                    final CacheEntry[] newArray = new CacheEntry[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.pages, 0, newArray, 0, i); }
                    // As with chunks, only the elements before the last consume the following
                    // identical tag. The last leaves the next tag for the outer loop.
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new CacheEntry();
                        in.readMessage(newArray[i]);
                        in.readTag();
                    }
                    newArray[i] = new CacheEntry();
                    in.readMessage(newArray[i]);
                    this.pages = newArray;
                    continue;
                }
                case 34: {
                    key = in.readBytes();
                    continue;
                }
                case 50: {
                    salt = in.readBytes();
                    continue;
                }
                case 58: {
                    // Creates the nested message on first sight. If one is already set,
                    // readMessage merges the new bytes into it, so two occurrences of field 7
                    // combine rather than the second replacing the first.
                    if (index == null) index = new CacheIndex();
                    in.readMessage(index);
                    continue;
                }
                case 66: {
                    path = in.readString();
                    continue;
                }
                case 74: {
                    // Same create-then-merge handling as index, for field 9.
                    if (header == null) header = new CacheHeader();
                    in.readMessage(header);
                    continue;
                }
                case 80: {
                    enabled = in.readBool();
                    continue;
                }
                case 88: {
                    maxAge = in.readInt32();
                    continue;
                }
                case 96: {
                    retries = in.readInt32();
                    continue;
                }
                case 106: {
                    agent = in.readString();
                    continue;
                }
                case 114: {
                    origin = in.readString();
                    continue;
                }
                case 120: {
                    {
                        // zigzag-encoded signed varint
                        final long n = in.readInt64();
                        // Undoes the zigzag mapping: the low bit carries the sign and the rest the
                        // magnitude. Because >>> binds tighter than ^, this is (-(n & 1)) ^ (n >>>
                        // 1). Example: n = 5 gives -1 ^ 2 = -3, and n = 6 gives 0 ^ 3 = 3.
                        ttlMillis = -(n & 1L) ^ n >>> 1;
                        continue;
                    }
                }
                case 130: {
                    // Same create-then-merge handling as index, for field 16, which has a two-byte
                    // tag.
                    if (chunk == null) chunk = new ChunkRecord();
                    in.readMessage(chunk);
                    continue;
                }
                case 136: {
                    lastAccess = in.readInt64();
                    continue;
                }
                case 146: {
                    digest = in.readBytes();
                    continue;
                }
                case 152: {
                    // Field 19 as a varint. Out-of-range values take the plain continue below and
                    // are discarded.
                    final int n = in.readInt32();
                    switch(n) {
                    case 0:
                    case 1:
                    case 2: {
                        this.compression = n;
                        // continue does not apply to a switch, so this goes straight to the next
                        // iteration of the outer while loop.
                        continue;
                    }
                    }
                    continue;
                }
                case 160: {
                    // Unpacked codes: each value carries its own tag 160 (field 20, varint), and
                    // readTag consumes that tag between elements.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 160);
                    int i = (this.codes == null) ? 0 : this.codes.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.codes, 0, newArray, 0, i); }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = in.readInt32();
                        in.readTag();
                    }
                    newArray[i] = in.readInt32();
                    this.codes = newArray;
                    continue;
                }
                case 162: {
                    // Packed codes: one length prefix, then bare varints. pushLimit caps reading
                    // at that length, so the counting pass below stops at the end of the block.
                    final int oldLimit = in.pushLimit(in.readInt32());
                    int arrayLength = 0;
                    final int restore = in.getPosition();
                    // The first pass only counts varints. The input is then rewound to the start
                    // of the block, so the second pass can fill an array of exactly the right
                    // size. Example: payload bytes 01 96 01 hold two varints, 1 and 150, so
                    // arrayLength is 2 and two slots are appended after any existing codes.
                    while (in.getBytesUntilLimit() > 0) {
                        in.readInt32();
                        ++arrayLength;
                    }
                    in.rewindToPosition(restore);
                    final int i = (this.codes == null) ? 0 : this.codes.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.codes, 0, newArray, 0, i); }
                    for (int j = i; j < newArray.length; ++j) { newArray[j] = in.readInt32(); }
                    this.codes = newArray;
                    // Restores the enclosing limit. Without this, the rest of the message would be
                    // treated as past the end of input.
                    in.popLimit(oldLimit);
                    continue;
                }
                case 168: {
                    offset = in.readInt64();
                    continue;
                }
                case 176: {
                    deadline = in.readInt64();
                    continue;
                }
                case 186: {
                    // Same create-then-merge handling as index, for field 23.
                    if (policy == null) policy = new CachePolicy();
                    in.readMessage(policy);
                    continue;
                }
                case 194: {
                    etag = in.readString();
                    continue;
                }
                }
                // Unknown tags are stored on the message. A false return ends the parse with the
                // fields read so far.
                if ( !super.storeUnknownField(in, tag) ) {
                    { return this; }
                }
            }
        }
        
        /**
         * Deep-copies the mutable structures: each non-null page is cloned into a new array, the
         * four nested messages are cloned, and codes gets its own array. This method does not copy
         * the byte arrays key, salt and digest, so the clone shares them with the original.
         */
        private CacheConfig copy() throws CloneNotSupportedException {
            CacheConfig that = null;
            try {
                that = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            {
                if (this.pages != null && this.pages.length > 0) {
                    that.pages = new CacheEntry[this.pages.length];
                    for (int i = 0; i < this.pages.length; ++i) {
                        // Null slots stay null in the copied array, which matches how size and
                        // write skip them.
                        if (this.pages[i] != null) {
                            that.pages[i] = this.pages[i].clone();
                        }
                    }
                }
                // Each nested clone goes through that message's own copy, so nested arrays get the
                // same treatment they would get if cloned directly.
                if (this.header != null) that.header = this.header.clone();
                if (this.index != null) that.index = this.index.clone();
                if (this.chunk != null) that.chunk = this.chunk.clone();
                if (this.codes != null && this.codes.length > 0) {
                    that.codes = this.codes.clone();
                }
                if (this.policy != null) that.policy = this.policy.clone();
            }
            return that;
        }
        
        /**
         * Mirrors writeTo field for field, with each branch skipped under the same condition
         * writeTo uses. computeMessageSize for a nested message includes its tag and its length
         * prefix as well as its body.
         */
        @Override
        protected final int computeSerializedSize() {
            int n = super.computeSerializedSize();
            if ( this.sizeLimit != 0L )  { n += CodedOutputByteBufferNano.computeInt64Size( 1, this.sizeLimit ); }
            if ( ! this.host.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 2, this.host ); }
            if ( this.pages != null && this.pages.length > 0 ) {
                for (int i = 0; i < this.pages.length; ++i) {
                    final CacheEntry element = this.pages[i];
                    if (element != null) {
                        n += CodedOutputByteBufferNano.computeMessageSize( 3, element );
                    }
                }
            }
            if ( ! java.util.Arrays.equals(this.key, WireFormatNano.EMPTY_BYTES) )  { n += CodedOutputByteBufferNano.computeBytesSize( 4, this.key ); }
            if ( ! java.util.Arrays.equals(this.salt, WireFormatNano.EMPTY_BYTES) )  { n += CodedOutputByteBufferNano.computeBytesSize( 6, this.salt ); }
            if ( this.index != null )  { n += CodedOutputByteBufferNano.computeMessageSize( 7, this.index ); }
            if ( ! this.path.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 8, this.path ); }
            if ( this.header != null )  { n += CodedOutputByteBufferNano.computeMessageSize( 9, this.header ); }
            // A bool is one varint byte after the tag.
            if ( this.enabled )  { n += CodedOutputByteBufferNano.computeTagSize( 10 ) + 1; }
            if ( this.maxAge != 0 )  { n += CodedOutputByteBufferNano.computeInt32Size( 11, this.maxAge ); }
            if ( this.retries != 0 )  { n += CodedOutputByteBufferNano.computeInt32Size( 12, this.retries ); }
            if ( ! this.agent.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 13, this.agent ); }
            if ( ! this.origin.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 14, this.origin ); }
            // Sized as the tag plus the varint length of the zigzag-encoded value, matching the
            // raw varint that writeTo emits. Example: ttlMillis 0 encodes to 0 and costs 1 tag
            // byte plus 1 value byte, 2 in all.
            if ( this.ttlMillis != 180000L ) { n += CodedOutputByteBufferNano.computeTagSize( 15 ) + CodedOutputByteBufferNano.computeInt64SizeNoTag( CodedOutputByteBufferNano.encodeZigZag64( this.ttlMillis ) ); }
            if ( this.chunk != null )  { n += CodedOutputByteBufferNano.computeMessageSize( 16, this.chunk ); }
            if ( this.lastAccess != 0L )  { n += CodedOutputByteBufferNano.computeInt64Size( 17, this.lastAccess ); }
            if ( ! java.util.Arrays.equals(this.digest, WireFormatNano.EMPTY_BYTES) )  { n += CodedOutputByteBufferNano.computeBytesSize( 18, this.digest ); }
            if ( this.compression != 0 )  { n += CodedOutputByteBufferNano.computeInt32Size( 19, this.compression ); }
            // Field 20's tag, 160, needs two varint bytes, hence length * 2 rather than the * 1
            // used for fields below 16. A negative code takes 10 bytes as an int32 varint.
            // Example: codes {1, 300} cost 1 + 2 data bytes plus 4 tag bytes, 7 in all.
            if ( this.codes != null && this.codes.length > 0 ) {
                int dataSize = 0;
                for (int i = 0; i < this.codes.length; ++i) {
                    final int element = this.codes[i];
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag( element );
                }
                n += dataSize + (this.codes.length * 2);
            }
            if ( this.offset != 0L )  { n += CodedOutputByteBufferNano.computeInt64Size( 21, this.offset ); }
            if ( this.deadline != 0L )  { n += CodedOutputByteBufferNano.computeInt64Size( 22, this.deadline ); }
            if ( this.policy != null )  { n += CodedOutputByteBufferNano.computeMessageSize( 23, this.policy ); }
            if ( ! this.etag.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 24, this.etag ); }
            return n;
        }
        
        /**
         * Writes the fields in ascending field-number order, each only when it differs from its
         * default, then appends the unknown fields.
         */
        @Override
        public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if ( this.sizeLimit != 0L )  { out.writeInt64( 1, this.sizeLimit ); }
            if ( ! this.host.equals("") )  { out.writeString( 2, this.host ); }
            if ( this.pages != null && this.pages.length > 0 ) {
                for (int i = 0; i < this.pages.length; ++i) {
                    final CacheEntry element = this.pages[i];
                    if (element != null) {
                        out.writeMessage( 3, element );
                    }
                }
            }
            if ( ! java.util.Arrays.equals(this.key, WireFormatNano.EMPTY_BYTES) )  { out.writeBytes( 4, this.key ); }
            if ( ! java.util.Arrays.equals(this.salt, WireFormatNano.EMPTY_BYTES) )  { out.writeBytes( 6, this.salt ); }
            if ( this.index != null )  { out.writeMessage( 7, this.index ); }
            if ( ! this.path.equals("") )  { out.writeString( 8, this.path ); }
            if ( this.header != null )  { out.writeMessage( 9, this.header ); }
            if ( this.enabled )  { out.writeBool( 10, this.enabled ); }
            if ( this.maxAge != 0 )  { out.writeInt32( 11, this.maxAge ); }
            if ( this.retries != 0 )  { out.writeInt32( 12, this.retries ); }
            if ( ! this.agent.equals("") )  { out.writeString( 13, this.agent ); }
            if ( ! this.origin.equals("") )  { out.writeString( 14, this.origin ); }
            // Writes field 15 by hand: a tag with wire type 0, then the zigzag value as a raw
            // varint, which is the form the decode step in mergeFrom expects.
            if ( this.ttlMillis != 180000L ) { out.writeTag( 15, 0 ); out.writeRawVarint64( CodedOutputByteBufferNano.encodeZigZag64( this.ttlMillis ) ); }
            if ( this.chunk != null )  { out.writeMessage( 16, this.chunk ); }
            if ( this.lastAccess != 0L )  { out.writeInt64( 17, this.lastAccess ); }
            if ( ! java.util.Arrays.equals(this.digest, WireFormatNano.EMPTY_BYTES) )  { out.writeBytes( 18, this.digest ); }
            if ( this.compression != 0 )  { out.writeInt32( 19, this.compression ); }
            // Written unpacked even though packed input is accepted, so a packed block read in
            // comes back out as one tagged record per value.
            if ( this.codes != null && this.codes.length > 0 ) {
                for (int i = 0; i < this.codes.length; ++i) {
                    final int element = this.codes[i];
                    out.writeInt32( 20, element );
                }
            }
            if ( this.offset != 0L )  { out.writeInt64( 21, this.offset ); }
            if ( this.deadline != 0L )  { out.writeInt64( 22, this.deadline ); }
            if ( this.policy != null )  { out.writeMessage( 23, this.policy ); }
            if ( ! this.etag.equals("") )  { out.writeString( 24, this.etag ); }
            super.writeTo(out);
        }
        @Override
        public final CacheConfig clone() throws CloneNotSupportedException {
            return copy();
        }
        
        /**
         * Checks every known field in a fixed order and returns false at the first mismatch.
         * Arrays compare by content and nested messages through their own equals, so the
         * comparison reaches into the whole tree.
         */
        @Override
        public final boolean equals(final Object x) {
            if (x == this) {
                return true;
            }
            if (!(x instanceof CacheConfig)) {
                return false;
            }
            final CacheConfig that = (CacheConfig) x;
            if (this.sizeLimit != that.sizeLimit) {
                return false;
            }
            if (this.lastAccess != that.lastAccess) {
                return false;
            }
            if (this.offset != that.offset) {
                return false;
            }
            if ( this.host == null ) {
                if ( that.host != null ) {
                    return false;
                }
            } else if ( ! this.host.equals(that.host) ) {
                return false;
            }
            if (this.maxAge != that.maxAge) {
                return false;
            }
            if (this.retries != that.retries) {
                return false;
            }
            if (this.enabled != that.enabled) {
                return false;
            }
            if ( ! InternalNano.equals(this.pages, that.pages) ) {
                return false;
            }
            if ( ! java.util.Arrays.equals(this.key, that.key) ) {
                return false;
            }
            // A null header equals only another null header. A non-null one defers to
            // CacheHeader.equals, which also compares unknown fields.
            if ( this.header == null ) {
                if ( that.header != null ) {
                    return false;
                }
            } else if ( ! this.header.equals(that.header) ) {
                return false;
            }
            if ( ! java.util.Arrays.equals(this.salt, that.salt) ) {
                return false;
            }
            if ( this.path == null ) {
                if ( that.path != null ) {
                    return false;
                }
            } else if ( ! this.path.equals(that.path) ) {
                return false;
            }
            if ( this.agent == null ) {
                if ( that.agent != null ) {
                    return false;
                }
            } else if ( ! this.agent.equals(that.agent) ) {
                return false;
            }
            if ( this.index == null ) {
                if ( that.index != null ) {
                    return false;
                }
            } else if ( ! this.index.equals(that.index) ) {
                return false;
            }
            if ( this.origin == null ) {
                if ( that.origin != null ) {
                    return false;
                }
            } else if ( ! this.origin.equals(that.origin) ) {
                return false;
            }
            // Compared as a raw long. An unset 180000 and an explicitly parsed 180000 are the same
            // value, so they compare equal.
            if (this.ttlMillis != that.ttlMillis) {
                return false;
            }
            if ( this.chunk == null ) {
                if ( that.chunk != null ) {
                    return false;
                }
            } else if ( ! this.chunk.equals(that.chunk) ) {
                return false;
            }
            if ( ! java.util.Arrays.equals(this.digest, that.digest) ) {
                return false;
            }
            if ( this.etag == null ) {
                if ( that.etag != null ) {
                    return false;
                }
            } else if ( ! this.etag.equals(that.etag) ) {
                return false;
            }
            if (this.compression != that.compression) {
                return false;
            }
            if ( ! InternalNano.equals(this.codes, that.codes) ) {
                return false;
            }
            if (this.deadline != that.deadline) {
                return false;
            }
            if ( this.policy == null ) {
                if ( that.policy != null ) {
                    return false;
                }
            } else if ( ! this.policy.equals(that.policy) ) {
                return false;
            }
            if ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) {
                if ( that.unknownFieldData != null && ! that.unknownFieldData.isEmpty() ) {
                    return false;
                }
            } else {
                if ( ! this.unknownFieldData.equals(that.unknownFieldData) ) {
                    return false;
                }
            }
            return true;
        }
        /**
         * Each long is folded to an int by XOR-ing its high half into its low half, the same
         * formula Long.hashCode uses. Values that differ only in their top 32 bits still change
         * the hash.
         */
        @Override
        public final int hashCode() {
            int h = 527 + getClass().getName().hashCode();
            { h *= 31; h += (int)(this.sizeLimit ^ this.sizeLimit >>> 32); }
            { h *= 31; h += (int)(this.lastAccess ^ this.lastAccess >>> 32); }
            { h *= 31; h += (int)(this.offset ^ this.offset >>> 32); }
            { h *= 31; h += ( this.host == null ) ? 0 : this.host.hashCode(); }
            { h *= 31; h += this.maxAge; }
            { h *= 31; h += this.retries; }
            { h *= 31; h += (this.enabled) ? 1231 : 1237; }
            { h *= 31; h += InternalNano.hashCode(this.pages); }
            { h *= 31; h += java.util.Arrays.hashCode(this.key); }
            { h *= 31; h += ( this.header == null ) ? 0 : this.header.hashCode(); }
            { h *= 31; h += java.util.Arrays.hashCode(this.salt); }
            { h *= 31; h += ( this.path == null ) ? 0 : this.path.hashCode(); }
            { h *= 31; h += ( this.agent == null ) ? 0 : this.agent.hashCode(); }
            { h *= 31; h += ( this.index == null ) ? 0 : this.index.hashCode(); }
            { h *= 31; h += ( this.origin == null ) ? 0 : this.origin.hashCode(); }
            { h *= 31; h += (int)(this.ttlMillis ^ this.ttlMillis >>> 32); }
            { h *= 31; h += ( this.chunk == null ) ? 0 : this.chunk.hashCode(); }
            { h *= 31; h += java.util.Arrays.hashCode(this.digest); }
            {
                h *= 31;
                h += ( this.etag == null ) ? 0 : this.etag.hashCode();
            }
            { h *= 31; h += this.compression; }
            { h *= 31; h += InternalNano.hashCode(this.codes); }
            { h *= 31; h += (int)(this.deadline ^ this.deadline >>> 32); }
            { h *= 31; h += ( this.policy == null ) ? 0 : this.policy.hashCode(); }
            { h *= 31; h += ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) ? 0 : this.unknownFieldData.hashCode(); }
            return h;
        }
    }
    
    
    /**
     * Message of five repeated fields: two string lists (fields 1 and 2), an int32 list (field 3)
     * and two int64 lists (fields 4 and 5). Nothing here checks that the lists have matching
     * lengths.
     */
    final class CacheIndex extends ExtendableMessageNano<CacheIndex> implements Cloneable {
        public String[] names = WireFormatNano.EMPTY_STRING_ARRAY;
        public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
        public int[] sizes = WireFormatNano.EMPTY_INT_ARRAY;
        public long[] offsets = WireFormatNano.EMPTY_LONG_ARRAY;
        public long[] times = WireFormatNano.EMPTY_LONG_ARRAY;
        public CacheIndex() {
            {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }
        }
        
        /**
         * Strings arrive only unpacked, at tags 10 and 18. Each numeric field is accepted in two
         * forms: unpacked, one varint per tag (24, 32, 40), and packed, a single length-delimited
         * block (26, 34, 42). Both forms append to the same array, so they can be mixed in one
         * input.
         */
        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                final int tag = in.readTag();
                switch(tag) {
                case 0:
                    return this;
                case 10: {
                    // Same run-based growth as elsewhere: count the run, allocate once, keep the
                    // existing names, then read one string per tag.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 10);
                    int i = (this.names == null) ? 0 : this.names.length;
                    final String[] newArray = new String[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.names, 0, newArray, 0, i); }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = in.readString();
                        in.readTag();
                    }
                    newArray[i] = in.readString();
                    this.names = newArray;
                    continue;
                }
                case 18: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
                    int i = (this.tags == null) ? 0 : this.tags.length;
                    final String[] newArray = new String[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.tags, 0, newArray, 0, i); }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = in.readString();
                        in.readTag();
                    }
                    newArray[i] = in.readString();
                    this.tags = newArray;
                    continue;
                }
                case 24: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 24);
                    int i = (this.sizes == null) ? 0 : this.sizes.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.sizes, 0, newArray, 0, i); }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = in.readInt32();
                        in.readTag();
                    }
                    newArray[i] = in.readInt32();
                    this.sizes = newArray;
                    continue;
                }
                case 26: {
                    // Packed sizes: count the varints inside the length limit, rewind, then read
                    // them into the tail of the grown array and restore the outer limit.
                    final int oldLimit = in.pushLimit(in.readInt32());
                    int arrayLength = 0;
                    final int restore = in.getPosition();
                    while (in.getBytesUntilLimit() > 0) {
                        in.readInt32();
                        ++arrayLength;
                    }
                    in.rewindToPosition(restore);
                    final int i = (this.sizes == null) ? 0 : this.sizes.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.sizes, 0, newArray, 0, i); }
                    for (int j = i; j < newArray.length; ++j) { newArray[j] = in.readInt32(); }
                    this.sizes = newArray;
                    in.popLimit(oldLimit);
                    continue;
                }
                case 32: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 32);
                    int i = (this.offsets == null) ? 0 : this.offsets.length;
                    final long[] newArray = new long[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.offsets, 0, newArray, 0, i); }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = in.readInt64();
                        in.readTag();
                    }
                    newArray[i] = in.readInt64();
                    this.offsets = newArray;
                    continue;
                }
                case 34: {
                    // Packed offsets use the same two-pass count and read, with 64-bit varints.
                    final int oldLimit = in.pushLimit(in.readInt32());
                    int arrayLength = 0;
                    final int restore = in.getPosition();
                    while (in.getBytesUntilLimit() > 0) {
                        in.readInt64();
                        ++arrayLength;
                    }
                    in.rewindToPosition(restore);
                    final int i = (this.offsets == null) ? 0 : this.offsets.length;
                    final long[] newArray = new long[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.offsets, 0, newArray, 0, i); }
                    for (int j = i; j < newArray.length; ++j) { newArray[j] = in.readInt64(); }
                    this.offsets = newArray;
                    in.popLimit(oldLimit);
                    continue;
                }
                case 40: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 40);
                    int i = (this.times == null) ? 0 : this.times.length;
                    final long[] newArray = new long[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.times, 0, newArray, 0, i); }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = in.readInt64();
                        in.readTag();
                    }
                    newArray[i] = in.readInt64();
                    this.times = newArray;
                    continue;
                }
                case 42: {
                    // Packed times, handled exactly like packed offsets.
                    final int oldLimit = in.pushLimit(in.readInt32());
                    int arrayLength = 0;
                    final int restore = in.getPosition();
                    while (in.getBytesUntilLimit() > 0) {
                        in.readInt64();
                        ++arrayLength;
                    }
                    in.rewindToPosition(restore);
                    final int i = (this.times == null) ? 0 : this.times.length;
                    final long[] newArray = new long[i + arrayLength];
                    if (i != 0) { System.arraycopy(this.times, 0, newArray, 0, i); }
                    for (int j = i; j < newArray.length; ++j) { newArray[j] = in.readInt64(); }
                    this.times = newArray;
                    in.popLimit(oldLimit);
                    continue;
                }
                }
                if ( !super.storeUnknownField(in, tag) ) {
                    { return this; }
                }
            }
        }
        
        /**
         * Each array that holds data gets its own copy, so setting an element on one message does
         * not change the other. Strings are immutable, so a shallow array copy is enough for names
         * and tags.
         */
        private CacheIndex copy() {
            CacheIndex that = null;
            try {
                that = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            {
                if (this.names != null && this.names.length > 0) {
                    that.names = this.names.clone();
                }
                if (this.tags != null && this.tags.length > 0) {
                    that.tags = this.tags.clone();
                }
                if (this.sizes != null && this.sizes.length > 0) {
                    that.sizes = this.sizes.clone();
                }
                if (this.offsets != null && this.offsets.length > 0) {
                    that.offsets = this.offsets.clone();
                }
                if (this.times != null && this.times.length > 0) {
                    that.times = this.times.clone();
                }
            }
            return that;
        }
        
        /**
         * Sizes all five fields in unpacked form, one single-byte tag per element, matching
         * writeTo. Fields 1 to 5 all have one-byte tags. Example: sizes {1, 300} cost 3 data bytes
         * plus 2 tag bytes, 5 in all.
         */
        @Override
        protected final int computeSerializedSize() {
            int n = super.computeSerializedSize();
            // Null strings are skipped and not counted, so dataCount can be smaller than the array
            // length.
            if ( this.names != null && this.names.length > 0 ) {
                int dataSize = 0, dataCount = 0;
                for (int i = 0; i < this.names.length; ++i) {
                    final String element = this.names[i];
                    if (element != null) {
                        ++dataCount;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag( element );
                    }
                }
                n += dataSize + (dataCount * 1);
            }
            if ( this.tags != null && this.tags.length > 0 ) {
                int dataSize = 0, dataCount = 0;
                for (int i = 0; i < this.tags.length; ++i) {
                    final String element = this.tags[i];
                    if (element != null) {
                        ++dataCount;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag( element );
                    }
                }
                n += dataSize + (dataCount * 1);
            }
            // int32 values have no null case, so every element counts one tag byte, and a negative
            // size takes 10 data bytes.
            if ( this.sizes != null && this.sizes.length > 0 ) {
                int dataSize = 0;
                for (int i = 0; i < this.sizes.length; ++i) {
                    final int element = this.sizes[i];
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag( element );
                }
                n += dataSize + (this.sizes.length * 1);
            }
            // int64 values are sized as varints of up to 10 bytes, and a negative offset or time
            // always takes 10.
            if ( this.offsets != null && this.offsets.length > 0 ) {
                int dataSize = 0;
                for (int i = 0; i < this.offsets.length; ++i) {
                    final long element = this.offsets[i];
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag( element );
                }
                n += dataSize + (this.offsets.length * 1);
            }
            if ( this.times != null && this.times.length > 0 ) {
                int dataSize = 0;
                for (int i = 0; i < this.times.length; ++i) {
                    final long element = this.times[i];
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag( element );
                }
                n += dataSize + (this.times.length * 1);
            }
            return n;
        }
        
        /**
         * Writes each list element as its own tagged record and never packs, even though mergeFrom
         * also reads packed blocks.
         */
        @Override
        public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if ( this.names != null && this.names.length > 0 ) {
                for (int i = 0; i < this.names.length; ++i) {
                    final String element = this.names[i];
                    if (element != null) {
                        out.writeString( 1, element );
                    }
                }
            }
            if ( this.tags != null && this.tags.length > 0 ) {
                for (int i = 0; i < this.tags.length; ++i) {
                    final String element = this.tags[i];
                    if (element != null) {
                        out.writeString( 2, element );
                    }
                }
            }
            if ( this.sizes != null && this.sizes.length > 0 ) {
                for (int i = 0; i < this.sizes.length; ++i) {
                    final int element = this.sizes[i];
                    out.writeInt32( 3, element );
                }
            }
            if ( this.offsets != null && this.offsets.length > 0 ) {
                for (int i = 0; i < this.offsets.length; ++i) {
                    final long element = this.offsets[i];
                    out.writeInt64( 4, element );
                }
            }
            if ( this.times != null && this.times.length > 0 ) {
                for (int i = 0; i < this.times.length; ++i) {
                    final long element = this.times[i];
                    out.writeInt64( 5, element );
                }
            }
            super.writeTo(out);
        }
        /**
         * Narrows the return type and delegates to copy.
         */
        @Override
        public final CacheIndex clone() throws CloneNotSupportedException {
            return copy();
        }
        /**
         * Compares the five arrays through the runtime helper, then the unknown fields. All
         * comparisons are by content.
         */
        @Override
        public final boolean equals(final Object x) {
            if (x == this) {
                return true;
            }
            if (!(x instanceof CacheIndex)) {
                return false;
            }
            final CacheIndex that = (CacheIndex) x;
            if ( ! InternalNano.equals(this.names, that.names) ) {
                return false;
            }
            if ( ! InternalNano.equals(this.tags, that.tags) ) {
                return false;
            }
            if ( ! InternalNano.equals(this.sizes, that.sizes) ) {
                return false;
            }
            if ( ! InternalNano.equals(this.offsets, that.offsets) ) {
                return false;
            }
            if ( ! InternalNano.equals(this.times, that.times) ) {
                return false;
            }
            if ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) {
                if ( that.unknownFieldData != null && ! that.unknownFieldData.isEmpty() ) {
                    return false;
                }
            } else {
                if ( ! this.unknownFieldData.equals(that.unknownFieldData) ) {
                    return false;
                }
            }
            return true;
        }
        /**
         * Hashes the arrays through the same helper equals uses, so equal messages get equal
         * hashes.
         */
        @Override
        public final int hashCode() {
            int h = 527 + getClass().getName().hashCode();
            { h *= 31; h += InternalNano.hashCode(this.names); }
            { h *= 31; h += InternalNano.hashCode(this.tags); }
            { h *= 31; h += InternalNano.hashCode(this.sizes); }
            { h *= 31; h += InternalNano.hashCode(this.offsets); }
            { h *= 31; h += InternalNano.hashCode(this.times); }
            { h *= 31; h += ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) ? 0 : this.unknownFieldData.hashCode(); }
            return h;
        }
    }
    
    
    /**
     * Two-string message (url at field 1, body at field 2), used as the element type of
     * CacheConfig.pages.
     */
    final class CacheEntry extends ExtendableMessageNano<CacheEntry> implements Cloneable {
        /**
         * Holds the zero-length array that emptyArray builds lazily. It is volatile so that a
         * thread seeing it non-null also sees it fully built.
         */
        private static volatile CacheEntry[] cachedEmpty;
        public String url = "";
        public String body = "";
        public CacheEntry() {
            {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }
        }
        
        /**
         * Tag 10 is field 1 and tag 18 is field 2, both length-delimited strings. A repeated
         * occurrence overwrites the earlier value.
         */
        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
            while (true) {
                final int tag = in.readTag();
                switch(tag) {
                case 0:
                    return this;
                case 10: {
                    url = in.readString();
                    continue;
                }
                case 18: {
                    body = in.readString();
                    continue;
                }
                }
                if ( !super.storeUnknownField(in, tag) ) {
                    { return this; }
                }
            }
        }
        
        /**
         * The known fields are two immutable strings, so the shallow clone is a complete copy of
         * them.
         */
        private CacheEntry copy() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
        /**
         * Double-checked lazy initialization. The unlocked read skips the lock once the array
         * exists, and the second check under the runtime's shared lock stops two threads from each
         * building one. Sharing is harmless because a zero-length array has no slots to change.
         */
        public static CacheEntry[] emptyArray() {
            if (CacheEntry.cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (CacheEntry.cachedEmpty == null) {
                        CacheEntry.cachedEmpty = new CacheEntry[0];
                    }
                }
            }
            return CacheEntry.cachedEmpty;
        }
        /**
         * Example: url "x" with an empty body costs 3 bytes (tag, length 1, one byte) plus any
         * stored unknown fields.
         */
        @Override
        protected final int computeSerializedSize() {
            int n = super.computeSerializedSize();
            if ( ! this.url.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 1, this.url ); }
            if ( ! this.body.equals("") )  { n += CodedOutputByteBufferNano.computeStringSize( 2, this.body ); }
            return n;
        }
        /**
         * Uses the same empty-string checks as computeSerializedSize, then writes the unknown
         * fields.
         */
        @Override
        public final void writeTo(final CodedOutputByteBufferNano out) throws IOException {
            if ( ! this.url.equals("") )  { out.writeString( 1, this.url ); }
            if ( ! this.body.equals("") )  { out.writeString( 2, this.body ); }
            super.writeTo(out);
        }
        @Override
        public final CacheEntry clone() throws CloneNotSupportedException {
            return copy();
        }
        /**
         * Compares url, then body, then the unknown fields, and returns false at the first
         * difference.
         */
        @Override
        public final boolean equals(final Object x) {
            if (x == this) {
                return true;
            }
            if (!(x instanceof CacheEntry)) {
                return false;
            }
            final CacheEntry that = (CacheEntry) x;
            if ( this.url == null ) {
                if ( that.url != null ) {
                    return false;
                }
            } else if ( ! this.url.equals(that.url) ) {
                return false;
            }
            if ( this.body == null ) {
                if ( that.body != null ) {
                    return false;
                }
            } else if ( ! this.body.equals(that.body) ) {
                return false;
            }
            if ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) {
                if ( that.unknownFieldData != null && ! that.unknownFieldData.isEmpty() ) {
                    return false;
                }
            } else {
                if ( ! this.unknownFieldData.equals(that.unknownFieldData) ) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Same class-name-seeded scheme as the other messages, over url, body and the unknown
         * data.
         */
        @Override
        public final int hashCode() {
            int h = 527 + getClass().getName().hashCode();
            { h *= 31; h += ( this.url == null ) ? 0 : this.url.hashCode(); }
            { h *= 31; h += ( this.body == null ) ? 0 : this.body.hashCode(); }
            { h *= 31; h += ( this.unknownFieldData == null || this.unknownFieldData.isEmpty() ) ? 0 : this.unknownFieldData.hashCode(); }
            return h;
        }
    }
}
