/*
 * Runs one deferred action chosen by kind: kind 0 launches a UrlLoadCoroutine at most once per
 * UrlLoadState, and any other kind runs UrlInputFragment's pending action on the target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.mozilla.focus.fragment.UrlInputFragment;

public final class DeferredUrlAction implements Runnable {
    // Selects which action run() performs on the target.
    public final byte kind;
    public final Object target;

    /**
     * The target must be a UrlLoadState for kind 0 and a UrlInputFragment otherwise, or run()
     * fails with a ClassCastException.
     */
    public DeferredUrlAction(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                UrlLoadState state = (UrlLoadState) target;
                boolean readable = state.count > 0;
                // compareAndSet sets started even when count is 0, so a later run with a positive
                // count still launches nothing.
                if (state.started.compareAndSet(false, true) && readable) {
                    CoroutineScope coroutineScope = state.host.coroutineScope;
                    if (coroutineScope != null) {
                        BuildersKt.launch(coroutineScope, state.dispatcher, CoroutineStart.DEFAULT, new UrlLoadCoroutine(state, null));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                UrlInputFragment.runPendingAction((UrlInputFragment) target);
                return;
        }
    }
}
