/*
 * Binds the external functions to the library chosen by findLibraryName("tracing") through JNA
 * direct mapping. Each external takes one pointer to a block that holds both inputs and outputs.
 * The init block registers the library first, then the EventSink callback vtable, and then runs
 * the shared initializer. The empty ensureInitialized exists so that calling it triggers this
 * init.
 */
package mozilla.appservices.tracing

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLib {
    init {
        // Registration must come before any external call, including the vtable setup on the next
        // line.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "tracing"))
        uniffiCallbackInterfaceEventSink.register(lib = this)
        uniffiEnsureInitialized()
    }

    internal fun ensureInitialized() {}

    external fun uniffi_ptr_tracing_support_fn_func_register_event_sink(argBuffer: Pointer)
    external fun uniffi_ptr_tracing_support_fn_func_unregister_event_sink(argBuffer: Pointer)
    external fun uniffi_ptr_tracing_support_fn_init_callback_vtable_eventsink(argBuffer: Pointer)
    external fun uniffi_ptr_tracing_support_rust_future_cancel(argBuffer: Pointer)
    external fun uniffi_ptr_tracing_support_rust_future_complete(argBuffer: Pointer)
    external fun uniffi_ptr_tracing_support_rust_future_free(argBuffer: Pointer)
    external fun uniffi_ptr_tracing_support_rust_future_poll(argBuffer: Pointer)
    external fun uniffi_ptr_tracing_support_rustbuffer_alloc(argBuffer: Pointer)
    external fun uniffi_ptr_tracing_support_rustbuffer_free(argBuffer: Pointer)

}
