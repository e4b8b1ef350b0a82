package unnamed;

import android.view.View;
import android.view.WindowManager;

import java.util.Iterator;

import org.mozilla.focus.activity.EdgeToEdgeActivity;
import org.mozilla.focus.fragment.BrowserFragment;

public final class WindowInsetsListener implements WindowInsetsHandler {
    public final EdgeToEdgeActivity activity;

    public WindowInsetsListener(EdgeToEdgeActivity activity) {
        this.activity = activity;
    }

    public final xz8 onApplyWindowInsets(View view, xz8 windowInsets) {
        view.getClass();
        windowInsets.getClass();
        EdgeToEdgeActivity activity = this.activity;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // A window laid out without limits gets no padding.
        if((layoutParams.flags & 0x200) != 0) {
            view.setPadding(0, 0, 0, 0);
        }
        else {
            // 647 is the mask of inset types to apply.
            r04 insets = windowInsets.a_4.i(647);
            insets.getClass();
            Iterable fragments = activity.getSupportFragmentManager().c_3.f();
            fragments.getClass();
            Iterator iterator = fragments.iterator();
            Object visibleFragment;
            // Takes the first visible fragment in manager order, or null when none is visible.
            while(true) {
                if(!iterator.hasNext()) {
                    visibleFragment = null;
                    break;
                }
                visibleFragment = iterator.next();
                if(((androidx.fragment.app.Fragment)visibleFragment).isVisible()) {
                    break;
                }
            }
            // Left and right insets always apply and the top gets none. The bottom inset applies
            // only when that fragment is a BrowserFragment; a null fragment fails instanceof.
            view.setPadding(insets.a_4, 0, insets.c, ((androidx.fragment.app.Fragment)visibleFragment) instanceof BrowserFragment ? insets.d : 0);
        }
        // The insets are returned unchanged.
        return windowInsets;
    }
}
