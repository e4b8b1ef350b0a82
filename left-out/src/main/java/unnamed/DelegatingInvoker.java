/*
 * Forwards the stored flags, supplier, modifier and state, together with the given composer, to
 * ExpandableItem.render and returns Unit. The second argument must be a non-null Integer, but its
 * value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker implements Function2 {
    public final boolean isEnabled;
    public final Function0 provider;
    public final Modifier2 modifier;
    public final boolean isExpanded;
    public final LongRect state;
    public final byte mode;

    public DelegatingInvoker(boolean bl, Function0 actionSupplier, Modifier2 modifier2, boolean bl2, LongRect bigExpandedIcon, int n) {
        this.isEnabled = bl;
        this.provider = actionSupplier;
        this.modifier = modifier2;
        this.isExpanded = bl2;
        this.state = bigExpandedIcon;
        // Only the low eight bits of n survive the narrowing, so 257 is stored as 1.
        this.mode = (byte)n;
    }

    @Override
    public final Object invoke(Object anchor, Object value) {
        ComposeRecomposer composer = (ComposeRecomposer)anchor;
        ((Integer)value).getClass();
        // The lowest bit is forced on, so a stored mode of 6 reaches updateFlags as 7.
        int n = ComposeHashing.updateFlags(this.mode | 1);
        ExpandableItem.render(this.isEnabled, this.provider, this.modifier, this.isExpanded, this.state, composer, n);
        return Unit.INSTANCE;
    }
}
