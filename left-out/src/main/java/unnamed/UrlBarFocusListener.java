/*
 * Re-applies the presenter's current state on every focus change, whether focus is gained or lost;
 * the view and the focus flag are ignored.
 */
package unnamed;

import android.view.View;

public final class UrlBarFocusListener implements View.OnFocusChangeListener {
    public final UrlBarPresenter presenter;

    public UrlBarFocusListener(UrlBarPresenter urlBarPresenter) {
        this.presenter = urlBarPresenter;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        UrlBarPresenter urlBarPresenter = this.presenter;
        urlBarPresenter.applyState(urlBarPresenter.currentState());
    }
}
