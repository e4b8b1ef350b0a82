/*
 * Encodes the stored string for a dispatch call. It writes the string's bytes, then a zero byte,
 * then an empty byte string. The finished array and its length go to the owner's dispatcher, whose
 * result is returned.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StringBytesProvider implements PathProvider {
    public final PbFile owner;
    public final String content;

    public StringBytesProvider(PbFile owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    @Override // unnamed.PathProvider
    public final Object provide() {
        // Reading these fields makes sure their classes are initialized.
        int mode = ByteEncoding.mode;
        int capacity = ByteWriterDefaults.capacity;
        ByteWriter writer = new ByteWriter();
        // getBytes with no argument uses the platform default charset.
        byte[] bytes = this.content.getBytes();
        writer.writeBytes(bytes.length, bytes);
        ByteBuffer byteBuffer = writer.buffer;
        byteBuffer.put((byte) 0);
        // The writer is flushed when fewer than 8 bytes remain in the buffer, before the next
        // write.
        if (byteBuffer.remaining() < 8) {
            writer.flush();
        }
        byte[] bytes2 = "".getBytes();
        writer.writeBytes(bytes2.length, bytes2);
        byte[] encoded = writer.finish().toByteArray();
        return this.owner.dispatcher.dispatch(encoded.length, encoded);
    }
}
