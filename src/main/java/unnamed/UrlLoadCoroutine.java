package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that a {@link UrlLoadState} launches. No first-commit file holds its body, and
 * nothing creates a load state: it ends at once.
 */
public final class UrlLoadCoroutine implements Function2 {
    public UrlLoadCoroutine(UrlLoadState state, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
