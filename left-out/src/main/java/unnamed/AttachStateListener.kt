/*
 * Ties component-callback registration to a view's window attachment: attach registers
 * host.callbacks on the application context, detach unregisters them, and host.registered keeps it
 * to one registration at a time.
 */
package unnamed

import android.content.Context
import android.view.View

class AttachStateListener(val host: ComponentHost): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val ctx = v.context
        if (!host.registered) {
            ctx.applicationContext.registerComponentCallbacks(host.callbacks)
            host.registered = true
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        val ctx = v.context
        if (host.registered) {
            ctx.applicationContext.unregisterComponentCallbacks(host.callbacks)
            host.registered = false
        }
    }
}
