/*
 * Accepts every tab and request pair and returns true once both arguments are checked to be
 * non-null. Arguments of the wrong type throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class AlwaysTrueBiPredicate implements Function2 {
    @Override
    public final Object invoke(Object param1, Object param2) {
        TabSessionState context = (TabSessionState) param1;
        Request request = (Request) param2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        return Boolean.TRUE;
    }
}
