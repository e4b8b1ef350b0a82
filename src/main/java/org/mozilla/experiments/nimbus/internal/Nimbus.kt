/*
 * Turns call-status codes into a return or an exception, picks the native library, and at load
 * checks that the library's contract version equals the bindings' own.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory

internal const val UNIFFI_CALL_SUCCESS = 0.toByte()

internal const val UNIFFI_CALL_ERROR = 1.toByte()

internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * A system property named uniffi.component.<name>.libraryOverride replaces the default library
 * name.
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
 * A call error is lifted by the given handler, a panic carries its message only when the error
 * buffer is non-empty, and any other code counts as unknown.
 */
internal inline fun <E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when {
        status.isSuccess() -> return
        status.isError() -> throw errorHandler.lift(status.errorBuf)
        status.isPanic() -> {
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
 * The library writes its version into the scratch memory; a mismatch throws out of the loading
 * object's init.
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val NIMBUS_UNIFFI_CONTRACT_VERSION = 30
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = NIMBUS_UNIFFI_CONTRACT_VERSION
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = Memory(Long.SIZE_BYTES.toLong()).let { memory ->
        lib.uniffi_ptr_nimbus_uniffi_contract_version(memory)
        UniffiFfiSerializerInt.read(UniffiBufferCursor(memory))
    }
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}
