/*
 * A one-argument callback that sets the SemanticsKeyRegistry.MARKER key to Unit on the given
 * semantics receiver and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateResetter implements Function1
{
    @Override
    public final Object invoke(final Object p1) {
        final SemanticsReceiver receiver = (SemanticsReceiver)p1;
        final PropertyReference<Object>[] properties = SemanticsKeys.delegatedProperties;
        final SemanticsKey key = SemanticsKeyRegistry.MARKER;
        final Unit unit = Unit.INSTANCE;
        receiver.set(key, unit);
        return unit;
    }
}
