/*
 * Binds the search library's native entry points through JNA direct mapping the first time the
 * object is used. It then runs uniffiEnsureInitialized. The argument layout is not in these
 * signatures: the serializers build the buffers each call passes, as RustBuffer.alloc and free
 * show.
 */
package mozilla.appservices.search

import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The search component's native functions. Each takes one buffer that carries its arguments in
 * and its call status and result out.
 */
internal object UniffiLib {
    init {
        // Native.register must run before any external below is called, and the first access to
        // UniffiLib triggers this init block.
        Native.register(UniffiLib::class.java, findLibraryName("search"))
        uniffiEnsureInitialized()
    }

    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        create(UniffiCleaner.Companion)
    }

    /**
     * The body is empty: calling it only forces the init block above to run.
     */
    internal fun ensureInitialized() {
    }

    external fun uniffi_ptr_search_fn_clone_searchengineselector(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_free_searchengineselector(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_constructor_searchengineselector_new(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_method_searchengineselector_filter_engine_configuration(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_method_searchengineselector_filter_engine_configuration_v3(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_method_searchengineselector_set_config_overrides(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_method_searchengineselector_set_search_config(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_method_searchengineselector_set_search_config_v3(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_method_searchengineselector_use_remote_settings_server(`ptr`: Pointer)

    external fun uniffi_ptr_search_fn_method_searchengineselector_use_remote_settings_server_v3(`ptr`: Pointer)

    external fun uniffi_ptr_search_rustbuffer_alloc(`size`: Pointer)

    external fun uniffi_ptr_search_rustbuffer_free(`buf`: Pointer)
}
