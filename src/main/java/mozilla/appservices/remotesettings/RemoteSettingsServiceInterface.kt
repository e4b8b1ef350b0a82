/*
 * Declares the five remote-settings service operations that RemoteSettingsService implements by
 * forwarding each one to native code.
 */
package mozilla.appservices.remotesettings

public interface RemoteSettingsServiceInterface {
    
    fun `clientUrl`(): kotlin.String
    
    fun `makeClient`(`collectionName`: kotlin.String): RemoteSettingsClient
    
    fun `setTelemetry`(`telemetry`: RemoteSettingsTelemetry)
    
    @Throws(RemoteSettingsException::class)
    fun `sync`(): List<kotlin.String>
    
    fun `updateConfig`(`config`: RemoteSettingsConfig)
    
    companion object
}
