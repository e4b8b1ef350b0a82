/*
 * Reports a view as an accessibility collection whose size comes from host.m's c field.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class CollectionInfoDelegate(val host: of0) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
        val m = host.m
        super.onInitializeAccessibilityNodeInfo(view, info)
        info.setCollectionInfo(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android R and later, the collection info is built by pf0.b from m.c.
                pf0.b(m.c)
            } else {
                // Older releases use the legacy factory with m.c rows, zero columns and a
                // non-hierarchical layout.
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    m.c, 0, false
                )
            }
        )
    }
}
