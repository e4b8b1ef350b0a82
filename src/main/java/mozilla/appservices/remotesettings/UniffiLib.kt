/*
 * Binds the remote_settings native functions to Kotlin through JNA direct mapping and owns the
 * library-wide cleaner. Its initializer loads the library, registers the telemetry callback
 * interface and then calls uniffiEnsureInitialized, so the first access to this object performs
 * all three in that order. Every external function takes one Pointer and returns nothing. As
 * RustBuffer.alloc shows, inputs are written into the pointed-to block, and results are read back
 * from that same block after the call.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLib {
    init {
        // Native.register binds each external function below to the native symbol of the same
        // name, in the library chosen by findLibraryName.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "remote_settings"))
        // Receives this object, whose external functions were bound by the preceding line.
        uniffiCallbackInterfaceRemoteSettingsTelemetry.register(this)
        
        // Calling back into UniffiLib.ensureInitialized from inside this initializer does not
        // restart it. The JVM treats a recursive initialization request from the same thread as
        // already in progress, and the empty method simply returns.
        uniffiEnsureInitialized()
    }

    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        create(UniffiCleaner.Companion)
    }

    /**
     * The body is empty; a call still forces the object's initializer to run first.
     */
    internal fun ensureInitialized() {

    }

    external fun uniffi_ptr_remote_settings_fn_clone_remotesettingstelemetry(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_free_remotesettingstelemetry(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingstelemetry_report_uptake(`ptr`: Pointer)

    /**
     * Used by RustBuffer.alloc: the block holds the requested size on entry and the new buffer's
     * three fields on return.
     */
    external fun uniffi_ptr_remote_settings_rustbuffer_alloc(`size`: Pointer)

    /**
     * Used by RustBuffer.free, which writes the buffer's three fields into a 24-byte block before
     * the call.
     */
    external fun uniffi_ptr_remote_settings_rustbuffer_free(`buf`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_init_callback_vtable_remotesettingstelemetry(`vtable`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_clone_remotesettingsservice(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_free_remotesettingsservice(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_constructor_remotesettingsservice_new(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsservice_client_url(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsservice_make_client(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsservice_set_telemetry(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsservice_sync(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsservice_update_config(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_rust_future_poll(`handle`: Pointer)

    external fun uniffi_ptr_remote_settings_rust_future_cancel(`handle`: Pointer)

    external fun uniffi_ptr_remote_settings_rust_future_free(`handle`: Pointer)

    external fun uniffi_ptr_remote_settings_rust_future_complete(`handle`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_clone_remotesettingsclient(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_free_remotesettingsclient(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsclient_collection_name(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_records(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_records_map(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_attachment(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsclient_sync(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsclient_get_last_modified_timestamp(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsclient_reset_storage(`ptr`: Pointer)

    external fun uniffi_ptr_remote_settings_fn_method_remotesettingsclient_shutdown(`ptr`: Pointer)


}
