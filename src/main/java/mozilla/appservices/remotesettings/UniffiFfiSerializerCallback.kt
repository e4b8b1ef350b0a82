/*
 * Converts a callback to and from the native function pointer stored in an argument buffer. write
 * stores the address JNA gives for the callback object, and read wraps an address back into a
 * UniffiCallbackFunction proxy.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.CallbackReference
import com.sun.jna.Pointer

/**
 * A callback takes one 8-byte slot holding its function pointer.
 */
internal object UniffiFfiSerializerCallback : UniffiFfiSerializer<UniffiCallbackFunction> {
    override fun read(buf: UniffiBufferCursor): UniffiCallbackFunction =
        CallbackReference.getCallback(UniffiCallbackFunction::class.java, Pointer(buf.readLong())) as UniffiCallbackFunction

    override fun size(): Long = 8L

    override fun write(buf: UniffiBufferCursor, dataStream: UniffiCallbackFunction) =
        buf.writeLong(Pointer.nativeValue(CallbackReference.getFunctionPointer(dataStream)))
}
