/*
 * Declares a chunk reader that is reset, initialized with a timestamp adjuster, an extractor
 * output and an id generator, and then fed chunks by position. IdGenerator produces prefixed
 * sequential ids, and generateNewId must be called before any id is read. Alongside sit value
 * holders for a tagged chunk and for a header with a name, flags, entries and extra bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface ChunkWriter {
    void reset();

    void initialize(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, IdGenerator idGenerator);

    void readChunk(int position, ByteBuffer2 byteBuffer2) throws ParserException;

    /**
     * Generates ids of the form "prefix/number", optionally without a prefix.
     */
    final class IdGenerator {
        public final String prefix;
        public final int start;
        public final short step;
        /**
         * Integer.MIN_VALUE marks that no id has been generated yet.
         */
        public int current;
        public String id;

        /**
         * Creates with a prefix based on headerId, unless headerId is Integer.MIN_VALUE.
         */
        public IdGenerator(int headerId, int firstId, int idIncrement) {
            this.prefix = headerId != Integer.MIN_VALUE ? headerId + "/" : "";
            this.start = firstId;
            // Narrowed to short, so an increment outside the 16-bit range is truncated; 65536
            // becomes 0.
            this.step = (short) idIncrement;
            this.current = Integer.MIN_VALUE;
            this.id = "";
        }

        /**
         * Updates id to be a new unique id within the header.
         */
        public void generateNewId() {
            // The first call starts at firstId and later calls add step. IdGenerator(7, 1, 2)
            // gives "7/1" and then "7/3"; without a header id the prefix is empty, giving "1" and
            // then "3".
            this.current = this.current == Integer.MIN_VALUE ? start : this.current + this.step;
            this.id = this.prefix + this.current;
        }

        public void checkGenerated() {
            if (this.current == Integer.MIN_VALUE) {
                StateErrors.fail("generateNewId() must be called before retrieving ids.");
            }
        }

        public IdGenerator(int firstId, int idIncrement) {
            this(Integer.MIN_VALUE, firstId, idIncrement);
        }


    }

    public final class Chunk {
        public final String tag;
        public final byte[] data;

        public Chunk(String tag, byte[] data) {
            this.tag = tag;
            this.data = data;
        }
    }

    public final class Header {
        public final String name;
        public final short flags;
        public final List<Chunk> entries;
        public final byte[] extra;

        public Header(final int headerId, final String name, final int flags, final ArrayList entries, final byte[] extra) {
            this.name = name;
            this.flags = (short) flags;
            // A null list becomes an empty list; otherwise callers get a read-only view of the
            // list that was passed in.
            this.entries = entries == null ? Collections.emptyList() : Collections.unmodifiableList(entries);
            this.extra = extra;
        }

        public int getFlagBits() {
            return this.flags == 2 ? 2048 : this.flags == 3 ? 512 : 0;
        }
    }
}
