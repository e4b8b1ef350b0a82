/*
 * Serializes a callback and its handle as two consecutive 8-byte slots, callback first; read and
 * write must keep this shared order.
 */
package mozilla.appservices.remotesettings

internal object UniffiFfiSerializerBoundCallback : UniffiFfiSerializer<UniffiBoundCallback> {
    override fun read(buf: UniffiBufferCursor): UniffiBoundCallback {
        val callback = UniffiFfiSerializerCallback.read(buf)
        val data = UniffiFfiSerializerHandle.read(buf)

        return UniffiBoundCallback(callback, data)
    }

    /**
     * 16 bytes: one 8-byte slot for the callback and one for the handle.
     */
    override fun size(): Long {
        return (8L + 8L)
    }

    override fun write(buf: UniffiBufferCursor, dataStream: UniffiBoundCallback) {
        UniffiFfiSerializerCallback.write(buf, dataStream.callback)
        UniffiFfiSerializerHandle.write(buf, dataStream.data)
    }
}
