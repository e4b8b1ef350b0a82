package mozilla.appservices.search

import com.sun.jna.Memory

internal fun  create(companion: UniffiCleaner.Companion): UniffiCleaner {
    try {
        // Prefer java.lang.ref.Cleaner when it is available, otherwise fall back to the JNA cleaner.
        Class.forName("java.lang.ref.Cleaner")
        return JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        // Reached only when the runtime lacks java.lang.ref.Cleaner.
        return UniffiJnaCleaner()
    }

}


/**
 * Returns the name of the native library for a component.
 *
 * @param name The name of the component.
 * @return The library name set by the override property, or `megazord`.
 */
@Synchronized
internal fun findLibraryName(name: String): String {
    // A system property such as uniffi.component.search.libraryOverride replaces the default
    // library name; when unset, megazord is used.
    val libOverride = System.getProperty("uniffi.component.$name.libraryOverride")
    return libOverride ?: "megazord"
}


/**
 * Checks the status of an RustCallStatus from the UniFFI scaffolding.
 *
 * @param handler A [UniffiRustCallStatusErrorHandler] to handle the error.
 * @param status A [UniffiRustCallStatus] returned by all UniFFI Rust scaffolding calls.
 */
@Suppress("NOTHING_TO_INLINE")
internal  inline fun<E: kotlin.Exception> uniffiCheckCallStatus(handler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when {
        status.isSuccess() -> return
        // Expected errors are converted by the handler into the caller's exception type E.
        status.isError() -> throw handler.lift(status.errorBuf)
        status.isPanic() -> {
            // A non-empty error buffer carries the panic message.
            if (status.errorBuf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.errorBuf))
            } else {
                throw InternalException("Rust panic")
            }
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}


/**
 * Call status codes returned by the Rust scaffolding.
 */
internal const val UNIFFI_CALL_SUCCESS : Byte = 0


internal const val UNIFFI_CALL_ERROR : Byte = 1


internal const val UNIFFI_CALL_UNEXPECTED_ERROR : Byte = 2


private const val UNIFFI_HANDLEMAP_INITIAL = 1L


private const val UNIFFI_HANDLEMAP_DELTA = 2L



 internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 30
    // Get the scaffolding contract version by calling into the dylib
    val scaffolding_contract_version_buf = Memory(8L)
    lib.uniffi_ptr_search_uniffi_contract_version(scaffolding_contract_version_buf)
    val scaffolding_contract_version = UniffiFfiSerializerInt.read(UniffiBufferCursor(scaffolding_contract_version_buf))
    // A mismatch stops loading here, before any call can exchange data in a layout the other side
    // does not expect.
    if (bindings_contract_version.toInt() != scaffolding_contract_version.toInt()) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}


fun uniffiEnsureInitialized() {
    // The integrity-checking library is initialized first, then UniffiLib.
    IntegrityCheckingUniffiLib.ensureInitialized()
    UniffiLib.ensureInitialized()
}


private inline fun <T> uniffiRun(block: () -> T): T {
    return block()
}


/**
 * Runs the block with the receiver and calls .destroy() on it after the block ends, even if an exception is thrown.
 *
 * @suppress
 */
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        // Failures from destroy are discarded so they never hide the block's result or its
        // exception.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }
}
