/*
 * Walks a FlatBuffers-style buffer, where positions are stored as relative int offsets, to point a
 * caller's cursor at a nested table.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTableStructReader extends MetadataReader {
    // Points the cursor at the table stored at the given index of the vector in field 6
    public final void readStructAt(MetadataCursor cursor, int index) {
        int fieldOffset = offset(6);
        // A vtable offset of 0 means the field is absent; the cursor is then left unchanged.
        if (fieldOffset != 0) {
            int fieldPos = fieldOffset + this.position;
            // Each vector element follows the 4-byte length prefix at 4 bytes per index. For
            // example, index 3 is read 16 bytes past the vector start.
            int elementPos = this.buffer.getInt(fieldPos) + fieldPos + 4 + (index << 2);
            int structPos = this.buffer.getInt(elementPos) + elementPos;
            ByteBuffer buffer = this.buffer;
            cursor.buffer = buffer;
            if (buffer != null) {
                cursor.position = structPos;
                // The int at the table start is subtracted to find its vtable, whose first short
                // holds the vtable size.
                int vtablePos = cursor.vtablePosition = structPos - buffer.getInt(structPos);
                cursor.vtableSize = cursor.buffer.getShort(vtablePos);
                return;
            }
            // With no buffer, the cursor is reset to zeros.
            cursor.position = 0;
            cursor.vtablePosition = 0;
            cursor.vtableSize = 0;
        }
    }
}
