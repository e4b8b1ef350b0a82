/*
 * Click handler that ignores the clicked view and forwards every click to the static
 * DomainViewHolder.handleClick with the holder captured at construction, so each listener serves
 * one row holder.
 */
package org.mozilla.focus.autocomplete;

import android.view.View;

public final class DomainClickListener implements View.OnClickListener { 
    public final AutocompleteListFragment.DomainViewHolder domainViewHolder;
    
    public DomainClickListener(AutocompleteListFragment.DomainViewHolder domainViewHolder) {
        this.domainViewHolder = domainViewHolder;
    }

    @Override
    public final void onClick(View v) {
        AutocompleteListFragment.DomainViewHolder.handleClick(this.domainViewHolder);
    }
}
