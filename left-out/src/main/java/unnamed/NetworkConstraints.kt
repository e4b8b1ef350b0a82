/*
 * Builds the constraint controller list from the given monitors. Three power-related controllers
 * always come first. On API 28 and above one ConnectivityManager-based controller follows; below
 * that, four controllers that share the legacy monitor are added.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Build

class NetworkConstraints(monitors: PowerMonitors) {

  val constraints: ArrayList<ConstraintController>

  init {
    val tag = ConstraintTags.TAG
    val controllers = arrayListOf<ConstraintController>(
      ChargingConstraint(monitors.chargingMonitor),
      BatteryLevelConstraint(monitors.batteryMonitor),
      PowerConnectionConstraint(monitors.powerConnectionMonitor),
    )

    if (Build.VERSION.SDK_INT >= 28) {
      // The service is looked up by its string name and cast, so any other type returned would
      // throw ClassCastException.
      controllers.add(ConnectivityApi28Constraint(monitors.context.getSystemService("connectivity") as ConnectivityManager))
    } else {
      val legacyPowerMonitor = monitors.legacyPowerMonitor
      controllers.addAll(
        listOf(
          ConnectedDeviceFilter(legacyPowerMonitor),
          UnmeteredConstraint(legacyPowerMonitor),
          NotRoamingConstraint(legacyPowerMonitor),
          MeteredConstraint(legacyPowerMonitor),
        )
      )
    }

    // List order follows insertion, with the power controllers first.
    constraints = controllers
  }
}
