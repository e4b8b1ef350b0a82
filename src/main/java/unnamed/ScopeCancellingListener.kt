package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Cancels the view's coroutines once the view leaves its window. */
class ScopeCancellingListener(private val scope: CoroutineScope) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        scope.cancel()
    }
}
