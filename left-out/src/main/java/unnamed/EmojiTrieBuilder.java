/*
 * Builds a flat, post-order trie of emoji codepoint sequences inside one long array. Each sequence
 * is named by an int index. Its length and codepoints come from a cached EmojiTable when one
 * exists at that index; otherwise the struct is read into a caller-supplied MetadataCursor, which
 * every such read overwrites. countSequences returns the number of entries buildTrie will write,
 * one per node plus one per child edge, so entries must be allocated to that size before building.
 * Both walks group only consecutive indices with equal codepoints, so the index array must keep
 * such indices adjacent at each depth.
 */
package unnamed;

import java.util.Arrays;

public final class EmojiTrieBuilder {
    public final int tableCount;
    public final EmojiTable[] tables;
    public final FlatTableStructReader source;
    /**
     * Output of buildTrie. For each node it holds one header entry followed by one entry per
     * child; children are written before their parent, so the root ends up last.
     */
    public long[] entries;
    /**
     * Next free slot in entries; the slot a header lands in becomes that node's index.
     */
    public int entryCount;

    /**
     * Growable scratch shared by all recursion levels. Each call owns the four-int groups starting
     * at its bufferOffset and places its children's groups right after its own.
     */
    public static final class TrieBuffer {
        public int[] data;
    }

    public EmojiTrieBuilder(FlatTableStructReader structReader, EmojiTable[] tableArr, int i) {
        this.source = structReader;
        this.tables = tableArr;
        this.tableCount = i;
    }

    /**
     * Builds the node for indices[start, end) at the given codepoint depth and returns its entry
     * index. The first index, if its sequence ends exactly at depth, becomes the node's data. The
     * rest are split into runs of equal codepoint at depth, and each run is built recursively one
     * level deeper.
     */
    public final int buildTrie(int[] indices, int start, int end, int depth, int bufferOffset, MetadataCursor cursor, TrieBuffer trieBuffer) {
        int first = indices[start];
        FlatTableStructReader reader = this.source;
        EmojiTable[] tables = this.tables;
        int tableCount = this.tableCount;
        EmojiTable table;
        int length;
        // A cached table avoids re-reading the struct; otherwise the shared cursor is filled and
        // read at once, before anything else reuses it.
        if (first < tableCount && (table = tables[first]) != null) {
            length = table.metadata().sequenceLength();
        } else {
            reader.readStructAt(cursor, first);
            length = cursor.sequenceLength();
        }
        int dataIndex;
        // Only the first index is tested, so a sequence ending at this depth must come first in
        // its range.
        if (length == depth) {
            dataIndex = indices[start];
            start++;
        } else {
            dataIndex = -1;
        }
        // Each child group takes four ints in the buffer: key, start, end and node index.
        int childCount = 0;
        while (start < end) {
            int value = lookupValue(indices[start], depth, cursor);
            int slot = bufferOffset + (childCount << 2);
            int required = slot + 4;
            int[] data = trieBuffer.data;
            // Grows by doubling, or to the exact need if that is larger: a length of 8 with slot 8
            // needs 12 and grows to 16.
            if (required > data.length) {
                int max = Math.max(data.length << 1, required);
                data = Arrays.copyOf(trieBuffer.data, max);
                trieBuffer.data = data;
            }
            data[slot] = value;
            data[slot + 1] = start;
            // Skips the run of indices sharing this codepoint; start ends one past the run and is
            // stored as the run's end.
            for (; start < end && lookupValue(indices[start], depth, cursor) == value; start++) {}
            int[] current = trieBuffer.data;
            slot += 2;
            current[slot] = start;
            childCount++;
        }
        // Children's own groups go after all of this node's groups, so deeper calls never
        // overwrite the key, range and node slots read below.
        int childOffset = bufferOffset + (childCount << 2);
        for (int child = 0; child < childCount; child++) {
            int slot = bufferOffset + (child << 2);
            // Re-read on every pass because a deeper call may have replaced the array while
            // growing it.
            int[] data = trieBuffer.data;
            int node = buildTrie(indices, data[slot + 1], data[slot + 2], depth + 1, childOffset, cursor, trieBuffer);
            trieBuffer.data[slot + 3] = node;
        }
        // dataIndex + 1 must fit the 16-bit field. Index 65533 is stored as 65534, while 65534 or
        // more falls through to the failure below; -1 (no data) is stored as 0.
        if (dataIndex < 65534) {
            int nodeIndex = this.entryCount;
            // Low 16 bits: child count, next 16 bits: data index + 1.
            long entry = (long) (dataIndex + 1) << 16 | 0xffff & childCount;
            if (dataIndex >= 0) {
                EmojiTable valueTable;
                short storedValue;
                // Field 10 is read as a 16-bit value, defaulting to 0 when the field is absent
                // (offset 0).
                if (dataIndex < tableCount && (valueTable = tables[dataIndex]) != null) {
                    MetadataEntry metadata = valueTable.metadata();
                    int fieldOffset = metadata.fieldOffset(10);
                    if (fieldOffset != 0) {
                        storedValue = metadata.buffer.getShort(fieldOffset + metadata.position);
                    } else {
                        storedValue = 0;
                    }
                } else {
                    reader.readStructAt(cursor, dataIndex);
                    int fieldOffset = cursor.fieldOffset(10);
                    if (fieldOffset != 0) {
                        storedValue = cursor.buffer.getShort(fieldOffset + cursor.position);
                    } else {
                        storedValue = 0;
                    }
                }
                long storedBits = storedValue;
                EmojiTable flagTable;
                long flagBit;
                // Field 6 is a byte flag; any nonzero byte sets bit 48.
                if (dataIndex < tableCount && (flagTable = tables[dataIndex]) != null) {
                    MetadataEntry metadata = flagTable.metadata();
                    int fieldOffset = metadata.fieldOffset(6);
                    if (fieldOffset != 0 && metadata.buffer.get(fieldOffset + metadata.position) != 0) {
                        flagBit = 1L;
                    } else {
                        flagBit = 0L;
                    }
                } else {
                    reader.readStructAt(cursor, dataIndex);
                    int fieldOffset = cursor.fieldOffset(6);
                    if (fieldOffset == 0 || cursor.buffer.get(fieldOffset + cursor.position) == 0) {
                        flagBit = 0L;
                    } else {
                        flagBit = 1L;
                    }
                }
                // Header layout: bits 0-15 hold the child count, 16-31 the data index + 1, 32-47
                // the field 10 value, and bit 48 the flag. The short is sign-extended into
                // storedBits, so the 0xffff mask keeps it out of the flag bit.
                entry = entry | (storedBits & 0xffffL) << 32 | flagBit << 48;
            }
            this.entries[this.entryCount++] = entry;
            // One entry per child: key in the high half, node index in the low half.
            for (int child = 0; child < childCount; child++) {
                int slot = bufferOffset + (child << 2);
                int[] data = trieBuffer.data;
                // The node index is masked to 32 bits so sign extension of the int cannot spill
                // into the key half.
                long childEntry = (long) data[slot] << 32 | data[slot + 3] & 0xffffffffL;
                this.entries[this.entryCount++] = childEntry;
            }
            return nodeIndex;
        }
        // Reached only when dataIndex is 65534 or more; the index is reported through Checks.fail.
        Checks.fail(TextJoiner.join(dataIndex, "MetadataRepo dataIndex overflow: ",
                ". Flat Trie serialization supports at most 65,534 emojis."));
        return 0;
    }

    /**
     * Holds five arrays exactly as they are passed to the constructor.
     */
    public static final class EncodedTable {
        public final long[] bits;
        public final int[] children;
        public final int[] lengths;
        public final int[] offsets;
        public final int[] values;

        public EncodedTable(long[] bits, int[] children, int[] lengths, int[] offsets, int[] values) {
            this.bits = bits;
            this.children = children;
            this.lengths = lengths;
            this.offsets = offsets;
            this.values = values;
        }
    }

    /**
     * Counts the entries buildTrie would write for the same range and depth: 1 for the node, plus,
     * for each run of equal codepoints, 1 for its edge and the run's own count. A leaf range
     * returns 1; a root with two single-sequence children gives 1 + (1+1) + (1+1) = 5.
     */
    public final int countSequences(int[] indices, int start, int end, int depth, MetadataCursor cursor) {
        int first = indices[start];
        EmojiTable table;
        int length;
        if (first < this.tableCount && (table = this.tables[first]) != null) {
            length = table.metadata().sequenceLength();
        } else {
            this.source.readStructAt(cursor, first);
            length = cursor.sequenceLength();
        }
        if (length == depth) {
            start++;
        }
        int count = 1;
        if (start >= end) {
            return 1;
        }
        int next;
        for (; start < end; start = next) {
            int value = lookupValue(indices[start], depth, cursor);
            count++;
            for (next = start; next < end && lookupValue(indices[next], depth, cursor) == value; next++) {}
            count += countSequences(indices, start, next, depth + 1, cursor);
        }
        return count;
    }

    /**
     * Returns the codepoint at depth of sequence index. It reads the cached table when one is
     * present, else it loads the struct into cursor, replacing whatever the cursor held.
     */
    public final int lookupValue(int index, int depth, MetadataCursor cursor) {
        if (index < this.tableCount) {
            EmojiTable table = this.tables[index];
            if (table != null) {
                return table.metadata().codepointAt(depth);
            }
        }
        this.source.readStructAt(cursor, index);
        return cursor.codepointAt(depth);
    }
}
