/*
 * Launches a request through the registry. The key is looked up in keyToRequestCode, added to
 * launchedKeys, and the code, contract and input go to onLaunch. A key with no request code raises
 * an illegal-state error, and unregister only forwards the key to the registry.
 */
package unnamed

class ActivityResultLauncherImpl(
    @JvmField val registry: ResultRegistry,
    @JvmField val registryKey: String,
    @JvmField val contract: ResultContract<Any?, Any?>,
) : ResultLauncher<Any?>() {
    override fun launch2(input: Any?) {
        val registry = this.registry
        val launchedKeys = registry.launchedKeys
        val requestCode = registry.keyToRequestCode[registryKey]
        if (requestCode != null) {
            val code = (requestCode as Number).toInt()
            launchedKeys.add(registryKey)
            try {
                registry.onLaunch(code, contract, input)
                return
            } catch (e: Exception) {
                // Undoes the add above, so a launch that threw leaves the key unmarked, and then
                // rethrows.
                launchedKeys.remove(registryKey)
                throw e
            }
        }
        Errors.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input,
                ". You must ensure the ActivityResultLauncher is registered before calling launch().")
    }

    override fun unregister() {
        registry.unregister(registryKey)
    }
}
