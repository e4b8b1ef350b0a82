/*
 * Relays fragment lifecycle events up a chain of fragment managers. Each dispatch method first
 * calls the same method on host.z's parentFragmentManager.p, always with the flag set to true.
 * After that it checks the flag once for each registered callback. Because every upward call
 * passes true, only the level where the call began can throw. callbacks is a CopyOnWriteArrayList,
 * so a dispatch iterates a snapshot, and callbacks added or removed meanwhile do not cause a
 * ConcurrentModificationException.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.concurrent.CopyOnWriteArrayList

class FragmentLifecycleDispatcher(@JvmField val host: FragmentManager) {

    @JvmField
    val callbacks = CopyOnWriteArrayList<Callback>()

    fun dispatchOnFragmentPreAttached(fragment: Fragment, context: Boolean) {
        // The Context read here is not passed on.
        val hostContext: Context = host.x.s
        // The parent's dispatcher is always notified recursively.
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentPreAttached(fragment, true)
        }
        // With the flag false and at least one callback, this throws NullPointerException; with no
        // callbacks it does nothing.
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    fun dispatchOnFragmentAttached(fragment: Fragment, context: Boolean) {
        // Host.z is null at the top of the chain, which ends the upward relay.
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentAttached(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Follows the same pattern: relay upward with true, then check the flag for each callback.
     */
    fun dispatchOnFragmentPreCreated(fragment: Fragment, context: Boolean) {
        val hostContext: Context = host.x.s
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentPreCreated(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The creation event travels to every ancestor before the local flag check runs.
     */
    fun dispatchOnFragmentCreated(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentCreated(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The parent relay runs before the local check, so ancestors see the event even if this level
     * throws.
     */
    fun dispatchOnFragmentActivityCreated(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentActivityCreated(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same relay, then a flag check, used for the started event.
     */
    fun dispatchOnFragmentStarted(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentStarted(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same relay, then a flag check, used for the resumed event.
     */
    fun dispatchOnFragmentResumed(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentResumed(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same relay, then a flag check, used for the paused event.
     */
    fun dispatchOnFragmentPaused(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentPaused(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same relay, then a flag check, used for the stopped event.
     */
    fun dispatchOnFragmentStopped(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentStopped(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The Bundle is passed unchanged to each ancestor; here the third parameter is the flag that
     * is checked.
     */
    fun dispatchOnFragmentSaveInstanceState(fragment: Fragment, child: Bundle, viewLifecycleFragment: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentSaveInstanceState(fragment, child, true)
        }
        for (callback in callbacks) {
            if (!viewLifecycleFragment) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same relay, then a flag check, used when the fragment's view is destroyed.
     */
    fun dispatchOnFragmentViewDestroyed(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentViewDestroyed(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same relay, then a flag check, used for the destroyed event.
     */
    fun dispatchOnFragmentDestroyed(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentDestroyed(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The view is passed unchanged to each ancestor along with the fragment.
     */
    fun dispatchOnFragmentViewCreated(
       fragment: Fragment,
       view: View,
       context: Boolean
    ) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentViewCreated(fragment, view, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Same relay, then a flag check, used for the detached event.
     */
    fun dispatchOnFragmentDetached(fragment: Fragment, context: Boolean) {
        host.z?.let {
            it.parentFragmentManager.p.dispatchOnFragmentDetached(fragment, true)
        }
        for (callback in callbacks) {
            if (!context) {
                throw NullPointerException()
            }
        }
    }

    class Callback
}
