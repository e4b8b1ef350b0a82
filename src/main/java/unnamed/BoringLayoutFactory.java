/*
 * Builds a BoringLayout with spacing multiplier 1.0 and extra spacing 0. n is the outer width,
 * boolean1 includePad and n2 the ellipsized width. The final true is the platform constructor's
 * useFallbackLineSpacing argument.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutFactory {
    public final static BoringLayout createBoringLayout(
        CharSequence charSequence, TextPaint textPaint, int n, 
        Layout.Alignment alignment, BoringLayout.Metrics metrics, 
        boolean boolean1, TextUtils.TruncateAt truncateAt, int n2) {
        return new BoringLayout(charSequence, textPaint, n, alignment, 1.0f, 0.0f, metrics, boolean1, truncateAt, n2, true);
    }
}
