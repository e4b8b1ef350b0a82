package mozilla.components.service.nimbus.messaging

/**
 * A message ready to be shown: its [data], its [style], the JEXL expressions of its triggers and
 * what was stored about it ([metadata]).
 */
data class Message(
    val id: String,
    val data: MessageData,
    val style: StyleData,
    val triggerIfAll: List<String>,
    val metadata: Metadata,
) {
    /** How often the message was shown and whether it was dismissed. */
    data class Metadata(
        val id: String,
        val displayCount: Int = 0,
        val dismissed: Boolean = false,
    )
}
