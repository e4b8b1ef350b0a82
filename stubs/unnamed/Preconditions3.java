// Stand-in for AndroidX view binding's ViewBindings (androidx.databinding:viewbinding, an AAR that
// no served jar has), under the name the generated bindings use.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class Preconditions3 {
    private Preconditions3() {
    }

    /** The first view with the given id below rootView's children (rootView itself excluded), or null. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
