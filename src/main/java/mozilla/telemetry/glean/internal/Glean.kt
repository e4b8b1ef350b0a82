package mozilla.telemetry.glean.internal

/**
 * Returns the name of the native library for a component.
 *
 * @param componentName The name of the component.
 * @return The library name set by the override property, or `megazord`.
 */
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

/**
 * Fails unless the native library speaks the contract version these bindings were made for.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    val bindingsContractVersion = 29
    val scaffoldingContractVersion = lib.ffi_glean_core_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Checks the status of an RustCallStatus from the UniFFI scaffolding.
 *
 * @param handler A [UniffiRustCallStatusErrorHandler] to handle the error.
 * @param status A [UniffiRustCallStatus] returned by all UniFFI Rust scaffolding calls.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <E : kotlin.Exception> uniffiCheckCallStatus(handler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when {
        status.isSuccess() -> return
        status.isError() -> throw handler.lift(status.error_buf)
        status.isPanic() -> {
            // A non-empty error buffer carries the panic message.
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Makes a call that returns no error type of its own, and checks its status.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return result
}

internal const val UNIFFI_CALL_SUCCESS: Byte = 0

internal const val UNIFFI_CALL_ERROR: Byte = 1

internal const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
