/*
 * Composable body with no content of its own: it asks the composer whether to execute and, if not,
 * skips to the group's end, returning Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object param) {
        ComposeRecomposer composer2 = (ComposeRecomposer) composer;
        int flags = (Integer) param;

        // For flags = 2, shouldExecute receives 0 and false.
        if (!composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
