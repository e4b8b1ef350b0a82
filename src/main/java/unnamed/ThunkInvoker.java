/*
 * Kinds 0 and 1 return what the static createValue of the target's type produces. Kind 2 shuts the
 * target down and returns Unit, and any other kind wraps the clock's current reading in an
 * ElapsedTime. The target is cast on each call, so a target of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed;

import org.mozilla.focus.FocusApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Zero-argument callback whose body is chosen by kind
public final class ThunkInvoker implements Function0 {
    @Override
    public final Object invoke() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                FocusApplication this_ = (FocusApplication) target;
                return FocusApplication.createValue(this_);
            case 1:
                SettingsRepo this__1 = (SettingsRepo) target;
                return SettingsRepo.createValue(this__1);
            case 2:
                Shutdownable t = (Shutdownable) target;
                t.shutdown();
                return Unit.INSTANCE;
            default:
                Clock clock = (Clock) target;
                long l = clock.now();
                return new ElapsedTime(l);
        }
    }

    public ThunkInvoker(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final byte kind;
    public final Object target;
}
