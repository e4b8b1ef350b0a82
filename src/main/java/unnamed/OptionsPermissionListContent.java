/*
 * Captures every argument of one OptionsPermissionList call so it can be repeated later. Each
 * invoke takes a composer and an Integer, checks the Integer only for null, and calls
 * OptionsPermissionList again with the stored list, permission, origin, callback and enabled flag.
 */
package unnamed;

import java.util.ArrayList;

import org.mozilla.focus.settings.permissions.permissionoptions.SitePermission;
import org.mozilla.focus.settings.permissions.permissionoptions.SitePermissionOptionsFragmentComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsPermissionListContent implements Function2 {
    public final ArrayList items;
    public final SitePermission permission;
    public final String origin;
    public final Function0 onChange;
    public final boolean enabled;
    public final short flags;

    public OptionsPermissionListContent(ArrayList items, SitePermission permission, String origin, Function0 onChange, boolean enabled, int flags) {
        this.items = items;
        this.permission = permission;
        this.origin = origin;
        this.onChange = onChange;
        this.enabled = enabled;
        // Narrowing to short keeps only the low 16 bits of the int that was passed in.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit whatever flags held before: stored flags of 6 become 7
        // before changedFlags converts them.
        int changed = ComposeHashing.changedFlags(this.flags | 1);
        SitePermissionOptionsFragmentComposeKt.OptionsPermissionList(this.items, this.permission, this.origin, this.onChange, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
