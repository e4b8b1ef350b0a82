/*
 * Holds a GestureDetector whose TapListener receives this helper, alongside mutable locked and
 * state fields.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector

internal class GestureHelper(context: Context, val callback: TapCallback) {

    val gestureDetector: GestureDetector
    var locked = false
    var state = 0

    init {
        this.gestureDetector = GestureDetector(context, TapListener(this))
    }
}
