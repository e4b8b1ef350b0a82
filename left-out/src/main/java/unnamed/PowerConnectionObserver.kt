/*
 * Tracks whether the device is charging. It registers a broadcast receiver on the application
 * context and turns the received actions into true or false states. startTracking and stopTracking
 * register and unregister the same receiver, so a stop has to follow a start. Subclasses can widen
 * the filter or change how intents map to states.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

abstract class PowerConnectionObserver<T>(
    context: Context,
    taskExecutor: TaskExecutor
) : ConstraintStateTracker<T>(context, taskExecutor) {

    @Suppress("UNCHECKED_CAST")
    val receiver = TrackerReceiver(this as PowerConnectionObserver<Any?>)

    final override fun startTracking() {
        WorkLogger.get()
        val tag = ObserverLogTags.receiverTag
        appContext.registerReceiver(receiver, intentFilter())
    }

    final override fun stopTracking() {
        WorkLogger.get()
        val tag = ObserverLogTags.receiverTag

        appContext.unregisterReceiver(receiver)
    }

    open fun intentFilter(): IntentFilter = IntentFilter().apply {
        addAction(BatteryManager.ACTION_CHARGING)
        addAction(BatteryManager.ACTION_DISCHARGING)
    }

    @Suppress("UNCHECKED_CAST")
    open fun handleIntent(intent: Intent) {
        // Intents without an action are ignored, as are actions not matched below. The Boolean
        // states are cast unchecked to T.
        val action = intent.action ?: return

        WorkLogger.get()
        val tag = ChargingLogTags.tag
        when (action) {
            Intent.ACTION_POWER_CONNECTED -> setState(true as T)
            Intent.ACTION_POWER_DISCONNECTED -> setState(false as T)

            BatteryManager.ACTION_DISCHARGING -> setState(false as T)
            BatteryManager.ACTION_CHARGING -> setState(true as T)
        }
    }
}
