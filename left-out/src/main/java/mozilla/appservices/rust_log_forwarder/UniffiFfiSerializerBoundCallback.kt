/*
 * Reads and writes a bound callback as two fields in a fixed order, the callback followed by its
 * handle, so read must mirror write.
 */
package mozilla.appservices.rust_log_forwarder

internal object UniffiFfiSerializerBoundCallback : UniffiFfiSerializer<UniffiBoundCallback> {
    override fun read(cursor: UniffiBufferCursor): UniffiBoundCallback {
        return UniffiBoundCallback(
        UniffiFfiSerializerCallback.read(cursor),
        UniffiFfiSerializerHandle.read(cursor))
    }

    override fun write(cursor: UniffiBufferCursor, value: UniffiBoundCallback) {
        UniffiFfiSerializerCallback.write(cursor, value.callback);
        UniffiFfiSerializerHandle.write(cursor, value.data);
    }

    override fun size(): Long {
        // Fixed byte size of the callback-plus-handle pair, independent of the value.
        return 16L
    }
}
