// Stand-in for Material's SwitchMaterial (com.google.android.material:material, an AAR that no
// served jar has): a switch, here Android's own.
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchMaterial extends Switch {
    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
