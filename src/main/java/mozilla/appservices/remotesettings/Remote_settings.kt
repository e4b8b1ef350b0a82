/*
 * Shared plumbing for the remote_settings bindings. It defines the status codes passed across the
 * native boundary and picks the native library name and the cleaner implementation. It turns a
 * call status into either a normal return or a thrown exception, and checks at startup that the
 * native library reports the same contract version. It also provides a use helper that tears down
 * a non-null Disposable after its block, even when the block throws.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Memory
import kotlin.contracts.contract

internal const val UNIFFI_CALL_SUCCESS = 0.toByte()

internal const val UNIFFI_CALL_ERROR = 1.toByte()

internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

internal const val UNIFFI_CALLBACK_SUCCESS = 0

internal const val UNIFFI_CALLBACK_ERROR = 1

internal const val UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2

internal const val IDX_CALLBACK_FREE = 0

internal fun create(
    companion: UniffiCleaner.Companion,
): UniffiCleaner {
    // Probing for java.lang.ref.Cleaner by name picks the JDK cleaner where that class exists; on
    // runtimes without it, the ClassNotFoundException routes to the JNA-based cleaner.
    try {
        Class.forName("java.lang.ref.Cleaner")
        // Use the java.lang.ref.Cleaner implementation
        return JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        // Use the default UniffiJnaCleaner implementation
        return UniffiJnaCleaner()
    }
}
private val UNIFFI_HANDLEMAP_DELTA = 2L

private val UNIFFI_HANDLEMAP_INITIAL = 1L

@Synchronized
internal fun findLibraryName(componentName: String): String {
    // A system property such as uniffi.component.remote_settings.libraryOverride replaces the
    // default name; without it, the component loads from the shared megazord library.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

internal inline fun <E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // Code 0 returns normally, and code 1 is turned into E by the handler, which receives the
    // error buffer. Code 2 carries an optional message, so a panic with len 0 becomes "Rust
    // panic". Any other code, e.g. 5, becomes "Unknown rust call status: 5".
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

internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val REMOTE_SETTINGS_UNIFFI_CONTRACT_VERSION = 30
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = REMOTE_SETTINGS_UNIFFI_CONTRACT_VERSION
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = Memory(Long.SIZE_BYTES.toLong()).let { memory ->
        lib.uniffi_ptr_remote_settings_uniffi_contract_version(memory)
        UniffiFfiSerializerInt.read(UniffiBufferCursor(memory))
    }
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Touching both objects forces their initializers to run, which loads the native library before
 * any other binding call.
 */
public fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib.ensureInitialized()
    UniffiLib.ensureInitialized()
}

private inline fun <T> uniffiRun(block: () -> T): T {
  return block()
}

@OptIn(kotlin.contracts.ExperimentalContracts::class)
public inline fun <T: Disposable?, R> T.use(block: (T) -> R): R {
    // The contract lets the compiler treat block as run exactly once, so a val can be assigned
    // inside it.
    contract {
        callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
    }

    return try {
        block(this)
    } finally {
        // Destroy runs even when block throws, and any error from it is dropped, so the block's
        // result or exception is what escapes; a null receiver skips destroy.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }
}
