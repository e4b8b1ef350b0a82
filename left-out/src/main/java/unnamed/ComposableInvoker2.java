/*
 * Lambda adapter that forwards its stored owner, scope, content and flags to
 * ComposableRunner.render, along with the recomposer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final UiText owner;
    public final CrashDao scope;
    public final ComposeContent content;
    public final int flags;

    public ComposableInvoker2(UiText vmConstructor, CrashDao viewModelReference, ComposeContent once, int i) {
        this.owner = vmConstructor;
        this.scope = viewModelReference;
        this.content = once;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeRecomposer changed = (ComposeRecomposer) p1;
        ((Integer) p2).getClass();
        // The low bit is always set before updateChangedFlags: stored flags 6 become 7, and 7
        // stays 7. The Integer argument is only null-checked through getClass() above.
        int updatedFlags = ComposeHashing.updateChangedFlags(this.flags | 1);
        ComposableRunner.render(this.owner, this.scope, this.content, changed, updatedFlags);
        return Unit.INSTANCE;
    }
}
