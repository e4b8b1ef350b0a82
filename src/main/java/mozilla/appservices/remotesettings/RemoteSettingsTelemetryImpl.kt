package mozilla.appservices.remotesettings

import com.sun.jna.Memory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Follows the same handle lifetime rules as RemoteSettingsService. The count starts at 1, each
 * call adds 1, and the handle is freed when the count reaches 0.
 */
@Suppress("NAME_SHADowing_LOCAL_VARIABLE")
public open class RemoteSettingsTelemetryImpl: Disposable, AutoCloseable, RemoteSettingsTelemetry
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 means there is nothing native to free or clone.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement cancels the increment from c'tor.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     */
    public val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Keeps the handle alive for the duration of block. Throws IllegalStateException only when the
    // count is already 0, not merely after destroy().
    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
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
            val uniffiBuffer = Memory(8L)
            UniffiFfiSerializerHandle.write(UniffiBufferCursor(uniffiBuffer), handle)
            UniffiLib.uniffi_ptr_remote_settings_fn_free_remotesettingstelemetry(uniffiBuffer)
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has no native side to clone.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // The new handle is read back from the same 8 bytes the old one was written to.
        val uniffiBuffer = Memory(8L)
        UniffiFfiSerializerHandle.write(UniffiBufferCursor(uniffiBuffer), handle)
        UniffiLib.uniffi_ptr_remote_settings_fn_clone_remotesettingstelemetry(uniffiBuffer)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(uniffiBuffer))
    }

    companion object {
        
    }

    override fun `reportUptake`(`extras`: UptakeEventExtras) {
            preventHandleFree {
    // The buffer fits the handle plus one RustBuffer going in, or the call status coming out.
    // There is no return value.
    val uniffiBuffer = Memory(Math.max(
        UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()))
    val uniffiArgs = UniffiBufferCursor(uniffiBuffer)
    // The same converter lowers this object when it is passed to
    // RemoteSettingsService.setTelemetry.
    UniffiFfiSerializerLong.write(uniffiArgs, FfiConverterTypeRemoteSettingsTelemetry.lower(this))
    UniffiFfiSerializerRustBuffer.write(uniffiArgs, FfiConverterTypeUptakeEventExtras.lower(`extras`))
    UniffiLib.uniffi_ptr_remote_settings_fn_method_remotesettingstelemetry_report_uptake(uniffiBuffer)
    val _status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(uniffiBuffer))
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    }
    




}
