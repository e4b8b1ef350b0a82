/*
 * When fullWidth was set, resizes the toolbar on each transition change; the state and slide
 * offset are ignored. The params are read, changed and set back so that the view lays out again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarExpandListener implements SearchBehavior.Listener {
    public ToolbarExpandListener(com.google.android.material.search.e.b helper, boolean fullWidth, Toolbar toolbar) {
        this.fullWidth = fullWidth;
        this.toolbar = toolbar;
    }

    @Override
    public final void onTransitionChanged(SearchBehavior view, boolean s, float slideOffset) {
        if (fullWidth) {
            View toolbarView = this.toolbar;
            ViewGroup.LayoutParams layoutParams = toolbarView.getLayoutParams();
            // Width -1 is MATCH_PARENT, filling the parent.
            layoutParams.width = -1;
            toolbarView.setLayoutParams(layoutParams);
        }
    }

    public final boolean fullWidth;
    public final Toolbar toolbar;
}
