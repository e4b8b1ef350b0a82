/*
 * Binds this object's external functions to the native "viaduct" library through JNA and runs
 * one-time setup when the object is first used. The init block binds the natives first. It then
 * hands this object to the callback backend and finally calls uniffiEnsureInitialized. The cleaner
 * is created separately, on first read.
 */
package mozilla.appservices.viaduct

import com.sun.jna.Native
import com.sun.jna.Pointer

// Contains loading, initialization code,
// and the FFI Function declarations.
object UniffiLib {
    /**
     * Created on first read rather than in init, so loading the library does not build a cleaner.
     */
    internal val `CLEANER`: UniffiCleaner by lazy { UniffiCleaner.create() }

    init {
        // This must run first: with JNA, calling an external function before it is registered
        // throws UnsatisfiedLinkError.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "viaduct"))
        // Runs after binding, so the natives are already bound when this object is passed as lib.
        uniffiCallbackInterfaceBackend.register(lib = this)

        uniffiEnsureInitialized()
    }

    /**
     * Each native here takes one Pointer and returns Unit, so any data passes through the memory
     * that pointer refers to.
     */
    external fun uniffi_ptr_viaduct_fn_clone_backend(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_free_backend(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_func_allow_android_emulator_loopback(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_func_clear_ohttp_channels(`ptr`: Pointer): Unit

    external
    fun uniffi_ptr_viaduct_fn_func_configure_default_ohttp_channels(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_func_configure_ohttp_channel(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_func_init_backend(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_func_list_ohttp_channels(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_func_send_ohttp_request(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_func_set_global_default_user_agent(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_init_callback_vtable_backend(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_fn_method_backend_send_request(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_rust_future_cancel(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_rust_future_complete(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_rust_future_free(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_rust_future_poll(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_rustbuffer_alloc(`ptr`: Pointer): Unit

    external fun uniffi_ptr_viaduct_rustbuffer_free(`ptr`: Pointer): Unit

    // No-op; calling it only forces this object's initializer to run.
    internal fun ensureInitialized() {
    }
}
