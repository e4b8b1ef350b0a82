/*
 * Turns reads into ByteSource calls at the source's current position, reading one byte by default
 * or a chosen width.
 */
package unnamed

/**
 * Adapts [ByteSource] to [ByteReaderBase] with stateful width.
 */
class ByteReaderAdapter(val reader: ByteSource) : ByteReaderBase {

    override fun read(endOffset: Long): Long {
        return reader.readFrom(reader.position, endOffset, 1)
    }

    override fun readWithSize(byteSize: Int, endOffset: Long): Long {
        // The width stays set on the source after this call, and the decoder path reads it back
        // from there.
        reader.width = byteSize.toByte()
        val decoder = reader.decoder
        if (decoder != null && reader.isReady()) {
            return decoder.decode(endOffset, reader.width.toInt(), reader.mode)
        }
        return reader.readFrom(reader.position, endOffset, byteSize)
    }
}
