// Stand-in for AndroidX ConstraintLayout (androidx.constraintlayout:constraintlayout, an AAR that no
// served jar has): here a plain vertical LinearLayout that stacks its children.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
