package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * Binds the contract version function and checks it when loaded, before UniffiLib makes calls.
 */
internal object IntegrityCheckingUniffiLib {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "nimbus"))
        uniffiCheckContractApiVersion(this)
    }

    internal fun ensureInitialized() {
    }

    external fun uniffi_ptr_nimbus_uniffi_contract_version(`ptr`: Pointer)
}
