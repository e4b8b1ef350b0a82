package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.NoReasonCodes
import mozilla.telemetry.glean.private_.PingType

/**
 * This file is reserved for ping definitions.
 */
object Pings {
    /**
     * Usage deletion request ping.
     */
    @JvmStatic
    @get:JvmName("usageDeletionRequest")
    val usageDeletionRequest = PingType<Any>(
        name = "usage-deletion-request",
        includeClientId = false,
        sendIfEmpty = true,
        preciseTimestamps = true,
        includeInfoSections = false,
        enabled = false,
        schedulesPings = emptyList(),
        reasonCodes = listOf("set_upload_enabled"),
        followsCollectionEnabled = false,
        uploaderCapabilities = emptyList()
    )

    /**
     * Usage reporting ping.
     */
    @JvmStatic
    @get:JvmName("usageReporting")
    val usageReporting = PingType<Any>(
        name = "usage-reporting",
        includeClientId = false,
        sendIfEmpty = true,
        preciseTimestamps = true,
        includeInfoSections = false,
        enabled = false,
        schedulesPings = emptyList(),
        reasonCodes = listOf("active", "dirty_startup", "inactive"),
        followsCollectionEnabled = false,
        uploaderCapabilities = emptyList()
    )

    /**
     * Activation ping
     */
    @JvmStatic
    @get:JvmName("activation")
    val activation = PingType<NoReasonCodes>(
        name = "activation",
        includeClientId = false,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = emptyList(),
        reasonCodes = emptyList(),
        followsCollectionEnabled = true,
        uploaderCapabilities = emptyList()
    )
}
