/*
 * Exercises the nano protobuf messages in CacheProtos through whole-message writes and merges. It
 * covers exact round trips and defaults that are left off the wire. It also covers repeated fields
 * arriving packed or unpacked, zigzag-coded negatives, dropped out-of-range enum values, unknown
 * fields kept through a round trip, deep clones, and content-based equals and hashCode. Several
 * tests feed hand-built wire bytes, whose tags are a field number shifted left three bits plus the
 * wire type.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

import java.io.IOException;

import unnamed.CacheProtos.CacheConfig;
import unnamed.CacheProtos.CacheEntry;
import unnamed.CacheProtos.CacheHeader;
import unnamed.CacheProtos.CacheIndex;
import unnamed.CacheProtos.CachePolicy;
import unnamed.CacheProtos.ChunkRecord;

public class CacheProtosTest {

    /** Writes into a buffer of exactly the computed size, and fails when the bytes written differ from it. */
    static byte[] write(MessageNano message) {
        return MessageNano.toByteArray(message);
    }

    /**
     * Parts are merged into the same message in order, so a later part appends to repeated fields
     * and merges into nested messages instead of replacing them.
     */
    static <T extends MessageNano> T merge(T message, byte[]... parts) throws IOException {
        for (byte[] part : parts) {
            MessageNano.mergeFrom(message, part);
        }
        return message;
    }

    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps only the low eight bits, so values such as 0xA0 can be written as
            // unsigned numbers.
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * Builds a message with every field away from its default, including values that need
     * multi-byte varints such as 300 and 1L << 40. Each call builds a new graph, so a test can
     * change one result and still compare against a fresh one.
     */
    static CacheConfig full() {
        CacheConfig config = new CacheConfig();
        config.sizeLimit = 1L << 40;
        config.lastAccess = 7;
        config.offset = -3;
        config.deadline = 99;
        config.host = "host";
        config.path = "/p";
        config.agent = "agent";
        config.origin = "origin";
        config.etag = "etag";
        config.maxAge = 60;
        config.retries = 2;
        config.enabled = true;
        config.ttlMillis = 5000;
        config.compression = 2;
        config.codes = new int[] {1, 300, -1};
        config.key = bytes(1, 2);
        config.salt = bytes(3);
        config.digest = bytes(9);
        CacheEntry page = new CacheEntry();
        page.url = "u";
        page.body = "b";
        // The second page is an empty entry, which must still be written so the array length of
        // two survives the round trip.
        config.pages = new CacheEntry[] {page, new CacheEntry()};
        config.header = new CacheHeader();
        config.header.version = 3;
        config.header.name = "n";
        config.header.value = "v";
        config.index = new CacheIndex();
        config.index.names = new String[] {"x", "y"};
        config.index.tags = new String[] {"t"};
        config.index.sizes = new int[] {5};
        config.index.offsets = new long[] {1L << 35};
        config.index.times = new long[] {-1};
        config.chunk = new ChunkRecord();
        config.chunk.data = bytes(4);
        config.chunk.chunks = new byte[][] {bytes(1), bytes(2, 3)};
        config.chunk.compressed = true;
        config.chunk.label = "l";
        config.policy = new CachePolicy();
        // Zero is not mode's default (a fresh policy reads -1 below), so this value still goes on
        // the wire.
        config.policy.mode = 0;
        return config;
    }

    @Test
    public void aFullConfigIsWrittenInItsComputedSizeAndReadBackEqual() throws IOException {
        CacheConfig read = merge(new CacheConfig(), write(full()));
        assertEquals(full(), read);
        assertEquals(full().hashCode(), read.hashCode());
        // Writing the read message again gives the same bytes, so the encoding is fixed for equal
        // content.
        assertArrayEquals(write(full()), write(read));
    }

    @Test
    public void defaultsAreLeftOffTheWire() throws IOException {
        // Every field of a fresh message holds its default, so nothing is written and the result
        // is empty.
        assertEquals(0, write(new CacheConfig()).length);
        assertEquals(0, write(new CachePolicy()).length);
        CachePolicy zero = new CachePolicy();
        zero.mode = 0;
        // Tag 8 is field 1 as a varint (1 << 3 | 0), followed by the value 0.
        assertArrayEquals(bytes(8, 0), write(zero));
    }

    @Test
    public void aSecondMergeAppendsRepeatedFieldsAndMergesNestedMessages() throws IOException {
        CacheConfig named = new CacheConfig();
        named.header = new CacheHeader();
        named.header.name = "n";
        named.codes = new int[] {1};
        named.pages = new CacheEntry[] {new CacheEntry()};
        CacheConfig valued = new CacheConfig();
        valued.header = new CacheHeader();
        valued.header.value = "v";
        valued.codes = new int[] {2};
        valued.pages = new CacheEntry[] {new CacheEntry()};

        // The header fields were set in different parts, so both survive only if the nested header
        // is merged field by field.
        CacheConfig read = merge(new CacheConfig(), write(named), write(valued));
        assertArrayEquals(new int[] {1, 2}, read.codes);
        assertEquals(2, read.pages.length);
        assertEquals("n", read.header.name);
        assertEquals("v", read.header.value);
    }

    @Test
    public void packedAndUnpackedRepeatedNumbersBothRead() throws IOException {
        // codes: 1 unpacked (tag 160), then 2 and 3 packed (tag 162, two bytes).
        CacheConfig config = merge(new CacheConfig(), bytes(0xA0, 1, 1, 0xA2, 1, 2, 2, 3));
        assertArrayEquals(new int[] {1, 2, 3}, config.codes);
        // sizes, offsets and times: packed first (26, 34, 42), then unpacked (24, 32, 40).
        CacheIndex index = merge(new CacheIndex(), bytes(26, 2, 5, 6, 24, 7, 34, 1, 8, 32, 9, 42, 1, 10, 40, 11));
        // The unpacked 7 comes after the packed 5 and 6, so it is appended and gives three
        // entries.
        assertArrayEquals(new int[] {5, 6, 7}, index.sizes);
        assertArrayEquals(new long[] {8, 9}, index.offsets);
        assertArrayEquals(new long[] {10, 11}, index.times);
    }

    @Test
    public void aNegativeTtlSurvivesItsZigzagCoding() throws IOException {
        CacheConfig config = new CacheConfig();
        config.ttlMillis = -2;
        // Tag 120 is field 15 as a varint (15 << 3). Zigzag maps -2 to 2 * 2 - 1 = 3, so the value
        // takes one byte instead of ten.
        assertArrayEquals(bytes(120, 3), write(config));
        assertEquals(-2, merge(new CacheConfig(), write(config)).ttlMillis);
    }

    @Test
    public void anOutOfRangeModeOrCompressionIsDropped() throws IOException {
        // The bytes 0x98 1 make tag 152, field 19 as a varint, with value 5. The value is out of
        // range for compression, so it is dropped, and the empty rewrite shows it is not kept as
        // an unknown field either.
        CacheConfig config = merge(new CacheConfig(), bytes(0x98, 1, 5));
        assertEquals(0, config.compression);
        assertEquals(0, write(config).length);
        // 18 is out of range for mode, so the field keeps its default of -1, while 17 is accepted.
        assertEquals(-1, merge(new CachePolicy(), bytes(8, 18)).mode);
        assertEquals(17, merge(new CachePolicy(), bytes(8, 17)).mode);
    }

    @Test
    public void unknownFieldsAreKeptWrittenBackAndCountedByEquals() throws Exception {
        // version 1, then an unknown string field 50 and an unknown varint field 99.
        byte[] wire = bytes(8, 1, 0x92, 3, 2, 'h', 'i', 0x98, 6, 1);
        CacheHeader header = merge(new CacheHeader(), wire);
        // Unknown fields are written back byte for byte after the known ones, so the output equals
        // the input exactly.
        assertArrayEquals(wire, write(header));
        CacheHeader known = new CacheHeader();
        known.version = 1;
        // Only the unknown fields differ from known, so this proves they take part in equals.
        assertNotEquals(known, header);
        // The clone must carry the unknown fields too, or it would not equal the original.
        assertEquals(header, header.clone());

        CacheConfig config = new CacheConfig();
        config.header = header;
        // The unknown fields inside the nested header survive the outer message's round trip.
        assertEquals(config, merge(new CacheConfig(), write(config)));
    }

    @Test
    public void aCloneCopiesDeeply() throws Exception {
        CacheConfig original = full();
        CacheConfig copy = original.clone();
        assertEquals(original, copy);
        copy.header.name = "changed";
        copy.pages[0].url = "changed";
        copy.codes[0] = 42;
        copy.index.names[0] = "changed";
        copy.chunk.label = "changed";
        copy.policy.mode = 5;
        // None of the changes to the copy, nested or in arrays, reach the original, so the clone
        // shares no mutable state.
        assertEquals(full(), original);
    }

    @Test
    public void equalsAndHashCodeFollowTheContent() {
        CacheConfig other = full();
        other.codes = new int[] {1, 300, -2};
        assertNotEquals(full(), other);
        // The test also expects the hashes to differ; this holds for these values, but hashCode
        // does not promise it in general.
        assertNotEquals(full().hashCode(), other.hashCode());
        other = full();
        // An extra trailing zero makes the arrays unequal, so array length counts even when the
        // added element is a default.
        other.index.times = new long[] {-1, 0};
        assertNotEquals(full(), other);
    }
}
