/*
 * Holds a scope, a boolean, a callback and a long. On each invoke it replays
 * ComposableRunner2.render with them, the composer passed in and fixed flags, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing int constructor argument is never stored. The flags passed to render are always
 * derived from the constant 9, whatever the caller gave.
 */
public final class ScopedComposableInvoker implements Function2 {
    public final ComposeScopeHolder scope;
    public final boolean animated;
    public final Function1 callback;
    public final long duration;

    public ScopedComposableInvoker(ComposeScopeHolder delegate, boolean originalStartingScope, Function1 originalPressCallback, long longPressTimeout, int i) {
        this.scope = delegate;
        this.animated = originalStartingScope;
        this.callback = originalPressCallback;
        this.duration = longPressTimeout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a ComposeRecomposer, or a second argument that is null or
        // not an Integer, throws before render runs. The Integer's value is unused.
        ComposeRecomposer changed = (ComposeRecomposer) p1;
        ((Integer) p2).getClass();
        int updatedFlags = ComposeHashing.updateChangedFlags(9);
        ComposableRunner2.render(
                scope,
                animated,
                callback,
                duration,
                changed,
                updatedFlags
        );
        // Unit comes back only when render returns normally.
        return Unit.INSTANCE;
    }
}
