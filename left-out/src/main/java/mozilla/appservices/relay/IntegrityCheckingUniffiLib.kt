/*
 * Loads the native relay library through JNA direct mapping and exposes its checksum and
 * contract-version symbols as external functions, each taking a Pointer. The library is registered
 * and its contract version checked inside the object's initializer, so the first access to the
 * object does both.
 */
package mozilla.appservices.relay

import com.sun.jna.Native
import com.sun.jna.Pointer

// Binds the native checksum functions and verifies the UniFFI contract version when loaded.
internal object IntegrityCheckingUniffiLib {
    init {
        // Native.register binds each external fun in this class to the same-named symbol in the
        // library that findLibraryName resolves for "relay".
        Native.register(
            IntegrityCheckingUniffiLib::class.java,
            findLibraryName("relay")
        )
        // Comes after registration because the check is handed this object, whose externals cannot
        // be called until they are bound.
        uniffiCheckContractApiVersion(this)
    }

    /**
     * The empty body still forces the object to load, which runs the init block at most once.
     */
    internal fun ensureInitialized() {}

    external fun uniffi_ptr_relay_checksum_method_relayclient_accept_terms(
        ptr: Pointer,
    )

    external fun uniffi_ptr_relay_checksum_method_relayclient_create_address(
        ptr: Pointer,
    )

    external fun uniffi_ptr_relay_checksum_method_relayclient_fetch_addresses(
        ptr: Pointer,
    )

    external fun uniffi_ptr_relay_checksum_method_relayclient_fetch_profile(
        ptr: Pointer,
    )

    external fun uniffi_ptr_relay_checksum_method_relayremotesettingsclient_should_show_relay(
        ptr: Pointer,
    )

    external fun uniffi_ptr_relay_checksum_constructor_relayclient_new(
        ptr: Pointer,
    )

    external fun uniffi_ptr_relay_checksum_constructor_relayremotesettingsclient_new(
        ptr: Pointer,
    )

    external fun uniffi_ptr_relay_uniffi_contract_version(
        ptr: Pointer,
    )
}
