package mozilla.telemetry.glean.internal

/**
 * The unit a memory size is reported in.
 */
enum class MemoryUnit {
    KILOBYTE,
}
