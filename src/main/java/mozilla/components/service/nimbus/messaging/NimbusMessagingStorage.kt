package mozilla.components.service.nimbus.messaging

import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.NimbusTargetingHelperInterface

/**
 * The in-app messages of the messaging feature: which may still be shown, and which of them a
 * surface shows next, as their triggers (evaluated by [helper]) allow.
 */
class NimbusMessagingStorage(
    private val metadataStorage: MessageMetadataStorage,
    private val helper: NimbusTargetingHelperInterface,
    private val messagingFeature: FeatureHolder<Messaging> = FxNimbusMessaging.features.messaging,
) {
    /**
     * The messages that are neither dismissed nor shown their style's maximum times, highest
     * priority first. A message whose style or triggers the feature does not name is left out.
     */
    fun getMessages(): List<Message> {
        val feature = messagingFeature.value()
        return feature.messages.mapNotNull { (id, data) ->
            val style = feature.styles[data.style] ?: return@mapNotNull null
            val triggers = data.triggerIfAll.map { feature.triggers[it] ?: return@mapNotNull null }
            val metadata = metadataStorage.getMetadata(id)
            if (metadata.dismissed || metadata.displayCount >= style.maxDisplayCount) {
                null
            } else {
                Message(id, data, style, triggers, metadata)
            }
        }.sortedByDescending { it.style.priority }
    }

    /** The first of [availableMessages] for [surface] whose triggers all evaluate true, or null. */
    fun getNextMessage(surface: String, availableMessages: List<Message>): Message? =
        availableMessages.firstOrNull { message ->
            message.data.surface == surface && message.triggerIfAll.all { helper.evalJexl(it) }
        }

    /** Counts one more showing of [message]. */
    fun onMessageDisplayed(message: Message) {
        val metadata = metadataStorage.getMetadata(message.id)
        metadataStorage.updateMetadata(metadata.copy(displayCount = metadata.displayCount + 1))
    }

    /** Stores that [message] was dismissed. */
    fun onMessageDismissed(message: Message) {
        metadataStorage.updateMetadata(metadataStorage.getMetadata(message.id).copy(dismissed = true))
    }
}
