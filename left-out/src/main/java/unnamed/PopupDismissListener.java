/*
 * Reacts to a popup window closing by clearing the popup references in the shared PopupState and
 * its host, then running the dismiss callback.
 */
package unnamed;

import android.widget.PopupWindow;
import kotlin.jvm.functions.Function0;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final PopupState state;
   public final Function0 dismissCallback;

   public PopupDismissListener(PopupState state, Function0 onDismiss) {
      this.state = state;
      this.dismissCallback = onDismiss;
   }

   @Override
   public final void onDismiss() {
      PopupState state = this.state;
      state.host.shownPopup = null;
      state.currentPopup = null;
      // Runs after both references are cleared, so the callback sees no popup recorded.
      this.dismissCallback.invoke();
   }
}
