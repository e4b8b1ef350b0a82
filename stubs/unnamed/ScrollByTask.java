// Stand-in for Compose (foundation): the coroutine body of a scroll-by action. Nothing is laid out, so there is no offset to move and it ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollByTask implements Function2 {
    public ScrollByTask(ScrollHandler handler, float x, float y, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
