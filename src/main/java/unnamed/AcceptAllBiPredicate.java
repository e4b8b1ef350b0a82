/*
 * A two-argument callback that throws NullPointerException unless both the tab state and the
 * request are non-null, and otherwise always returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AcceptAllBiPredicate implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final TabSessionState context = (TabSessionState)o;
        final Request request = (Request)o1;
        context.getClass();
        request.getClass();
        return Boolean.TRUE;
    }
}
