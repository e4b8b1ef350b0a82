/*
 * Composable lambda that renders the top sites overlay with a captured modifier, forwarding the
 * recomposer together with adjusted change flags.
 */
package unnamed;

import org.mozilla.focus.topsites.TopSitesOverlayKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopSitesOverlayContent implements Function2
{
    public final Modifier2 modifier;
    public final byte changed;
    public final boolean defaults;
    
    public TopSitesOverlayContent(final Modifier2 modifier, final int changed, final int defaults) {
        this.modifier = modifier;
        this.changed = (byte)changed;
        // Any nonzero defaults value becomes true, and it is passed back to TopSitesOverlay as 1
        // or 0.
        boolean hasDefaults = true;
        if (defaults == 0) {
            hasDefaults = false;
        }
        this.defaults = hasDefaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeRecomposer composer = (ComposeRecomposer)o;
        ((Integer)o2).getClass();
        // Bit 0 is forced on before changedFlags runs, so a changed value of 4 is passed in as 5.
        final int updatedFlags = ComposeHashing.changedFlags(this.changed | 1);
        TopSitesOverlayKt.TopSitesOverlay(this.modifier, composer, updatedFlags, this.defaults ? 1 : 0);
        return Unit.INSTANCE;
    }
}
