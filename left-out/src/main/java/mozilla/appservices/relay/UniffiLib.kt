/*
 * Binds the relay native library's entry points and runs setup for this package and the
 * remote-settings package when the object first loads. Every entry point takes one pointer to a
 * memory block. Callers write the arguments into the block and make the call. They then read the
 * call status and the result back from the start of the block, as the client constructor and
 * shouldShowRelay do.
 */
package mozilla.appservices.relay

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLib {
    init {
        // JNA maps each external function below to the symbol of the same name in the library
        // found for the given name.
        Native.register(UniffiLib::class.java, findLibraryName("relay"))
        uniffiEnsureInitialized()
        mozilla.appservices.remotesettings.uniffiEnsureInitialized()
    }

    /**
     * Built lazily, so the cleaner exists only once the first object registers cleanup.
     */
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    /**
     * Has no body. Calling it only touches the object, which runs the init block on first access.
     */
    internal fun ensureInitialized() {}

    external fun uniffi_ptr_relay_fn_clone_relayclient(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_clone_relayremotesettingsclient(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_constructor_relayclient_new(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_constructor_relayremotesettingsclient_new(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_free_relayclient(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_free_relayremotesettingsclient(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_method_relayclient_accept_terms(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_method_relayclient_create_address(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_method_relayclient_fetch_addresses(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_method_relayclient_fetch_profile(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_fn_method_relayremotesettingsclient_should_show_relay(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_rust_future_cancel(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_rust_future_complete(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_rust_future_free(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_rust_future_poll(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_rustbuffer_alloc(pointer: Pointer): Unit

    external fun uniffi_ptr_relay_rustbuffer_free(pointer: Pointer): Unit
}
