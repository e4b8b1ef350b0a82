package mozilla.appservices.init_rust_components

import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.

internal object UniffiLib {
    init {
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "init_rust_components"))
        // Runs after registration and also loads IntegrityCheckingUniffiLib, so the contract
        // version is checked whenever this object loads.
        uniffiEnsureInitialized()
    }

    internal fun ensureInitialized() {
        // Methods in this object are here to ensure that the init
        // block is run
    }

    /**
     * Each function takes one argument buffer; arguments and results are serialized into it.
     */
    external fun uniffi_ptr_init_rust_components_fn_func_initialize(args: Pointer)

    external fun uniffi_ptr_init_rust_components_rust_future_cancel(args: Pointer)

    external fun uniffi_ptr_init_rust_components_rust_future_complete(args: Pointer)

    external fun uniffi_ptr_init_rust_components_rust_future_free(args: Pointer)

    external fun uniffi_ptr_init_rust_components_rust_future_poll(args: Pointer)

    external fun uniffi_ptr_init_rust_components_rustbuffer_alloc(args: Pointer)

    external fun uniffi_ptr_init_rust_components_rustbuffer_free(args: Pointer)
}
