/*
 * An input that can be attached to an mf5 dispatcher. cancel() first lets the dispatcher handle an
 * undispatched input. If this input is the entry held in d.h while d.g is -1, it clears that
 * tracking, runs a pending cancellable or the owner's fallback action, and resets d.a_4.
 */
package unnamed

abstract class DispatchedInput {
    var dispatcher: mf5? = null

    var dispatched = false

    /**
     * Without a dispatcher, cancel only reports through bs2.b. An input not yet dispatched is
     * first passed to dispatcher.d with null.
     */
    fun cancel() {
        val dispatcher = this.dispatcher
        if (dispatcher != null) {
            if (!dispatched) {
                dispatcher.d(this, null)
            }
            val d = dispatcher.b
            val owner = dispatcher.a
            // A pending d.f is preferred, otherwise d.c(-1) is asked for one. The f, g and h
            // fields are cleared before the chosen action runs.
            if (this == d.h && -1 == d.g) {
                val cancellable = d.f ?: d.c(-1)
                d.f = null
                d.g = 0
                d.h = null
                if (cancellable == null) {
                    // Nothing pending: fall back to the owner's default action
                    val fallback = (owner.g as cp5).a_4
                    fallback?.run()
                } else {
                    cancellable.b()
                }
                // a_4 is set to yf5.a.a after either the cancellable or the fallback path.
                d.a_4.setValue(yf5.a.a)
            }
            dispatched = false
        } else {
            bs2.b("This input is not added to any dispatcher.")
        }
    }

    open fun onCancelled(extraArgUnresolved: Boolean) {}
}
