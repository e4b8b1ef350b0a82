package org.mozilla.focus.autocomplete;

import android.view.View;

import androidx.recyclerview.widget.s;

public final class DomainLongClickListener implements View.OnLongClickListener { 
    public final s touchHelper;
    
    public final AutocompleteListFragment.DomainViewHolder domainViewHolder;
    
    public DomainLongClickListener(s touchHelper, AutocompleteListFragment.DomainViewHolder domainViewHolder) {
        this.touchHelper = touchHelper;
        this.domainViewHolder = domainViewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.touchHelper.s(this.domainViewHolder);
        return true;
    }
}
