/*
 * Composable wrapper that forwards its stored modifier, draw state and block to DrawHelper.draw,
 * together with the composer it is invoked with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawLambda implements Function2 {
    public final DrawState state;
    public final Modifier2 ds;
    public final Function1 block;
    public final byte mode;

    public DrawLambda(final Modifier2 ds, final DrawState state, final Function1 block, final int n, final int n2) {
        this.ds = ds;
        this.state = state;
        this.block = block;
        // The mode is narrowed to a byte, so n2 = 200 is kept as -56.
        this.mode = (byte)n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerHandle composer = (ComposerHandle)o;
        ((Integer)o2).getClass();
        // The incoming int is only null-checked; the flags passed on come from
        // BitmaskUtil.mask(1).
        final int flags = BitmaskUtil.mask(1);
        DrawHelper.draw(this.ds, this.state, this.block, composer, flags, this.mode);
        return Unit.INSTANCE;
    }
}
