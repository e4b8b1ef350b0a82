package mozilla.appservices.remotesettings

/**
 * The app context that records are filtered for. The bindings name no field of it yet, so it
 * carries none across.
 */
class RemoteSettingsContext
