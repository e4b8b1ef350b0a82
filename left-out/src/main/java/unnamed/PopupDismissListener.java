package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final PopupState state;
   public final ActionSupplier dismissCallback;

   public PopupDismissListener(PopupState state, ActionSupplier onDismiss) {
      this.state = state;
      this.dismissCallback = onDismiss;
   }

   @Override
   public final void onDismiss() {
      PopupState state = this.state;
      state.host.shownPopup = null;
      state.currentPopup = null;
      this.dismissCallback.invoke();
   }
}
