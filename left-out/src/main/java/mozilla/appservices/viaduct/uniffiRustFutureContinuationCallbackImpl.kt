/*
 * Resumes a suspended coroutine when Rust reports progress: it reads a continuation handle and a
 * poll byte, removes that continuation from its map, and resumes it with the byte.
 */
package mozilla.appservices.viaduct

import com.sun.jna.Pointer

import kotlin.coroutines.resume

internal object uniffiRustFutureContinuationCallbackImpl : UniffiCallbackFunction {
    override fun `callback`(`data`: Pointer) {
        val cursor = UniffiBufferCursor(`data`)
        val continuationHandle = UniffiFfiSerializerLong.read(cursor)
        val pollResult = UniffiFfiSerializerByte.read(cursor)
        val continuation = uniffiContinuationHandleMap.remove(continuationHandle)
        continuation.resume(pollResult)
    }
}
