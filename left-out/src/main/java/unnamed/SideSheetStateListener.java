/*
 * For any view, hands the stored state to the side sheet behavior's w and always returns true; the
 * constructor narrows the int state to a byte, so values outside -128 to 127 wrap.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateListener implements ViewCheck {
   public final SideSheetBehavior behavior;
   public final byte state;

   public SideSheetStateListener(SideSheetBehavior behavior, int state) {
      this.behavior = behavior;
      this.state = (byte)state;
   }

   @Override
   public final boolean test(View view) {
      int unused = SideSheetBehavior.J;
      this.behavior.w(this.state);
      return true;
   }
}
