/*
 * Moves a bound callback through native memory as two fields, callback then data. Read and write
 * keep this same order, so changing one without the other breaks it.
 */
package mozilla.appservices.relay

internal object UniffiFfiSerializerBoundCallback : UniffiFfiSerializer<UniffiBoundCallback> {
    override fun size(): Long {
        return 16L
    }

    override fun read(cursor: UniffiBufferCursor): UniffiBoundCallback
    {
        val t1 = UniffiFfiSerializerCallback.read(cursor)
        val t2 = UniffiFfiSerializerHandle.read(cursor)

        return UniffiBoundCallback(t1, t2)
    }

    override fun write(cursor: UniffiBufferCursor, value: UniffiBoundCallback)
    {
        UniffiFfiSerializerCallback.write(cursor, value.callback)
        UniffiFfiSerializerHandle.write(cursor, value.data)
    }

}
