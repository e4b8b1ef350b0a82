/*
 * Cancels a Job when its view detaches, removing this listener first so it acts only once.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Job

class DetachCallbackListener(
    private val cancellable: Job
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        cancellable.cancel(null)
    }
}
