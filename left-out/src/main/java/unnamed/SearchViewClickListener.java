/*
 * Click listener that calls k() on the SearchView it was built with, whichever view reports the
 * click; the view argument is never read.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SearchView.S;
        this.searchView.k();
    }
}
