/*
 * Passes a SearchEngineSelector as an 8-byte Long handle instead of field by field. write stores
 * the handle that lower returns, and read turns a Long back into a selector through lift.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

public object FfiConverterTypeSearchEngineSelector: FfiConverter<SearchEngineSelector, Long> {
    override fun lower(value: SearchEngineSelector) = value.uniffiCloneHandle()
    override fun lift(value: Long) = SearchEngineSelector(UniffiWithHandle, value)
    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun allocationSize(value: SearchEngineSelector) = 8UL
    override fun write(value: SearchEngineSelector, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
