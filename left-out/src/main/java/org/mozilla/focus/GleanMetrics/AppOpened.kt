/*
 * Groups the app-opened event metrics, each built lazily on first access by the initializer passed
 * to lazy. browseIntent, fromLauncherSiteShortcut and textSelectionIntent record no extras, while
 * fromIcons and shareIntent each carry their own extras class that turns nullable fields into
 * string keys.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.FromLauncherSiteShortcutInitializer
import unnamed.OpenLinksSettingChangedInitializer
import unnamed.RemoteDebugSettingChangedInitializer
import unnamed.ShareIntentFactory
import unnamed.TextSelectionIntentInitializer

@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object AppOpened {

    /**
     * NoExtras means events from this metric are recorded without any extra keys.
     */
    @get:JvmName("browseIntent")
    val browseIntent: mozilla.telemetry.glean.private_.EventMetricType<NoExtras> by lazy(
        OpenLinksSettingChangedInitializer(1)
    )

    @get:JvmName("fromIcons")
    val fromIcons: mozilla.telemetry.glean.private_.EventMetricType<FromIconsExtra> by lazy(
        RemoteDebugSettingChangedInitializer(2)
    )
    /**
     * openType is passed through unchanged as open_type, and a null openType leaves the map empty.
     */
    data class FromIconsExtra(
        val openType: String?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()

            this.openType?.let { map["open_type"] = it }

            return map
        }
    }

    @get:JvmName("fromLauncherSiteShortcut")
    val fromLauncherSiteShortcut: mozilla.telemetry.glean.private_.EventMetricType<NoExtras> by lazy(
        FromLauncherSiteShortcutInitializer(0)
    )

    @get:JvmName("shareIntent")
    val shareIntent: mozilla.telemetry.glean.private_.EventMetricType<ShareIntentExtra> by lazy(
        ShareIntentFactory(0)
    )
    /**
     * isSearch becomes the string "true" or "false" under is_search, and is left out when null.
     */
    data class ShareIntentExtra(
        val isSearch: Boolean?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()

            this.isSearch?.let { map["is_search"] = it.toString() }

            return map
        }
    }

    @get:JvmName("textSelectionIntent")
    val textSelectionIntent: mozilla.telemetry.glean.private_.EventMetricType<NoExtras> by lazy(
        TextSelectionIntentInitializer(0)
    )
}
