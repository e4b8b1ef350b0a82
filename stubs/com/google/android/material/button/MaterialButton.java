// Stand-in for Material's MaterialButton (com.google.android.material:material, an AAR that no
// served jar has): here Android's own Button.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    /** The checkable state set. */
    public static final int[] d0 = {android.R.attr.state_checkable};

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Brings the button's drawable state up to date. */
    public void r() {
        refreshDrawableState();
    }
}
