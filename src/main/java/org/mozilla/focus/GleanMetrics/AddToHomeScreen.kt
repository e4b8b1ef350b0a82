/*
 * Holds the add-to-home-screen dialog event metrics, each built lazily on first access and exposed
 * to Java as static getters through @JvmStatic and JvmName.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.GleanMetricsFactory
import unnamed.CancelButtonTappedInitializer
import unnamed.DialogDisplayedInitializer

@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object AddToHomeScreen {

    /**
     * The cast gives lazy an initializer whose result type matches the declared
     * EventMetricType<AddButtonTappedExtra>.
     */
    @JvmStatic
    @get:JvmName("addButtonTapped")
    val addButtonTapped: mozilla.telemetry.glean.private_.EventMetricType<AddButtonTappedExtra> by lazy(
        GleanMetricsFactory(0) as () -> mozilla.telemetry.glean.private_.EventMetricType<AddButtonTappedExtra>
    )
    /**
     * hasEditedTitle maps to has_edited_title as "true" or "false", and is left out of the map
     * when null.
     */
    data class AddButtonTappedExtra(
        val hasEditedTitle: Boolean?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()

            this.hasEditedTitle?.let { map["has_edited_title"] = it.toString() }

            return map
        }
    }

    @JvmStatic
    @get:JvmName("cancelButtonTapped")
    val cancelButtonTapped: mozilla.telemetry.glean.private_.EventMetricType<NoExtras> by lazy(
        CancelButtonTappedInitializer(0)
    )

    @JvmStatic
    @get:JvmName("dialogDisplayed")
    val dialogDisplayed: mozilla.telemetry.glean.private_.EventMetricType<NoExtras> by lazy(
        DialogDisplayedInitializer(0)
    )
}
