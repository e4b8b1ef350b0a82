/*
 * Runnable whose work depends on kind. Kind 0 applies true to a boolean action. Any other kind
 * treats the target as the process lifecycle owner and may send ON_PAUSE and then ON_STOP to its
 * registry.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class DelayedTask implements Runnable {
    public final byte kind;
    public final Object target;

    public DelayedTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((BooleanAction) target).apply(true);
                return;
            default:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                androidx.lifecycle.m registry = owner.r;
                // ON_PAUSE is sent only when n is zero, and o is set so the stop check below can
                // pass.
                if (owner.n == 0) {
                    owner.o = true;
                    registry.f(androidx.lifecycle.h.a.ON_PAUSE);
                }
                // ON_STOP needs m at zero and o already true, so a stop can never come before a
                // pause has been recorded; p is then set.
                if (owner.m == 0 && owner.o) {
                    registry.f(androidx.lifecycle.h.a.ON_STOP);
                    owner.p = true;
                }
        }
    }
}
