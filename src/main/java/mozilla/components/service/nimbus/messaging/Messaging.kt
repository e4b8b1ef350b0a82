package mozilla.components.service.nimbus.messaging

import android.content.SharedPreferences
import org.mozilla.experiments.nimbus.Variables
import unnamed.DispatchThunk
import unnamed.MessagingProviderFactory
import unnamed.MessagingTaskSupplier
import unnamed.MultiTaskSupplier
import unnamed.SearchWidgetPinner

/**
 * The messaging feature: the in-app messages by id, the named triggers (JEXL expressions) that
 * messages refer to, and the named styles. Keys that the variables do not set keep the defaults.
 */
class Messaging(private val variables: Variables, private val prefs: SharedPreferences?) {
    @Suppress("UNCHECKED_CAST")
    val messages: Map<String, MessageData> by lazy(MultiTaskSupplier(this, 1) as () -> Map<String, MessageData>)

    @Suppress("UNCHECKED_CAST")
    val triggers: Map<String, String> by lazy(MessagingTaskSupplier(this, 2) as () -> Map<String, String>)

    @Suppress("UNCHECKED_CAST")
    val styles: Map<String, StyleData> by lazy(MessagingProviderFactory(this, 0) as () -> Map<String, StyleData>)

    companion object {
        /** The messages by id, as the variables give them. */
        @JvmStatic
        fun g(messaging: Messaging): Map<String, MessageData> =
            messaging.variables.getVariablesMap("messages")?.mapValues { MessageData(it.value) } ?: mapOf()

        @JvmStatic
        fun h(messaging: Messaging): Map<String, String> =
            mapOf("ALWAYS" to "true") + (messaging.variables.getStringMap("triggers") ?: mapOf())

        @JvmStatic
        fun i(messaging: Messaging): Map<String, StyleData> =
            mapOf("DEFAULT" to StyleData(null)) + (messaging.variables.getVariablesMap("styles")?.mapValues { StyleData(it.value) } ?: mapOf())

        /** The priority by which [style] ranks a message against the others. */
        @JvmStatic
        fun j(style: StyleData): Int = style.priority
    }
}

/** One in-app message as the feature defines it; by default shown on the home screen to everyone. */
class MessageData(private val variables: Variables) {
    val surface: String by lazy { variables.getString("surface") ?: "homescreen" }

    val text: String by lazy { variables.getString("text") ?: "" }

    @Suppress("UNCHECKED_CAST")
    val style: String by lazy(DispatchThunk(this, 1) as () -> String)

    @Suppress("UNCHECKED_CAST")
    val triggerIfAll: List<String> by lazy(SearchWidgetPinner(this, 2) as () -> List<String>)

    companion object {
        @JvmStatic
        fun k(data: MessageData): List<String> = data.variables.getStringList("trigger-if-all") ?: listOf("ALWAYS")

        @JvmStatic
        fun i(data: MessageData): String = data.variables.getString("style") ?: "DEFAULT"
    }
}

/** How a message ranks against the others and how often it is shown at most. */
class StyleData(private val variables: Variables?) {
    val priority: Int by lazy { variables?.getInt("priority") ?: 50 }

    val maxDisplayCount: Int by lazy { variables?.getInt("max-display-count") ?: 5 }
}

/** The experiments client's own settings feature. */
class NimbusSystem(private val variables: Variables, private val prefs: SharedPreferences?)
