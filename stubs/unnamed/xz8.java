// Stand-in for AndroidX WindowInsetsCompat (androidx.core:core), under the name its callers use:
// the window insets that a view is given, read by compat type mask.
package unnamed;

import android.view.WindowInsets;

public final class xz8 {
    public final Impl a_4;

    public xz8(WindowInsets insets) {
        this.a_4 = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the compat types in typeMask (status bars 1, navigation bars 2, ...). */
        public r04 i(int typeMask) {
            int platformMask = 0;
            int[] platformTypes = {
                WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(),
                WindowInsets.Type.captionBar(), WindowInsets.Type.ime(),
                WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(),
                WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout(),
                0, WindowInsets.Type.systemOverlays(),
            };
            for (int bit = 0; bit < platformTypes.length; bit++) {
                if ((typeMask & (1 << bit)) != 0) {
                    platformMask |= platformTypes[bit];
                }
            }
            android.graphics.Insets platform = insets.getInsets(platformMask);
            return new r04(platform.left, platform.right, platform.bottom);
        }
    }
}
