/*
 * A zero-argument function object whose result depends on the byte fixed at construction. Each
 * invoke call builds a new object rather than reusing an earlier one, and results are typed Any,
 * so callers cast them.
 */
package org.mozilla.focus.GleanMetrics

import android.os.Handler
import android.os.Looper

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventMetricType

/**
 * Id 0 builds the in-app default browser event; any other id yields a main-thread Handler.
 */
class SetDefaultBrowserLambda0(val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        // The byte is widened to Int before matching, so negative values also reach the else
        // branch.
        return when (classId.toInt()) {
            // The event goes into the events ping with PING lifetime, and its extras allow only
            // the is_default key.
            0 -> EventMetricType<SetDefaultBrowser.FromAppSettingsExtra>(
            CommonMetricData(
                category = "set_default_browser",
                name = "from_app_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true
            ),
            listOf(
                "is_default"
            )
        )
            else -> Handler(Looper.getMainLooper())
        }
    }
}
