/*
 * Serializes a bound callback as two consecutive cursor slots, the callback first and then its
 * data handle; read uses the same order, and size reports the 16 bytes they take.
 */
package mozilla.appservices.init_rust_components

internal object UniffiFfiSerializerBoundCallback : UniffiFfiSerializer<UniffiBoundCallback> {
  override fun read(cursor: UniffiBufferCursor): UniffiBoundCallback =
    UniffiBoundCallback(
      UniffiFfiSerializerCallback.read(cursor),
      UniffiFfiSerializerHandle.read(cursor),
    )

  override fun write(cursor: UniffiBufferCursor, v: UniffiBoundCallback) {
    UniffiFfiSerializerCallback.write(cursor, v.callback)
    UniffiFfiSerializerHandle.write(cursor, v.data)
  }

  override fun size(): Long = 8 * 2
}
