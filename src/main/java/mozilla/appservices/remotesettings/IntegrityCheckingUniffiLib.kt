package mozilla.appservices.remotesettings

import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * Binds the contract version function and checks it when loaded, before UniffiLib makes calls.
 */
internal object IntegrityCheckingUniffiLib {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "remote_settings"))
        uniffiCheckContractApiVersion(this)
    }

    internal fun ensureInitialized() {
    }

    external fun uniffi_ptr_remote_settings_uniffi_contract_version(`ptr`: Pointer)
}
