/*
 * Insets listener that adds system insets to a view's stored padding for a DockedToolbarLayout. It
 * then applies start, top, end and bottom padding and returns the insets unchanged. The layout's m
 * field decides the top padding and its n field the bottom padding. For each field, null means
 * follow the layout params and fitsSystemWindows, true means take the inset, and false means none.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

public final class DockedToolbarInsetsListener implements InsetsHelper.InsetsListener {
    public final DockedToolbarLayout layout;

    public DockedToolbarInsetsListener(DockedToolbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InsetsHelper.InsetsPadding padding) {
        DockedToolbarLayout dockedToolbar = layout;
        Boolean forceEnableTopInsets = dockedToolbar.n;
        Boolean forceEnableBottomInsets = dockedToolbar.m;
        // Padding is left untouched only when both fields are explicitly false; one null field is
        // enough to take the inset path.
        if (forceEnableBottomInsets != null && forceEnableTopInsets != null
                && !forceEnableBottomInsets && !forceEnableTopInsets) {
            return insets;
        } else {
            // Insets are read once here with the 655 type mask, and only their top and bottom
            // values are used.
            InsetsValues systemInsets = insets.mImpl.getInsets(655);
            int systemInsetBottom = systemInsets.bottom;
            int systemInsetTop = systemInsets.top;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int newBottomInset;
            int newTopInset;
            // The automatic top inset needs all three conditions: a(layoutParams, 48) true, m
            // null, and the layout fitting system windows; otherwise it is 0.
            if (DockedToolbarLayout.a(layoutParams, 48) && forceEnableBottomInsets == null
                    && layout.getFitsSystemWindows()) {
                newBottomInset = systemInsetTop;
            } else {
                newBottomInset = 0;
            }

            if (DockedToolbarLayout.a(layoutParams, 80) && forceEnableTopInsets == null
                    && layout.getFitsSystemWindows()) {
                newTopInset = systemInsetBottom;
            } else {
                newTopInset = 0;
            }

            if (forceEnableTopInsets != null) {
                newTopInset = forceEnableTopInsets.booleanValue() ? systemInsetBottom : 0;
            }

            // The insets are added to the stored padding, which keeps the sums.
            int updatedInsetTop = padding.top += (forceEnableBottomInsets != null ?
                    (forceEnableBottomInsets.booleanValue() ? systemInsetTop : 0) : newBottomInset);
            // Example: padding.bottom 16 with a bottom inset of 48 pads the view by 64 and leaves
            // 64 stored in padding.bottom.
            int updatedInsetBottom = padding.bottom += newTopInset;
            view.setPaddingRelative(padding.start, updatedInsetTop, padding.end, updatedInsetBottom);
            return insets;
        }
    }
}
