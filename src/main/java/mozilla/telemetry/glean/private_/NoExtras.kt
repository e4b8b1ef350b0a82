package mozilla.telemetry.glean.private_

/**
 * The extras of an event that takes none.
 */
class NoExtras : EventExtras {
    override fun toExtraRecord(): Map<String, String> = emptyMap()
}
