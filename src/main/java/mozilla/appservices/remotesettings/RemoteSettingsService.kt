/*
 * Wraps a native remote-settings service handle in a Kotlin object whose lifetime is governed by a
 * call counter. Each service method runs its native call inside preventHandleFree, which raises
 * the counter so destroy or close cannot free the handle partway through the call. Whichever of
 * destroy or the last in-flight call drops the counter to zero runs the cleanable, which frees the
 * native handle through UniffiCleanAction. Each call packs its arguments into one JNA Memory
 * buffer, passes that buffer to a native function, then reads the call status and any result back
 * from the same buffer.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Memory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADowing_LOCAL_VARIABLE")
public open class RemoteSettingsService: Disposable, AutoCloseable, RemoteSettingsServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The clean action is given only the handle value, so freeing never needs this object.
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with no native side: cleanable stays null, so clean calls do
        // nothing, and both UniffiCleanAction and uniffiCloneHandle check for 0.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, which destroy releases, and each running call
    // adds 1. Example: with one call in flight the counter is 2; destroy lowers it to 1, and the
    // call's finally lowers it to 0 and triggers clean.
    private val callCounter: AtomicLong = AtomicLong(1)

    // The compareAndSet lets only the first destroy or close decrement, so repeated calls cannot
    // take away counts held by running calls.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement cancels the increment from c'tor.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight; otherwise the last call to finish in
                // preventHandleFree performs the clean.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Delegating here lets Kotlin's use block release the native handle.
        this.destroy()
    }

    /**
     * @suppress
     */
    public val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the handle has already been released for cleaning, so no new call may
            // start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // The call is refused rather than allowed to wrap to a negative count, which would
            // never reach the zero test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The finally runs even if block throws, so a failed native call still gives back its
            // count.
            return block()
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // An 8-byte buffer carries the handle to the native free function.
            val uniffiBuffer = Memory(8L)
            UniffiFfiSerializerHandle.write(UniffiBufferCursor(uniffiBuffer), handle)
            UniffiLib.uniffi_ptr_remote_settings_fn_free_remotesettingsservice(uniffiBuffer)
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has nothing to clone, so it fails instead of passing 0 to native code.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val uniffiBuffer = Memory(8L)
        UniffiFfiSerializerHandle.write(UniffiBufferCursor(uniffiBuffer), handle)
        // The native clone writes a new handle back into the same buffer, and the next line reads
        // and returns it.
        UniffiLib.uniffi_ptr_remote_settings_fn_clone_remotesettingsservice(uniffiBuffer)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(uniffiBuffer))
    }

    // Arguments are written into the buffer; the call status and the return
    // value are then read back from the start of the same buffer.
    constructor(`storageDir`: kotlin.String, `config`: RemoteSettingsConfig): 
        this(UniffiWithHandle, kotlin.run {
    // The buffer is sized for the larger of the input layout (two RustBuffers) and the output
    // layout (call status plus a Long), because the output overwrites the input in place.
    val uniffiBuffer = Memory(Math.max(
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val uniffiArgs = UniffiBufferCursor(uniffiBuffer)
    UniffiFfiSerializerRustBuffer.write(uniffiArgs, FfiConverterString.lower(`storageDir`))
    UniffiFfiSerializerRustBuffer.write(uniffiArgs, FfiConverterTypeRemoteSettingsConfig.lower(`config`))
    UniffiLib.uniffi_ptr_remote_settings_fn_constructor_remotesettingsservice_new(uniffiBuffer)
    val uniffiReturn = UniffiBufferCursor(uniffiBuffer)
    val _status = UniffiFfiSerializerUniffiRustCallStatus.read(uniffiReturn)
    // The status is checked before the Long is read, so a handle is taken only from a call that
    // did not report an error.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    // This Long is the value of run, and the primary constructor stores it as handle.
    UniffiFfiSerializerLong.read(uniffiReturn)
}
    )

    


    // The returned RustBuffer is converted to a String after preventHandleFree has released its
    // count, so the conversion does not depend on the handle.
    override fun `clientUrl`(): kotlin.String {
            return FfiConverterString.lift(
    preventHandleFree {
    val uniffiBuffer = Memory(Math.max(
        UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    // The value lowered from this is the only argument, so the input needs just one Long.
    UniffiFfiSerializerLong.write(UniffiBufferCursor(uniffiBuffer), FfiConverterTypeRemoteSettingsService.lower(this))
    UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsservice_client_url(uniffiBuffer)
    val uniffiReturn = UniffiBufferCursor(uniffiBuffer)
    val _status = UniffiFfiSerializerUniffiRustCallStatus.read(uniffiReturn)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    UniffiFfiSerializerRustBuffer.read(uniffiReturn)
    }
    )
    }
    

    
    override fun `makeClient`(`collectionName`: kotlin.String): RemoteSettingsClient {
            // The native side returns a Long, which is lifted into a RemoteSettingsClient.
            return FfiConverterTypeRemoteSettingsClient.lift(preventHandleFree {
    val uniffiBuffer = Memory(Math.max(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    val uniffiArgs = UniffiBufferCursor(uniffiBuffer)
    UniffiFfiSerializerLong.write(uniffiArgs, FfiConverterTypeRemoteSettingsService.lower(this))
    UniffiFfiSerializerRustBuffer.write(uniffiArgs, FfiConverterString.lower(`collectionName`))
    UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsservice_make_client(uniffiBuffer)
    val uniffiReturn = UniffiBufferCursor(uniffiBuffer)
    val _status = UniffiFfiSerializerUniffiRustCallStatus.read(uniffiReturn)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    UniffiFfiSerializerLong.read(uniffiReturn)
    })
    }
    

    
    // Telemetry is passed as a Long lowered from the object. Only the call status is read back, so
    // the buffer must also fit that status.
    override fun `setTelemetry`(`telemetry`: RemoteSettingsTelemetry) {
            preventHandleFree {
    val uniffiBuffer = Memory(Math.max(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()))
    val uniffiArgs = UniffiBufferCursor(uniffiBuffer)
    UniffiFfiSerializerLong.write(uniffiArgs, FfiConverterTypeRemoteSettingsService.lower(this))
    UniffiFfiSerializerLong.write(uniffiArgs, FfiConverterTypeRemoteSettingsTelemetry.lower(`telemetry`))
    UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsservice_set_telemetry(uniffiBuffer)
    val _status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(uniffiBuffer))
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    }
    

    
    @Throws(RemoteSettingsException::class)
    override fun `sync`(): List<kotlin.String> {
            return FfiConverterSequenceString.lift(
    preventHandleFree {
    val uniffiBuffer = Memory(Math.max(
        UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size()))
    UniffiFfiSerializerLong.write(UniffiBufferCursor(uniffiBuffer), FfiConverterTypeRemoteSettingsService.lower(this))
    UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsservice_sync(uniffiBuffer)
    val uniffiReturn = UniffiBufferCursor(uniffiBuffer)
    val _status = UniffiFfiSerializerUniffiRustCallStatus.read(uniffiReturn)
    // Unlike the other methods, sync passes RemoteSettingsException's handler, so error statuses
    // can be raised as that exception type.
    uniffiCheckCallStatus(RemoteSettingsException.ErrorHandler, _status)
    UniffiFfiSerializerRustBuffer.read(uniffiReturn)
    }
    )
    }
    

    
    @Throws(RemoteSettingsException::class)
    override fun `updateConfig`(`config`: RemoteSettingsConfig) {
            preventHandleFree {
    val uniffiBuffer = Memory(Math.max(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()))
    val uniffiArgs = UniffiBufferCursor(uniffiBuffer)
    UniffiFfiSerializerLong.write(uniffiArgs, FfiConverterTypeRemoteSettingsService.lower(this))
    UniffiFfiSerializerRustBuffer.write(uniffiArgs, FfiConverterTypeRemoteSettingsConfig.lower(`config`))
    UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingsservice_update_config(uniffiBuffer)
    val _status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(uniffiBuffer))
    uniffiCheckCallStatus(RemoteSettingsException.ErrorHandler, _status)
    }
    }
    

    companion object {
        
    }

}
