@file:Suppress(
    "ClassName",
    "ktlint:standard:enum-entry-name-case",
    "ktlint:standard:property-naming",
)

package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

/**
 * Every event here has category "messaging", goes only to the events ping and has ping lifetime,
 * so recorded values are cleared once that ping is sent.
 */
object Messaging {


    /**
     * Extra keys for the [malformed] event.
     */
    data class MalformedExtra(
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // A null messageKey is left out of the map entirely, so the event is recorded with no
            // message_key extra rather than an empty value. This key string must match an entry in
            // the allowed-keys list given to the metric below.
            this.messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    /**
     * Event metric `messaging.malformed`.
     * Extra keys: message_key.
     *
     *   This metric is sent in the `events` ping.
     *   Lifetime: ping.
     */
    @get:JvmName("malformed")
    val malformed: EventMetricType<MalformedExtra> by lazy {
        // Built on first access through the lazy delegate. The allowed extra keys, here only
        // message_key, must stay in step with the key written by MalformedExtra.toExtraRecord.
        EventMetricType<MalformedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "malformed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf("message_key")
        )
    }

    /**
     * Extra keys for the [messageClicked] event.
     */
    data class MessageClickedExtra(
        val actionUuid: String? = null,
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Each extra is added independently: with both fields null the record is an empty map,
            // and with only actionUuid set only action_uuid is present.
            this.actionUuid?.let { map["action_uuid"] = it }
            this.messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    /**
     * Event metric `messaging.message_clicked`.
     * Extra keys: action_uuid, message_key.
     *
     *   This metric is sent in the `events` ping.
     *   Lifetime: ping.
     */
    @get:JvmName("messageClicked")
    val messageClicked: EventMetricType<MessageClickedExtra> by lazy {
        // The allowed keys listed last must cover both keys that MessageClickedExtra.toExtraRecord
        // can emit.
        EventMetricType<MessageClickedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf("action_uuid", "message_key")
        )
    }

    /**
     * Extra keys for the [messageDismissed] event.
     */
    data class MessageDismissedExtra(
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // As in the other extras, a null messageKey produces no message_key entry.
            this.messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    /**
     * Event metric `messaging.message_dismissed`.
     * Extra keys: message_key.
     *
     *   This metric is sent in the `events` ping.
     *   Lifetime: ping.
     */
    @get:JvmName("messageDismissed")
    val messageDismissed: EventMetricType<MessageDismissedExtra> by lazy {
        EventMetricType<MessageDismissedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf("message_key")
        )
    }

    /**
     * Extra keys for the [messageExpired] event.
     */
    data class MessageExpiredExtra(
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // As in the other extras, a null messageKey produces no message_key entry.
            this.messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    /**
     * Event metric `messaging.message_expired`.
     * Extra keys: message_key.
     *
     *   This metric is sent in the `events` ping.
     *   Lifetime: ping.
     */
    @get:JvmName("messageExpired")
    val messageExpired: EventMetricType<MessageExpiredExtra> by lazy {
        EventMetricType<MessageExpiredExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_expired",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf("message_key")
        )
    }

    /**
     * Extra keys for the [messageShown] event.
     */
    data class MessageShownExtra(
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    /**
     * Event metric `messaging.message_shown`.
     * Extra keys: message_key.
     *
     *   This metric is sent in the `events` ping.
     *   Lifetime: ping.
     */
    @get:JvmName("messageShown")
    val messageShown: EventMetricType<MessageShownExtra> by lazy {
        EventMetricType<MessageShownExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            listOf("message_key")
        )
    }
}
