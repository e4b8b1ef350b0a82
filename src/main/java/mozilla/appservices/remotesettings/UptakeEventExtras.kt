package mozilla.appservices.remotesettings

/**
 * What the Rust side reports to the telemetry about one sync. The bindings name no field of it
 * yet, so it carries none across.
 */
class UptakeEventExtras
