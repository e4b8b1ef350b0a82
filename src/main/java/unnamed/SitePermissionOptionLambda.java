/*
 * Stores the arguments of a SitePermissionOptionRow call and replays them on each invoke with the
 * recomposer it is given. It returns whatever that call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.settings.permissions.SitePermissionOption;
import org.mozilla.focus.settings.permissions.permissionoptions.SitePermissionOptionsFragmentComposeKt;
import kotlin.jvm.functions.Function2;

public final class SitePermissionOptionLambda implements Function2 {
  public final SitePermissionOption option;
  public final boolean selected;
  public final Function1 onSelected;
  public final byte flags;

  public SitePermissionOptionLambda(
      SitePermissionOption option, boolean selected, Function1 onSelected, int flags) {
    super();
    this.option = option;
    this.selected = selected;
    this.onSelected = onSelected;
    // Narrowing keeps only the low 8 bits, so 0x1ff is stored as -1.
    this.flags = (byte)flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    ((Integer) obj1).getClass();
    // Argument order differs from the constructor: flags first, then recomposer, callback, option
    // and selected.
    return SitePermissionOptionsFragmentComposeKt.SitePermissionOptionRow(
            this.flags, (ComposeRecomposer)obj, this.onSelected, this.option, this.selected);
  }
}
