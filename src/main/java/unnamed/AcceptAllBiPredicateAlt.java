/*
 * Same contract in a separate class: both arguments must be non-null, and the result is always
 * Boolean.TRUE whatever they contain.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AcceptAllBiPredicateAlt implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TabSessionState context = (TabSessionState)o;
        final Request session = (Request)o1;
        context.getClass();
        session.getClass();
        return Boolean.TRUE;
    }
}
