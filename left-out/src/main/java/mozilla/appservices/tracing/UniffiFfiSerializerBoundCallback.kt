/*
 * Serializes a UniffiBoundCallback as its callback followed by its data, using the Callback and
 * Handle serializers. read uses the same order as write, and size() reports a fixed 16 bytes.
 */
package mozilla.appservices.tracing

internal object UniffiFfiSerializerBoundCallback: UniffiFfiSerializer<UniffiBoundCallback> {
override fun read(buf: UniffiBufferCursor): UniffiBoundCallback {
        return UniffiBoundCallback(
            UniffiFfiSerializerCallback.read(buf),
            UniffiFfiSerializerHandle.read(buf)
    )}
override fun size(): Long = 16L
override fun write(buf: UniffiBufferCursor, v: UniffiBoundCallback) { UniffiFfiSerializerCallback.write(buf, v.callback); UniffiFfiSerializerHandle.write(buf, v.data) }
}
