/*
 * Binds the native "tabs" library to the external functions declared here through JNA direct
 * mapping, the first time the object is accessed. The init block registers the library and then
 * runs the initialization checks of this package and of sync15. A failure in any of these steps
 * fails the object's initialization, so no native call can run on a partly set up binding. CLEANER
 * is created separately and lazily on first access, and one instance is shared after that.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
object UniffiLib {
    /**
     * This is a lazy property, so it is built under a lock on first use rather than in init. Every
     * later read returns the same instance.
     */
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    init {
        // This call must come before anything that calls an external function. It binds each
        // external fun of this class to the symbol with the same name in the library that
        // findLibraryName("tabs") resolves. If loading fails, the object's initialization fails
        // with it.
        Native.register(UniffiLib::class.java, findLibraryName("tabs"))
        // This runs after register because the external functions are bound only from that point.
        uniffiEnsureInitialized()
        // This also initializes the sync15 package, so both packages are ready once this object
        // is.
        mozilla.appservices.sync15.uniffiEnsureInitialized()
    }

    // Accessing the object is enough to run its initializer.
    internal fun ensureInitialized() {}

    /**
     * These declarations have no Kotlin body; the native symbols bound by register in init supply
     * them.
     */
    external fun uniffi_ptr_tabs_fn_clone_remotecommandstore(ptr: Pointer)
    external fun uniffi_ptr_tabs_fn_free_remotecommandstore(ptr: Pointer)
    external fun uniffi_ptr_tabs_fn_method_remotecommandstore_add_remote_command(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_remotecommandstore_add_remote_command_at(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_remotecommandstore_get_unsent_commands(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_remotecommandstore_remove_remote_command(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_remotecommandstore_set_pending_command_sent(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_clone_tabsbridgedengine(ptr: Pointer)
    external fun uniffi_ptr_tabs_fn_free_tabsbridgedengine(ptr: Pointer)
    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_apply(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_ensure_current_sync_id(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_last_sync(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_reset(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_reset_last_sync(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_reset_sync_id(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_set_clients(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_set_uploaded(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_store_incoming(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_sync_finished(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_sync_id(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_sync_started(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsbridgedengine_wipe(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_clone_tabsstore(ptr: Pointer)
    external fun uniffi_ptr_tabs_fn_constructor_tabsstore_new(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_free_tabsstore(ptr: Pointer)
    external fun uniffi_ptr_tabs_fn_method_tabsstore_bridged_engine(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsstore_close_connection(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsstore_get_all(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsstore_new_remote_command_store(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsstore_register_with_sync_manager(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsstore_set_local_tabs(ptr: Pointer)

    external fun uniffi_ptr_tabs_fn_method_tabsstore_set_local_tabs_info(ptr: Pointer)

    /**
     * Like every declaration above, these take a single Pointer and return nothing.
     */
    external fun uniffi_ptr_tabs_rust_future_cancel(ptr: Pointer)
    external fun uniffi_ptr_tabs_rust_future_complete(ptr: Pointer)
    external fun uniffi_ptr_tabs_rust_future_free(ptr: Pointer)
    external fun uniffi_ptr_tabs_rust_future_poll(ptr: Pointer)
    external fun uniffi_ptr_tabs_rustbuffer_alloc(ptr: Pointer)
    external fun uniffi_ptr_tabs_rustbuffer_free(ptr: Pointer)
}
