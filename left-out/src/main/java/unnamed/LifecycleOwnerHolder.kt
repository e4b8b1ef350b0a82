/*
 * Wraps a Lifecycle as the lifecycle property that ExperimentKey declares.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleOwnerHolder(override val lifecycle: Lifecycle) : ExperimentKey
