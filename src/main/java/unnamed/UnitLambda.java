/*
 * Composable callback that skips its current group when the composer's execution check says not to
 * run; the check is fed bit 0 of the int and whether its low two bits differ from 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitLambda implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeRecomposer composer = (ComposeRecomposer)o;
        final int intValue = (Integer)o2;
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            throw null;
        }
        composer.skipCurrentGroup();
        return Unit.INSTANCE;
    }
}
