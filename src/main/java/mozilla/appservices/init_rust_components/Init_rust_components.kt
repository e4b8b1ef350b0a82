/*
 * Exposes the component's initialize call and the status checks behind each native call.
 * initialize gives native code a buffer sized for one call status, lets it write the status there,
 * reads it back through a cursor and turns any non-success code into an exception. The library
 * objects register and check the contract version the first time they are touched.
 */
package mozilla.appservices.init_rust_components

import com.sun.jna.Memory

const val UNIFFI_CALL_SUCCESS = 0.toByte()
const val UNIFFI_CALL_ERROR = 1.toByte()
const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

private const val UNIFFI_HANDLEMAP_INITIAL = 1L
private const val UNIFFI_HANDLEMAP_DELTA = 2L

/**
 * A system property named after the component overrides the library name; without it the fixed
 * name megazord is used.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

fun initialize() {
    // The native call writes its call status into the argument buffer.
    val uniffiArgs = Memory(UniffiFfiSerializerUniffiRustCallStatus.size())
    UniffiLib.uniffi_ptr_init_rust_components_fn_func_initialize(uniffiArgs)
    val uniffiStatus = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(uniffiArgs))
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiStatus)
}

/**
 * Code 1 lets the caller's handler build the exception from the error buffer, and code 2 becomes
 * an InternalException.
 */
private fun <E : Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus
) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.errorBuf)
    } else if (status.isPanic()) {
        // When the rust code sees a panic, it tries to construct a RustBuffer
        // with the message.  But if that code panics, then it just sends back
        // an empty buffer.
        if (status.errorBuf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.errorBuf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val bindingsContractVersion = 30
    // Eight bytes is one cursor slot, enough for the Int version that native code writes back.
    val uniffiArgs = Memory(8)
    lib.uniffi_ptr_init_rust_components_uniffi_contract_version(uniffiArgs)
    val scaffoldingContractVersion = UniffiFfiSerializerInt.read(UniffiBufferCursor(uniffiArgs))
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib.ensureInitialized()
    UniffiLib.ensureInitialized()
}

private inline fun <T> uniffiRun(block: () -> T): T = block()

/**
 * Destroys the receiver after block, whether block returns or throws, and skips a null receiver;
 * an exception from destroy is swallowed, so it never replaces block's result or exception.
 */
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        block(this)
    } finally {
        try {
            this?.destroy()
        } catch (e: Throwable) {
            // Errors while destroying are ignored.
        }
    }
