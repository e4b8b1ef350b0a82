/*
 * Runnable that applies a stored state to the view of a side sheet behaviour, but only while that
 * view can still be reached through its reference.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetStateRunnable implements Runnable
{
    public final byte state;
    public final SideSheetBehavior behavior;
    
    public SideSheetStateRunnable(final SideSheetBehavior behavior, final int state) {
        this.behavior = behavior;
        // The state is narrowed to a byte, so values outside -128..127 wrap.
        this.state = (byte)state;
    }
    
    @Override
    public final void run() {
        final int unused = SideSheetBehavior.J;
        final SideSheetBehavior behavior = this.behavior;
        final Reference reference = behavior.B;
        // A missing reference and a cleared one both yield null, and then nothing is applied.
        final View view = (View)((reference != null) ? reference.get() : null);
        if (view != null) {
            behavior.z(view, this.state, false);
        }
    }
}
