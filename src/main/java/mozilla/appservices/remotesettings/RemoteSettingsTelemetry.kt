package mozilla.appservices.remotesettings

/**
 * Receives the uptake events of the Rust side; the app or the Rust side may implement it.
 */
interface RemoteSettingsTelemetry {
    fun reportUptake(`extras`: UptakeEventExtras)
}
