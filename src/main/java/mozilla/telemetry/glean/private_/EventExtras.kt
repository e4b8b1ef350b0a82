package mozilla.telemetry.glean.private_

/**
 * The extras of an event, as the key-value record that is stored with it.
 */
interface EventExtras {
    fun toExtraRecord(): Map<String, String>
}
