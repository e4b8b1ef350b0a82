/*
 * Accessibility delegate that marks a bottom bar as dismissable and dismisses the bar when that
 * action is performed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);

        // This is the same action id that performAction below treats as dismissal.
        info.addAction(1048576);
        info.nodeInfo.setDismissable(true);
    }

    @Override
    public final boolean performAction(View view, int i, Bundle args) {
        if (i == 1048576) {
            // The dismissal is dispatched with the fixed code 3, and true reports the action as
            // handled.
            bar.dispatchDismiss(3);
            return true;
        }
        // Any other action falls through to the base delegate.
        return super.performAction(view, i, args);
    }
}
