package mozilla.telemetry.glean.internal

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * What every metric is made with: where it belongs, which pings carry it, how long its value
 * lasts and whether it records at all.
 */
data class CommonMetricData(
    var category: String,
    var name: String,
    var sendInPings: List<String>,
    var lifetime: Lifetime,
    var disabled: Boolean,
    var dynamicLabel: String?,
    var event: Boolean,
) {
    constructor(
        category: String,
        name: String,
        sendInPings: List<String>,
        lifetime: Lifetime,
        disabled: Boolean,
    ) : this(category, name, sendInPings, lifetime, disabled, null, false)

    /**
     * The form that Java callers use when they leave arguments to their defaults: bit 5 of the
     * mask leaves out the dynamic label, bit 6 the event flag.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        category: String,
        name: String,
        sendInPings: List<String>,
        lifetime: Lifetime,
        disabled: Boolean,
        dynamicLabel: String?,
        event: Boolean,
        mask: Int,
        marker: DefaultConstructorMarker?,
    ) : this(
        category,
        name,
        sendInPings,
        lifetime,
        disabled,
        if (mask and 32 != 0) null else dynamicLabel,
        if (mask and 64 != 0) false else event,
    )
}
