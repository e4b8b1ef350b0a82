/*
 * Exposes a native Rust remote settings client to Kotlin through a Long handle and JNA calls. Each
 * method writes the handle and its arguments into a new Memory buffer and calls the matching
 * UniffiLib function. It then reads a call status from the start of the same buffer, followed by
 * any returned RustBuffer, and lifts the result into Kotlin types. A call counter that starts at 1
 * keeps the handle alive: preventHandleFree raises it around every call, destroy removes the
 * initial count once, and whichever decrement reaches zero runs the cleaner that frees the native
 * object.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Memory
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.ULong

public open class RemoteSettingsClient: Disposable, AutoCloseable, RemoteSettingsClientInterface
{

    // Registers this wrapper and a UniffiCleanAction for its handle with UniffiLib.CLEANER; the
    // returned cleanable is what destroy and preventHandleFree invoke when the count reaches zero.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object that has no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with no native side, and a null cleanable turns every clean()
        // call in this class into a no-op.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    public fun uniffiCloneHandle(): Long {
        // A zero handle has no native object behind it, so there is nothing to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        
        // The buffer holds one handle; the native clone function reads it from here, and the
        // result is then read back from offset 0 of the same buffer.
        val buffer = Memory(8L)
        val writer = UniffiBufferCursor(buffer)
        UniffiFfiSerializerHandle.write(writer, handle)
        
        UniffiLib.uniffi_ptr_remote_settings_fn_clone_remotesettingsclient(buffer)
        
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(buffer))
                
    }

    // Synchronized only serializes close calls; destroy itself is made idempotent by the atomic
    // wasDestroyed flag.
    @Synchronized
    public override fun close() {
        destroy()
    }

    // The buffer must fit both the outgoing handle and the incoming call status followed by the
    // returned RustBuffer, so its size is the larger of the two layouts.
    override fun collectionName(): String {
        return FfiConverterString.lift(preventHandleFree {
            val callStatusSerializer = UniffiFfiSerializerUniffiRustCallStatus
            val pointerSerializer = UniffiFfiSerializerLong
            val bufferSerializer = UniffiFfiSerializerRustBuffer
            val memory = Memory(
                maxOf(
                    pointerSerializer.size(),
                    bufferSerializer.size() + callStatusSerializer.size()
                )
            )
            pointerSerializer.write(
                UniffiBufferCursor(memory),
                /* handle */ FfiConverterTypeRemoteSettingsClient.lower(this).toLong()
            )
            UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsclient_collection_name(memory)
            // The call status and then the return value are read back from the start of the buffer.
            val lastCursor = UniffiBufferCursor(memory)
            val callStatus = callStatusSerializer.read(lastCursor)
            // The call status is checked before the RustBuffer is read, so a failed call never
            // lifts a return value.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, callStatus)
            bufferSerializer.read(lastCursor)
        })
    }

    // Drops the reference held since construction. With no call in flight the count goes from 1 to
    // 0 and the object is freed here. With one call running the count is 2, destroy makes it 1,
    // and the call's own decrement in preventHandleFree frees the object.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // The input layout is the handle followed by the lowered record; the output layout is the call
    // status followed by the attachment bytes. Failures are decoded through
    // RemoteSettingsException.ErrorHandler.
    @Throws(RemoteSettingsException::class, InternalException::class, JSONException::class)
    override fun getAttachment(record: RemoteSettingsRecord): ByteArray = 
        FfiConverterByteArray.lift(preventHandleFree {
            val callStatusSerializer = UniffiFfiSerializerUniffiRustCallStatus
            val pointerSerializer = UniffiFfiSerializerLong
            val bufferSerializer = UniffiFfiSerializerRustBuffer
            val memory = Memory(
                maxOf(
                    pointerSerializer.size() + bufferSerializer.size(),
                    bufferSerializer.size() + callStatusSerializer.size()
                )
            )
            val cursor = UniffiBufferCursor(memory)
            pointerSerializer.write(
                cursor,
                /* handle */ FfiConverterTypeRemoteSettingsClient.lower(this).toLong()
            )
            // The record goes directly after the handle on the same cursor, so the order of these
            // two writes must match the native argument order.
            bufferSerializer.write(cursor, FfiConverterTypeRemoteSettingsRecord.lower(record))

            UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_attachment(memory)
            val lastCursor = UniffiBufferCursor(memory)
            val callStatus = callStatusSerializer.read(lastCursor)
            uniffiCheckCallStatus(RemoteSettingsException.ErrorHandler, callStatus)
            bufferSerializer.read(lastCursor)
        })
    
    @Throws(InternalException::class, JSONException::class)
override fun getLastModifiedTimestamp()
        : ULong? {
            // The returned buffer lifts to null or a ULong, so an absent timestamp surfaces as
            // null.
            return FfiConverterOptionalULong.lift(preventHandleFree {
                val callStatusSerializer = UniffiFfiSerializerUniffiRustCallStatus
                val pointerSerializer = UniffiFfiSerializerLong
                val bufferSerializer = UniffiFfiSerializerRustBuffer
                val memory = Memory(
                    maxOf(
                        pointerSerializer.size(),
                        bufferSerializer.size() + callStatusSerializer.size()
                    )
                )
                pointerSerializer.write(
                    UniffiBufferCursor(memory),
                    /* handle */ FfiConverterTypeRemoteSettingsClient.lower(this).toLong()
                )
                UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_last_modified_timestamp(memory)
                val lastCursor = UniffiBufferCursor(memory)
                val callStatus = callStatusSerializer.read(lastCursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, callStatus)
                bufferSerializer.read(lastCursor)
            })
    }
    
    @Throws(InternalException::class, JSONException::class)
override fun getRecords(syncIfEmpty: Boolean
    ): List<RemoteSettingsRecord>? {
            return FfiConverterOptionalSequenceTypeRemoteSettingsRecord.lift(preventHandleFree {
                val callStatusSerializer = UniffiFfiSerializerUniffiRustCallStatus
                val pointerSerializer = UniffiFfiSerializerLong
                val bufferSerializer = UniffiFfiSerializerRustBuffer
                // The input is the handle plus one byte for the flag, and the output is the status
                // plus a RustBuffer; the larger layout decides the allocation.
                val memory = Memory(
                    maxOf(
                        pointerSerializer.size() + UniffiFfiSerializerByte.size(),
                        bufferSerializer.size() + callStatusSerializer.size()
                    )
                )
                val cursor = UniffiBufferCursor(memory)
                pointerSerializer.write(
                    cursor,
                    /* handle */ FfiConverterTypeRemoteSettingsClient.lower(this).toLong()
                )
                // The Boolean is lowered to a byte and written after the handle on the same
                // cursor.
                UniffiFfiSerializerByte.write(cursor, FfiConverterBoolean.lower(syncIfEmpty))

                UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_records(memory)
                val lastCursor = UniffiBufferCursor(memory)
                val callStatus = callStatusSerializer.read(lastCursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, callStatus)
                bufferSerializer.read(lastCursor)
            })
    }
    
    @Throws(InternalException::class, JSONException::class)
override fun getRecordsMap(syncIfEmpty: Boolean
    ): Map<kotlin.String, RemoteSettingsRecord>? {
            // Follows the same protocol as getRecords, but the returned buffer lifts to null or a
            // map keyed by String.
            return FfiConverterOptionalMapStringTypeRemoteSettingsRecord.lift(preventHandleFree {
                val callStatusSerializer = UniffiFfiSerializerUniffiRustCallStatus
                val pointerSerializer = UniffiFfiSerializerLong
                val bufferSerializer = UniffiFfiSerializerRustBuffer
                val memory = Memory(
                    maxOf(
                        pointerSerializer.size() + UniffiFfiSerializerByte.size(),
                        bufferSerializer.size() + callStatusSerializer.size()
                    )
                )
                val cursor = UniffiBufferCursor(memory)
                pointerSerializer.write(
                    cursor,
                    /* handle */ FfiConverterTypeRemoteSettingsClient.lower(this).toLong()
                )
                UniffiFfiSerializerByte.write(cursor, FfiConverterBoolean.lower(syncIfEmpty))

                UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_records_map(memory)
                val lastCursor = UniffiBufferCursor(memory)
                val callStatus = callStatusSerializer.read(lastCursor)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, callStatus)
                bufferSerializer.read(lastCursor)
            })
    }
    
/**
     * @suppress
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()


    // There is no return value, so the buffer only needs room for the handle or the call status,
    // whichever is larger; errors are decoded as RemoteSettingsException.
    @Throws(RemoteSettingsException::class)
    override fun resetStorage() {
        preventHandleFree {
            val callStatusSerializer = UniffiFfiSerializerUniffiRustCallStatus
            val pointerSerializer = UniffiFfiSerializerLong
            val memory = Memory(
                maxOf(
                    pointerSerializer.size(),
                    callStatusSerializer.size()
                )
            )
            pointerSerializer.write(
                UniffiBufferCursor(memory),
                /* handle */ FfiConverterTypeRemoteSettingsClient.lower(this).toLong()
            )
            UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsclient_reset_storage(memory)
            // The status is read from offset 0, the same bytes that held the outgoing handle
            // before the call.
            val callStatus = callStatusSerializer.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(RemoteSettingsException.ErrorHandler, callStatus)
        }
    }
    
// Uses the same layout as resetStorage but with the null error handler, so no typed exception is
// decoded.
override fun shutdown() {
        preventHandleFree {
            val callStatusSerializer = UniffiFfiSerializerUniffiRustCallStatus
            val pointerSerializer = UniffiFfiSerializerLong
            val memory = Memory(
                maxOf(
                    pointerSerializer.size(),
                    callStatusSerializer.size()
                )
            )
            pointerSerializer.write(
                UniffiBufferCursor(memory),
                /* handle */ FfiConverterTypeRemoteSettingsClient.lower(this).toLong()
            )
            UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsclient_shutdown(memory)
            val callStatus = callStatusSerializer.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, callStatus)
        }
    }
    
    // Uses the same layout as resetStorage; errors are decoded through
    // RemoteSettingsException.ErrorHandler.
    @Throws(RemoteSettingsException::class)
override fun sync() {
        preventHandleFree {
            val callStatusSerializer = UniffiFfiSerializerUniffiRustCallStatus
            val pointerSerializer = UniffiFfiSerializerLong
            val memory = Memory(
                maxOf(
                    pointerSerializer.size(),
                    callStatusSerializer.size()
                )
            )
            pointerSerializer.write(
                UniffiBufferCursor(memory),
                /* handle */ FfiConverterTypeRemoteSettingsClient.lower(this).toLong()
            )
            UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsclient_sync(memory)
            val callStatus = callStatusSerializer.read(UniffiBufferCursor(memory))
            uniffiCheckCallStatus(RemoteSettingsException.ErrorHandler, callStatus)
        }
    }

    /**
     * @suppress
     */
    public companion object {}

    /**
     * @suppress
     */
    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // A count of zero means the last reference is gone and the handle may already be
            // freed, so the call is refused.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // This keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The counter is raised for the whole block, so a concurrent destroy cannot free the
            // handle while the native call runs.
            return block()
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This runs only when destroy happened during this call, which leaves this
                // decrement as the last one.
                cleanable?.clean()
            }
        }
    }

    // Ensures that destroy gives up the initial reference at most once, however often destroy or
    // close is called.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference; each in-flight call adds one, and reaching 0 triggers
    // cleanup.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Zero only for objects built with NoHandle.
    val handle: Long
    // Null for NoHandle objects; otherwise it holds the registration that runs UniffiCleanAction.
    val cleanable: UniffiCleaner.Cleanable?

    // Frees the Rust object behind the handle once it is no longer in use.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        // Writes the handle into an 8-byte buffer and passes it to the native free function,
        // skipping handle 0.
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val buffer = Memory(8L)
            val writer = UniffiBufferCursor(buffer)
            UniffiFfiSerializerHandle.write(writer, handle)
            UniffiLib.uniffi_ptr_remote_settings_fn_free_remotesettingsclient(buffer)
        }
    }
}
