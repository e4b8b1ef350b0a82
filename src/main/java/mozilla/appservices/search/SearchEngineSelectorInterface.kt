/*
 * Declares what a search engine selector offers: loading a configuration or overrides from a
 * string, attaching a RemoteSettingsService, and filtering the configuration for a user
 * environment. Three of these have V3 variants that use V3 types. SearchEngineSelector implements
 * it.
 */
package mozilla.appservices.search

import java.nio.charset.CharacterCodingException
import mozilla.appservices.remotesettings.RemoteSettingsService

interface SearchEngineSelectorInterface {
    
    /**
     * Only CharacterCodingException is declared here, while the implementation also declares
     * SearchApiException.
     */
    @Throws(CharacterCodingException::class)
    fun setSearchConfig(config: String)
    
    @Throws(CharacterCodingException::class)
    fun setSearchConfigV3(config: String)
    
    @Throws(CharacterCodingException::class)
    fun setConfigOverrides(overrides: String)
    
    fun useRemoteSettingsServer(service: RemoteSettingsService, skipConfigFetch: Boolean)
    
    fun useRemoteSettingsServerV3(service: RemoteSettingsService)
    
    @Throws(CharacterCodingException::class)
    fun filterEngineConfiguration(environment: SearchUserEnvironment): RefinedSearchConfig
    
    @Throws(CharacterCodingException::class)
    fun filterEngineConfigurationV3(environment: SearchUserEnvironmentV3): RefinedSearchConfigV3
    
    companion object
}
