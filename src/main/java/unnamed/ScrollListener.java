/*
 * Implements NestedScrollView.d with no members of its own.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class ScrollListener implements NestedScrollView.d {}
