// Stand-in for AndroidX WindowInsetsCompat (androidx.core:core): the window insets that a view is given, read by compat type mask.
package androidx.core.view;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    public final Impl mImpl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets mPlatformInsets;

        Impl(WindowInsets insets) {
            this.mPlatformInsets = insets;
        }

        /** The insets of the compat types in typeMask (status bars 1, navigation bars 2, ...). */
        public Insets getInsets(int typeMask) {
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
            android.graphics.Insets platform = mPlatformInsets.getInsets(platformMask);
            return new Insets(platform.left, platform.right, platform.bottom);
        }
    }
}
