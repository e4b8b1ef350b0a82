/*
 * Moves focus to the SearchView's w view and shows the soft keyboard for it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SearchViewFocusRunnable implements Runnable {
   public final SearchView searchView;

   public SearchViewFocusRunnable(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      int stateMarker = SearchView.S;
      SearchView searchView = this.searchView;
      View editText = searchView.w;
      // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, and it is sent only when the focus
      // request succeeds.
      if (editText.requestFocus()) {
         editText.sendAccessibilityEvent(8);
      }

      // When flag M is set and an insets controller is available, the IME is shown through the
      // insets and the method returns. Otherwise it falls back to InputMethodManager.
      if (searchView.M) {
         InsetsControllerHandle controller = ViewCompatUtils.getInsetsController(editText);
         if (controller != null) {
            // 8 is the IME insets type
            controller.impl.show(8);
            return;
         }
      }

      // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
      editText.getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, 1);
   }
}
