/*
 * Binds the experiments component's native entries by JNA direct mapping to the library that
 * findLibraryName picks: the system-property override if set, otherwise megazord. First access to
 * the object registers these natives and then touches IntegrityCheckingUniffiLib, whose
 * initializer registers the contract version function and throws when the library reports a
 * version other than 30, so mismatched builds fail before any entry below is called. The entries
 * come in groups: a constructor for the client, clone and free entries for it and its two helper
 * objects, one entry per client and helper method, and the RustBuffer alloc and free entries.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Native
import com.sun.jna.Pointer

internal object UniffiLib {
    /**
     * Natives must be registered before any call reaches them.
     */
    init {
        // Binds each external fun below to the symbol of the same name in that library, so
        // renaming a declaration breaks its binding.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "nimbus"))
        // The contract version is checked before any call reaches the natives below.
        IntegrityCheckingUniffiLib.ensureInitialized()
    }

    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        // Created on the first read of CLEANER rather than at load; Cleaner.create starts one
        // daemon thread, which then serves every registration made through this instance.
        JavaLangRefCleaner()
    }

    /**
     * Each native entry takes one pointer to a memory block that carries its arguments, and
     * results are written back into it.
     */
    external fun uniffi_ptr_nimbus_fn_clone_nimbusclient(`ptr`: Pointer)

    /**
     * Clone entries for the two helper objects, alongside the client's above; each helper also has
     * its own free entry further down.
     */
    external fun uniffi_ptr_nimbus_fn_clone_nimbusstringhelper(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_clone_nimbustargetinghelper(`ptr`: Pointer)

    /**
     * The client's only constructor entry; the helpers have none, since the client's
     * create_string_helper and create_targeting_helper entries return them.
     */
    external fun uniffi_ptr_nimbus_fn_constructor_nimbusclient_new(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_free_nimbusclient(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_free_nimbusstringhelper(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_free_nimbustargetinghelper(`ptr`: Pointer)

    /**
     * From here to the string helper entries there is one entry per NimbusClientInterface method,
     * named after it in snake case.
     */
    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_advance_event_time(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_apply_pending_experiments(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_clear_events(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_create_string_helper(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_create_targeting_helper(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_dump_state_to_log(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_enroll_in_firefox_lab(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_fetch_experiments(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_active_experiments(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_available_experiments(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_available_firefox_labs(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_experiment_branch(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_experiment_branches(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_experiment_participation(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_feature_config_variables(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_previous_gecko_pref_states(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_get_rollout_participation(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_initialize(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_is_fetch_enabled(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_opt_in_with_branch(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_opt_out(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_record_event(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_record_feature_exposure(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_record_malformed_feature_config(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_record_past_event(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_register_previous_gecko_pref_states(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_reset_enrollments(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_reset_telemetry_identifiers(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_set_experiment_participation(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_set_experiments_locally(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_set_fetch_enabled(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_set_rollout_participation(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_unenroll_for_gecko_pref(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_unenroll_from_all_firefox_labs(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusclient_unenroll_from_firefox_lab(`ptr`: Pointer)

    /**
     * Entries for the two NimbusStringHelperInterface methods, then the two of
     * NimbusTargetingHelperInterface, each named after its method in snake case.
     */
    external fun uniffi_ptr_nimbus_fn_method_nimbusstringhelper_get_uuid(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbusstringhelper_string_format(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbustargetinghelper_eval_jexl(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_fn_method_nimbustargetinghelper_eval_jexl_debug(`ptr`: Pointer)

    /**
     * RustBuffer.alloc and RustBuffer.free call these two with 24-byte blocks laid out as
     * UniffiFfiSerializerRustBuffer reads and writes them.
     */
    external fun uniffi_ptr_nimbus_rustbuffer_alloc(`ptr`: Pointer)

    external fun uniffi_ptr_nimbus_rustbuffer_free(`ptr`: Pointer)
}
