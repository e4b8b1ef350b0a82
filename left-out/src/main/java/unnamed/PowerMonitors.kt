/*
 * Builds the charging, battery-level and power-connection monitors once, plus a legacy power
 * monitor below API 28. Each monitor is bound to the application context and the shared task
 * executor.
 */
package unnamed

import android.content.Context
import android.os.Build

import java.util.Objects

/**
 * Holds the monitors created from the application context.
 */
class PowerMonitors(val context: Context, taskExecutor: TaskExecutor) {

    /**
     * requireNonNull throws a NullPointerException during construction if the context returns no
     * application context.
     */
    val chargingMonitor: ConstraintStateTracker<Boolean> =
        ChargingMonitor(Objects.requireNonNull(context.applicationContext), taskExecutor)

    val batteryLevelMonitor = BatteryLevelMonitor(Objects.requireNonNull(context.applicationContext), taskExecutor)

    /**
     * Only created below API 28; null otherwise.
     */
    val legacyPowerMonitor: LegacyPowerMonitor? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val tag = LegacyPowerLogTags.tag
        LegacyPowerMonitor(context.applicationContext, taskExecutor)
    } else {
        null
    }

    val powerConnectionMonitor: ConstraintStateTracker<Boolean> =
        PowerConnectionMonitor(Objects.requireNonNull(context.applicationContext), taskExecutor)
}
