/*
 * Sets a bottom app bar's spot shadow color to 0, which is fully transparent.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarUtils {

    public static void clearSpotShadow(BottomAppBar appBar) {
        appBar.setOutlineSpotShadowColor(0);
    }
}
