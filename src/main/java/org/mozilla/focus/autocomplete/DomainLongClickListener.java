/*
 * Long-press handler that starts a drag of the captured domain row through the given
 * ItemTouchHelper, so reordering begins on long press rather than needing a separate drag handle.
 */
package org.mozilla.focus.autocomplete;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class DomainLongClickListener implements View.OnLongClickListener { 
    public final ItemTouchHelper touchHelper;
    
    public final AutocompleteListFragment.DomainViewHolder domainViewHolder;
    
    public DomainLongClickListener(ItemTouchHelper touchHelper, AutocompleteListFragment.DomainViewHolder domainViewHolder) {
        this.touchHelper = touchHelper;
        this.domainViewHolder = domainViewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.touchHelper.startDrag(this.domainViewHolder);
        // Returning true marks the long press as consumed, so the view does no further long-click
        // handling.
        return true;
    }
}
