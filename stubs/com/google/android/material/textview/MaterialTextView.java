// Stand-in for Material's MaterialTextView (com.google.android.material:material, an AAR that no
// served jar has): here Android's own TextView.
package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaterialTextView extends TextView {
    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
