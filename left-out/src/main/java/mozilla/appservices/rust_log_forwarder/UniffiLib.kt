package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLib {
    external fun uniffi_ptr_rust_log_forwarder_fn_init_callback_vtable_appserviceslogger(`callbackStruct`: Pointer)
    external fun uniffi_ptr_rust_log_forwarder_fn_func_set_logger(`logger`: Pointer)
    external fun uniffi_ptr_rust_log_forwarder_fn_func_set_max_level(`level`: Pointer)
    external fun uniffi_ptr_rust_log_forwarder_rustbuffer_alloc(`ptr`: Pointer) /*No return value*/
    external fun uniffi_ptr_rust_log_forwarder_rustbuffer_free(`ptr`: Pointer) /*No return value*/
    external fun uniffi_ptr_rust_log_forwarder_rust_future_poll(`ptr`: Pointer) /*No return value*/
    external fun uniffi_ptr_rust_log_forwarder_rust_future_cancel(`ptr`: Pointer) /*No return value*/
    external fun uniffi_ptr_rust_log_forwarder_rust_future_free(`ptr`: Pointer) /*No return value*/
    external fun uniffi_ptr_rust_log_forwarder_rust_future_complete(`ptr`: Pointer) /*No return value*/
    init {
        // Binds the external functions first, because registering the callback interface below
        // already calls one of them.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "rust_log_forwarder"))
        
        // Loading the UniffiLib JNA interface has the side-effect of registering each callback with 
        // the Rust side.
        // Rust will call these when required.
        uniffiCallbackInterfaceAppServicesLogger.register(this)
        
        // Runs once, since a Kotlin object's init block executes only on first access to the
        // object.
        uniffiEnsureInitialized()
    }
    
    /**
     * Any call here touches the object, which forces the init block to load the library and
     * register the callbacks if that has not happened yet.
     */
    internal fun ensureInitialized() {
        // Only need an empty function body since the work is done in the `init` block above.
        //
        // However, internal libraries are allowed to call this to ensure that the library is
        // loaded.
    }
    
}
