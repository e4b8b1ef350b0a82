/*
 * Mirrors the accessibility manager's touch-exploration and screen-reader flags into two
 * observable state values, refreshed on each services-state change callback.
 */
package unnamed

import android.view.accessibility.AccessibilityManager

class AccessibilityServicesState(watcher: AccessibilityWatcher) : AccessibilityManager.AccessibilityServicesStateChangeListener {
    /**
     * Both flags read false until the first change callback arrives.
     */
    val isTouchExplorationEnabled : MutableValueState<Boolean> =
        SnapshotStates.create(false)

    val isScreenReaderEnabled : MutableValueState<Boolean> =
        SnapshotStates.create(false)

    override fun onAccessibilityServicesStateChanged(accessibilityManager: AccessibilityManager) {
        isTouchExplorationEnabled.value =
            AccessibilityWatcher.touchExplorationEnabled(accessibilityManager)

        isScreenReaderEnabled.value = AccessibilityWatcher.screenReaderEnabled(accessibilityManager)
    }
}
