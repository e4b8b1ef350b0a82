@file:JvmName("FragmentExtensionsKt")

package unnamed

import androidx.fragment.app.Fragment
import org.mozilla.focus.Components
import org.mozilla.focus.ext.components

/** The app's [Components], reached from a fragment that is attached to its activity. */
val Fragment.requireComponents: Components
    get() = requireContext().components
