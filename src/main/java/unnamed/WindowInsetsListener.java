/*
 * Applies system window insets as padding to the view this listener is attached to, using the
 * activity's window flags and whichever of its fragments is visible first. Outside no-limits mode,
 * left and right insets are always applied and top padding is always zero. The bottom inset
 * applies only when the first visible fragment is a BrowserFragment.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;

import org.mozilla.focus.activity.EdgeToEdgeActivity;
import org.mozilla.focus.fragment.BrowserFragment;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final EdgeToEdgeActivity activity;

    public WindowInsetsListener(EdgeToEdgeActivity activity) {
        this.activity = activity;
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        view.getClass();
        // The view and the insets are only null-checked here.
        windowInsets.getClass();
        EdgeToEdgeActivity activity = this.activity;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // A window laid out without limits gets no padding.
        if((layoutParams.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            view.setPadding(0, 0, 0, 0);
        }
        else {
            // 647 is the mask of inset types to apply.
            Insets insets = windowInsets.mImpl.getInsets(647);
            insets.getClass();
            // Fragments are scanned in store order and the first visible one is taken, so later
            // visible fragments are ignored.
            Iterable fragments = activity.getSupportFragmentManager().mFragmentStore.getFragments();
            fragments.getClass();
            Iterator iterator = fragments.iterator();
            Object visibleFragment;
            while(true) {
                if(!iterator.hasNext()) {
                    // With no visible fragment this stays null, which fails the instanceof below
                    // and gives zero bottom padding.
                    visibleFragment = null;
                    break;
                }
                visibleFragment = iterator.next();
                if(((androidx.fragment.app.Fragment)visibleFragment).isVisible()) {
                    break;
                }
            }
            // Example: with insets left 10, right 20, bottom 30 and a visible BrowserFragment, the
            // padding is (10, 0, 20, 30); with any other fragment it is (10, 0, 20, 0).
            view.setPadding(insets.left, 0, insets.right, ((androidx.fragment.app.Fragment)visibleFragment) instanceof BrowserFragment ? insets.bottom : 0);
        }
        // Returns the insets unconsumed, so child views still receive them.
        return windowInsets;
    }
}
