/*
 * Offers one static cast from Object to the accessibility services state-change listener type; a
 * wrong type throws ClassCastException.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager$AccessibilityServicesStateChangeListener;

public final class AccessibilityListenerCasts {
	public static AccessibilityManager$AccessibilityServicesStateChangeListener castToListener(Object $this$cast) {
		return (AccessibilityManager$AccessibilityServicesStateChangeListener) $this$cast;
	}
}
