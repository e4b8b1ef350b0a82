/*
 * Click handler that reads the Integer stored under the clicked view's selection_type tag and
 * passes it to the picker's c method; a missing tag fails when unboxed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.h;

public final class TimeTypeClickListener implements View.OnClickListener
{
    public final h picker;
    
    public TimeTypeClickListener(final h picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(final View e) {
        final int intValue = (Integer)e.getTag(id.selection_type);
        this.picker.c(intValue);
    }
}
