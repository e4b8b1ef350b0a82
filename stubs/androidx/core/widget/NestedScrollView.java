// Stand-in for AndroidX core's NestedScrollView (androidx.core:core, an AAR that no served jar has):
// here Android's own ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scroll change listener (OnScrollChangeListener), under the name the files use. */
    public interface d {
    }
}
