package mozilla.appservices.init_rust_components

import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.

internal object IntegrityCheckingUniffiLib {
    init {
        // Binds the external functions below before the version check calls one of them.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "init_rust_components"))
        
        // This runs once, on first use of the object; a mismatch makes that initialization fail.
        uniffiCheckContractApiVersion(this)
    }

    internal fun ensureInitialized() {
        // Methods in this object are here to ensure that the init
        // block is run
    }

    external fun uniffi_ptr_init_rust_components_checksum_func_initialize(
        args: Pointer
    )

    external fun uniffi_ptr_init_rust_components_uniffi_contract_version(
        args: Pointer
    )
}
