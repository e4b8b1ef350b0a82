/*
 * Holds the two erase-shortcut event metrics, built lazily on first access, each paired with an
 * extras class that carries the number of opened tabs.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import unnamed.EraseOpenButtonTappedInitializer
import unnamed.JustEraseButtonTappedInitializer

@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object AppShortcuts {

    @get:JvmName("eraseOpenButtonTapped")
    val eraseOpenButtonTapped: mozilla.telemetry.glean.private_.EventMetricType<EraseOpenButtonTappedExtra> by lazy(
        EraseOpenButtonTappedInitializer(0)
    )
    /**
     * openedTabs is stored as its decimal string, so 3 becomes opened_tabs="3", and a null count
     * adds no key.
     */
    data class EraseOpenButtonTappedExtra(
        val openedTabs: Int?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()

            this.openedTabs?.let { map["opened_tabs"] = it.toString() }

            return map
        }
    }

    @get:JvmName("justEraseButtonTapped")
    val justEraseButtonTapped: mozilla.telemetry.glean.private_.EventMetricType<JustEraseButtonTappedExtra> by lazy(
        JustEraseButtonTappedInitializer(0)
    )
    /**
     * Same mapping as EraseOpenButtonTappedExtra, so both events report opened_tabs in the same
     * form.
     */
    data class JustEraseButtonTappedExtra(
        val openedTabs: Int?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()

            this.openedTabs?.let { map["opened_tabs"] = it.toString() }

            return map
        }
    }
}
