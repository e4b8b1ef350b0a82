/*
 * Wraps a native search engine selector behind a Long handle and sends every call through one JNA
 * Memory buffer. The buffer first carries the arguments, then is overwritten with the call status
 * and any result. All seven interface methods run inside preventHandleFree, which raises a shared
 * counter (starting at 1) for the length of the call so that destroy() cannot release the handle
 * mid-call. Whichever decrement brings the counter to zero calls the registered cleanable, whose
 * action frees the native object. A handle of 0 marks a fake object: its clean action does nothing
 * and uniffiCloneHandle rejects it.
 */
package mozilla.appservices.search

import com.sun.jna.Memory
import java.nio.charset.CharacterCodingException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import mozilla.appservices.remotesettings.FfiConverterTypeRemoteSettingsService
import mozilla.appservices.remotesettings.RemoteSettingsService

@Suppress("UNUSED_PARAMETER")
open class SearchEngineSelector: Disposable, AutoCloseable, SearchEngineSelectorInterface {

    // The call buffer carries the arguments in; on return it holds the call status
    // followed by the new object's handle.
    constructor() :
        this(UniffiWithHandle, 
            kotlin.run {
                // The constructor takes no arguments, so the buffer only needs room for the
                // output: the status and then the new handle.
                val _slot0 = Memory(UniffiFfiSerializerLong.size() + UniffiFfiSerializerUniffiRustCallStatus.size())
                UniffiLib.uniffi_ptr_search_fn_constructor_searchengineselector_new(_slot0)
                val _reader = UniffiBufferCursor(_slot0)
                val status = UniffiFfiSerializerUniffiRustCallStatus.read(_reader)
                // The status is checked before the handle is read, so on failure this throws and
                // the trailing Long is never read.
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                UniffiFfiSerializerLong.read(_reader)
            })

    // This constructor can be used to instantiate a fake object. Any
    // attempt to actually use an object constructed this way will fail as there is no
    // connected Rust object.
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: NoHandle) {
        // With a zero handle and no cleanable, destroy() only sets the flag and never reaches a
        // native free.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Registers a UniffiCleanAction for this handle, and its run() is what frees the native
     * object.
     */
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Becomes true as soon as destroy() or close() runs, even while calls in progress still hold
     * the counter above zero.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the creation reference, and each call in progress adds one. For example, two
     * concurrent calls raise it to 3; destroy() drops it to 2, and the last call's decrement to 0
     * triggers clean().
     */
    private val callCounter = AtomicLong(1)

    /**
     * compareAndSet makes repeated calls no-ops, so the creation reference is dropped at most
     * once.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Delegates to destroy(), so close() and destroy() share the same single release of the
     * creation reference.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * A call is rejected only when the counter already reads 0, meaning destroy() has run and no
     * call was holding the object.
     */
    internal inline fun <R> preventHandleFree(block: () -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping past Long.MAX_VALUE into a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block's value or exception passes straight through, and the finally clause
            // always undoes the increment made above.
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
        /**
         * Writes the handle into an 8-byte buffer and passes it to the native free function.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val buf = Memory(8L)
            val writer = UniffiBufferCursor(buf)
            UniffiFfiSerializerHandle.write(writer, handle)
            UniffiLib.uniffi_ptr_search_fn_free_searchengineselector(buf)
        }
    }

    /**
     * Gets a second handle to the same native object. The 8-byte buffer carries the current handle
     * in and holds the returned handle afterwards.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val buf = Memory(8L)
        UniffiFfiSerializerHandle.write(UniffiBufferCursor(buf), handle)
        UniffiLib.uniffi_ptr_search_fn_clone_searchengineselector(buf)
        return UniffiFfiSerializerHandle.read(UniffiBufferCursor(buf))
    }

    @Throws(SearchApiException::class, CharacterCodingException::class)
    override fun setSearchConfig(config: String) {
        preventHandleFree {
            // Sized to the larger of the input (handle Long plus config RustBuffer) and the output
            // (status alone), because the status overwrites the arguments from offset 0.
            val _slot0 = Memory(
                max(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size())
            )
            val _writer = UniffiBufferCursor(_slot0)
            // The receiver's handle is written first and the argument second, the order the native
            // function reads them in.
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeSearchEngineSelector.lower(this))
            UniffiFfiSerializerRustBuffer.write(_writer, FfiConverterString.lower(config))
            UniffiLib.uniffi_ptr_search_fn_method_searchengineselector_set_search_config(_slot0)
            // A fresh cursor is used so the status is read from offset 0, not from where the
            // writer stopped.
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(_slot0))
            // The SearchApiException handler turns an error status into a thrown exception, so the
            // method returns normally only on success.
            uniffiCheckCallStatus(SearchApiException.ErrorHandler, status)
        }
    }

    /**
     * Same buffer layout and error handling as setSearchConfig; only the native entry point
     * differs.
     */
    @Throws(SearchApiException::class, CharacterCodingException::class)
    override fun setSearchConfigV3(config: String) {
        preventHandleFree {
            val _slot0 = Memory(
                max(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size())
            )
            val _writer = UniffiBufferCursor(_slot0)
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeSearchEngineSelector.lower(this))
            UniffiFfiSerializerRustBuffer.write(_writer, FfiConverterString.lower(config))
            UniffiLib.uniffi_ptr_search_fn_method_searchengineselector_set_search_config_v3(_slot0)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(_slot0))
            uniffiCheckCallStatus(SearchApiException.ErrorHandler, status)
        }
    }

    /**
     * Same layout as setSearchConfig, with the overrides string lowered as the RustBuffer
     * argument.
     */
    @Throws(SearchApiException::class, CharacterCodingException::class)
    override fun setConfigOverrides(overrides: String) {
        preventHandleFree {
            val _slot0 = Memory(
                max(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size())
            )
            val _writer = UniffiBufferCursor(_slot0)
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeSearchEngineSelector.lower(this))
            UniffiFfiSerializerRustBuffer.write(_writer, FfiConverterString.lower(overrides))
            UniffiLib.uniffi_ptr_search_fn_method_searchengineselector_set_config_overrides(_slot0)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(_slot0))
            uniffiCheckCallStatus(SearchApiException.ErrorHandler, status)
        }
    }

    /**
     * The input is two Long handles followed by one byte for the Boolean. The null error handler
     * is used, so no SearchApiException is declared here.
     */
    override fun useRemoteSettingsServer(service: RemoteSettingsService, skipConfigFetch: Boolean) {
        preventHandleFree {
            val _slot0 = Memory(
                max(UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size() + UniffiFfiSerializerByte.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size())
            )
            val _writer = UniffiBufferCursor(_slot0)
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeSearchEngineSelector.lower(this))
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeRemoteSettingsService.lower(service))
            UniffiFfiSerializerByte.write(_writer, FfiConverterBoolean.lower(skipConfigFetch))
            UniffiLib.uniffi_ptr_search_fn_method_searchengineselector_use_remote_settings_server(_slot0)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(_slot0))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Same as useRemoteSettingsServer without the trailing flag byte, so the input is just the two
     * handles.
     */
    override fun useRemoteSettingsServerV3(service: RemoteSettingsService) {
        preventHandleFree {
            val _slot0 = Memory(
                max(UniffiFfiSerializerLong.size() + UniffiFfiSerializerLong.size(),
                    UniffiFfiSerializerUniffiRustCallStatus.size())
            )
            val _writer = UniffiBufferCursor(_slot0)
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeSearchEngineSelector.lower(this))
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeRemoteSettingsService.lower(service))
            UniffiLib.uniffi_ptr_search_fn_method_searchengineselector_use_remote_settings_server_v3(_slot0)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(_slot0))
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    @Throws(SearchApiException::class, CharacterCodingException::class)
    override fun filterEngineConfiguration(environment: SearchUserEnvironment): RefinedSearchConfig {
        // preventHandleFree returns the raw RustBuffer, and lift converts it only after the call
        // counter has been released.
        return FfiConverterTypeRefinedSearchConfig.lift(preventHandleFree {
            // The output here is the status followed by a RustBuffer, so the max compares the
            // input size against both together.
            val _slot0 = Memory(
                max(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size())
            )
            val _writer = UniffiBufferCursor(_slot0)
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeSearchEngineSelector.lower(this))
            UniffiFfiSerializerRustBuffer.write(_writer, FfiConverterTypeSearchUserEnvironment.lower(environment))
            UniffiLib.uniffi_ptr_search_fn_method_searchengineselector_filter_engine_configuration(_slot0)
            val _reader = UniffiBufferCursor(_slot0)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(_reader)
            uniffiCheckCallStatus(SearchApiException.ErrorHandler, status)
            // Reached only if the status check did not throw. The cursor is already past the
            // status, so it reads the result buffer.
            UniffiFfiSerializerRustBuffer.read(_reader)
        })
    }

    /**
     * Same flow as filterEngineConfiguration, using the V3 environment and result converters.
     */
    @Throws(SearchApiException::class, CharacterCodingException::class)
    override fun filterEngineConfigurationV3(environment: SearchUserEnvironmentV3): RefinedSearchConfigV3 {
        return FfiConverterTypeRefinedSearchConfigV3.lift(preventHandleFree {
            val _slot0 = Memory(
                max(UniffiFfiSerializerLong.size() + UniffiFfiSerializerRustBuffer.size(),
                    UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerUniffiRustCallStatus.size())
            )
            val _writer = UniffiBufferCursor(_slot0)
            UniffiFfiSerializerLong.write(_writer, FfiConverterTypeSearchEngineSelector.lower(this))
            UniffiFfiSerializerRustBuffer.write(_writer, FfiConverterTypeSearchUserEnvironmentV3.lower(environment))
            UniffiLib.uniffi_ptr_search_fn_method_searchengineselector_filter_engine_configuration_v3(_slot0)
            val _reader = UniffiBufferCursor(_slot0)
            val status = UniffiFfiSerializerUniffiRustCallStatus.read(_reader)
            uniffiCheckCallStatus(SearchApiException.ErrorHandler, status)
            UniffiFfiSerializerRustBuffer.read(_reader)
        })
    }

    companion object
    

}
