/*
 * Exposes the native library's event-sink functions to Kotlin using a one-buffer calling
 * convention. Each call allocates a single JNA Memory block and writes the lowered arguments into
 * it through a UniffiBufferCursor. It then passes the block to an external function and reads the
 * call status, plus any return value, back from offset 0 of that same block. uniffiCheckCallStatus
 * turns a status into either a normal return or a thrown exception. The byte constants are the
 * status codes that both the calls and the EventSink callbacks write and compare.
 */
package mozilla.appservices.tracing

import com.sun.jna.Memory

/**
 * Returns the system property when it is set and "megazord" otherwise; for componentName "tracing"
 * the key read is "uniffi.component.tracing.libraryOverride".
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

/**
 * Lowers minLevel to a RustBuffer and sink to a Long, writing them in that order, and reads the
 * status before the UInt result.
 */
public fun `registerEventSink`(`minLevel`: EventSinkSpecification, `sink`: EventSink): kotlin.UInt {
    // Arguments and results share one buffer, so it must fit the larger of both layouts
    val argBuffer = Memory(maxOf(
        UniffiFfiSerializerRustBuffer.size() + UniffiFfiSerializerLong.size(),
        UniffiFfiSerializerInt.size() + UniffiFfiSerializerUniffiRustCallStatus.size()
    ))
    val argCursor = UniffiBufferCursor(argBuffer)
    UniffiFfiSerializerRustBuffer.write(argCursor, FfiConverterTypeEventSinkSpecification.lower(`minLevel`))
    UniffiFfiSerializerLong.write(argCursor, FfiConverterTypeEventSink.lower(`sink`))
    // The native side writes its outputs over the argument bytes, so the results are read with a
    // fresh cursor starting at offset 0.
    UniffiLib.uniffi_ptr_tracing_support_fn_func_register_event_sink(argBuffer)
    val returnCursor = UniffiBufferCursor(argBuffer)
    // The status comes before the return value in the output layout, so the read order must stay
    // this way.
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(returnCursor)
    // Throws before the result is lifted, so the Int is only read after a successful call.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return FfiConverterUInt.lift(UniffiFfiSerializerInt.read(returnCursor))
}


/**
 * Uses the same convention with no return value, and the buffer only has to hold the larger of one
 * Int and one status.
 */
public fun `unregisterEventSink`(`sinkId`: kotlin.UInt) {
    val argBuffer = Memory(maxOf(
        UniffiFfiSerializerInt.size(),
        UniffiFfiSerializerUniffiRustCallStatus.size()
    ))
    UniffiFfiSerializerInt.write(UniffiBufferCursor(argBuffer), FfiConverterUInt.lower(`sinkId`))
    UniffiLib.uniffi_ptr_tracing_support_fn_func_unregister_event_sink(argBuffer)
    val status = UniffiFfiSerializerUniffiRustCallStatus.read(UniffiBufferCursor(argBuffer))
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
}


/**
 * CALL_ERROR lets the handler build the exception to throw. Any code outside 0, 1 and 2, for
 * example 3, throws "Unknown rust call status: 3".
 */
private fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when (status.code) {
        UNIFFI_CALL_SUCCESS -> return
        UNIFFI_CALL_ERROR -> throw errorHandler.lift(status.errorBuf)
        UNIFFI_CALL_UNEXPECTED_ERROR -> {
            // A panic may carry its message in errorBuf, or come back with an empty buffer.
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
 * Any contract version other than 30, say 29, throws a RuntimeException before any other native
 * call is made.
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Contract version the bindings were generated for
    val bindings_contract_version = 30
    // Ask the library for its contract version
    val argBuffer = Memory(8L)
    // The library writes its version into the 8-byte block, which is then read back as an Int from
    // offset 0.
    lib.uniffi_ptr_tracing_support_uniffi_contract_version(argBuffer)
    val scaffolding_contract_version = UniffiFfiSerializerInt.read(UniffiBufferCursor(argBuffer))
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Touching each object runs its init block on first use. IntegrityCheckingUniffiLib is initialized
 * first.
 */
public fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib.ensureInitialized()
    UniffiLib.ensureInitialized()
}

/**
 * Runs block on the calling thread and returns its value unchanged.
 */
private fun <T> uniffiRun(block: () -> T): T {
    return block()
}

/**
 * @suppress
 */
public inline fun <T: Disposable?, R> T.use(block: (T) -> R) =
    try {
        // The block's result becomes the value of use, and the finally block still runs if the
        // block throws.
        block(this)
    } finally {
        // Errors from destroy are dropped, so they never replace the block's result or its
        // exception.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }




/**
 * These byte values are compared with UniffiRustCallStatus.code, both in uniffiCheckCallStatus and
 * in the status predicates.
 */
const val UNIFFI_CALL_SUCCESS: Byte = 0

const val UNIFFI_CALL_ERROR: Byte = 1

const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

/**
 * These are the Int counterparts of the call status codes, used for callback results.
 */
const val UNIFFI_CALLBACK_SUCCESS: kotlin.Int = 0

const val UNIFFI_CALLBACK_ERROR: kotlin.Int = 1

const val UNIFFI_CALLBACK_UNEXPECTED_ERROR: kotlin.Int = 2

const val IDX_CALLBACK_FREE: Int = 0

private const val UNIFFI_HANDLEMAP_INITIAL: Long = 1L

private const val UNIFFI_HANDLEMAP_DELTA: Long = 2L
