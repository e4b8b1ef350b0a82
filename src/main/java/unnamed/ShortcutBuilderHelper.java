/*
 * Sets a shortcut builder's excluded-surfaces mask to 0, so the shortcut is excluded from no
 * surface.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderHelper
{
    public static void excludeFromSurfaces(final ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
