/*
 * Adapter that reports a side sheet's offsets and drag decisions from fields of a
 * SideSheetBehavior. The min and max offsets bound the range that computeProgress maps linearly
 * onto 0 to 1.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallback extends SideSheetCallbackBase
{
    public final SideSheetBehavior<? extends View> sheet;
    
    public SideSheetCallback(final SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }
    
    @Override
    public final float computeProgress(final int n) {
        final float minOffset = this.getMinOffset();
        // With the sheet's x = 300, A = 16 and z = 0, min is -316 and max is 16, so n = -150 gives
        // 166 / 332 = 0.5; equal bounds would divide a float by zero.
        return (n - minOffset) / (this.getMaxOffset() - minOffset);
    }
    
    @Override
    public final int getExpandedOffset() {
        return this.sheet.A;
    }
    
    @Override
    public final int getHiddenOffset() {
        return -this.sheet.x;
    }
    
    @Override
    public final int getMaxOffset() {
        final SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        return Math.max(0, sideSheetBehavior.z + sideSheetBehavior.A);
    }
    
    @Override
    public final int getMinOffset() {
        final SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        return -sideSheetBehavior.x - sideSheetBehavior.A;
    }
    
    @Override
    public final <V extends View> int getViewOffset(final V v) {
        return v.getRight() + this.sheet.A;
    }
    
    @Override
    public final boolean isPastHalf(final View view) {
        // The halfway mark uses integer division of the offset span, so a span of 333 is compared
        // against 166.
        return view.getRight() < (this.getMaxOffset() - this.getMinOffset()) / 2;
    }
    
    @Override
    public final void setMarginIfAllowed(final ViewGroup.MarginLayoutParams marginLayoutParams, int leftMargin, final int leftMargin2) {
        // The layout params change only when the first margin is at most the sheet's y; otherwise
        // they are left as they were.
        if (leftMargin <= this.sheet.y) {
            leftMargin = leftMargin2;
            marginLayoutParams.leftMargin = leftMargin;
        }
    }
    
    @Override
    public final boolean shouldSettle(final View view, float n) {
        // Projects the left edge by the velocity scaled by the sheet's w; settling is reported
        // when the projected value's magnitude exceeds 0.5.
        n = view.getLeft() + n * this.sheet.w;
        return Math.abs(n) > 0.5f;
    }
}
