/*
 * Captures a permission name, flags, scale, mode and variant, and on invoke passes them with the
 * recomposer to permissionOptionItem and returns its result; o2 must be a non-null Integer but its
 * value is ignored.
 */
package unnamed;

import org.mozilla.focus.settings.permissions.permissionoptions.SitePermissionOptionsFragmentComposeKt;
import kotlin.jvm.functions.Function2;

public final class PermissionOptionsLambda implements Function2
{
    public final int flags;
    public final String permissionName;
    public final float scale;
    public final short mode;
    public final byte variant;
    
    /**
     * mode and variant are narrowed, so out-of-range values wrap: a mode of 70000 is stored as
     * 4464 and a variant of 200 as -56.
     */
    public PermissionOptionsLambda(final String permissionName, final int flags, final float scale, final int mode, final int variant) {
        this.flags = flags;
        this.permissionName = permissionName;
        this.scale = scale;
        this.mode = (short)mode;
        this.variant = (byte)variant;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeRecomposer composeRecomposer = (ComposeRecomposer)o;
        ((Integer)o2).getClass();
        return SitePermissionOptionsFragmentComposeKt.permissionOptionItem(this.scale, this.flags, this.mode, this.variant, composeRecomposer, this.permissionName);
    }
}
