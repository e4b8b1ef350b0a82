package unnamed

import android.view.View

class DetachCallbackListener(
    private val cancellable: CancellableJob
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // Removed before cancelling, so a later detach cannot cancel again.
        v.removeOnAttachStateChangeListener(this)
        cancellable.cancel(null)
    }
}
