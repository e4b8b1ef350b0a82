/*
 * Adapts a StreamDecoder to BaseDecoder's buffer scheme. Two input and two output buffers are
 * handed to the superclass, and each input buffer gets 1024 bytes reserved. decode runs the
 * wrapped decoder over an input's bytes and copies the result and timing into the output. A
 * ByteDecodeException raised while decoding is returned rather than thrown, and a null return
 * means success.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferDecoder
        extends BaseDecoder
        implements TextDecoder {
    public final StreamDecoder decoder;

    public ByteBufferDecoder(StreamDecoder decoder) {
        super(new ByteInputBuffer[2], new ByteOutputBuffer[2]);
        Preconditions3.checkArgument(availableCount == inputBuffers.length);
        for (ps1 ps : inputBuffers) {
            ps.reserve(1024);
        }
        this.decoder = decoder;
    }

    @Override
    public final ps1 createInputBuffer() {
        return new ByteInputBuffer();
    }

    @Override
    public final qs1 createOutputBuffer() {
        return new ByteOutputBufferImpl(this);
    }

    @Override
    public final os1 createUnexpectedException(Throwable th) {
        return new ByteDecodeException("Unexpected decode error", th);
    }

    @Override
    public final os1 decode(ps1 decoderInputBuffer, qs1 outputBuffer, boolean z) {
        ByteInputBuffer byteInputBuffer = (ByteInputBuffer) decoderInputBuffer;
        ByteOutputBuffer byteOutputBuffer = (ByteOutputBuffer) outputBuffer;
        try {
            ByteBuffer byteBuffer = byteInputBuffer.data;
            // A null data buffer throws NullPointerException here.
            byteBuffer.getClass();
            // Bytes are read from index 0 of the backing array up to the limit, whatever the
            // buffer's position.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            StreamDecoder decoder = this.decoder;
            if (z) {
                decoder.reset();
            }
            DecodedResult decode = decoder.decode(array, 0, limit);
            long j = byteInputBuffer.timeUs;
            long j2 = byteInputBuffer.endUs;
            byteOutputBuffer.timeUs = j;
            byteOutputBuffer.data = decode;
            // An unset end time falls back to the start time
            if (j2 == Long.MAX_VALUE) {
                j2 = j;
            }
            // For example, a start of 5000 with an end of Long.MAX_VALUE gives an output spanning
            // 5000 to 5000.
            byteOutputBuffer.endUs = j2;
            byteOutputBuffer.skipped = false;
            return null;
        } catch (ByteDecodeException e) {
            return e;
        }
    }

    @Override
    public final void setPositionUs(long j) {
    }
}
