/*
 * Passes a fragment and tag straight to FragmentIssue, adding nothing.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentInitializer(fragment: Fragment, tag: String) :
   FragmentIssue(fragment, tag)
