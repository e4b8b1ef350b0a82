/*
 * Click handler that ignores the clicked view and forwards every click to the static
 * AddActionViewHolder.handleClick, passing the holder captured at construction, so each listener
 * instance is tied to a single holder.
 */
package org.mozilla.focus.autocomplete;

import android.view.View;

public final class AddActionClickListener implements View.OnClickListener { 
    public final AutocompleteListFragment.AddActionViewHolder addActionViewHolder;
    
    public AddActionClickListener(AutocompleteListFragment.AddActionViewHolder addActionViewHolder) {
        this.addActionViewHolder = addActionViewHolder;
    }

    @Override
    public final void onClick(View v) {
        AutocompleteListFragment.AddActionViewHolder.handleClick(this.addActionViewHolder);
    }
}
