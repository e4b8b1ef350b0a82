/*
 * No-argument action chosen by kind. Kind 0 finishes the target crash-reporter activity, and kind
 * 1 runs the target function and returns true. Any other kind returns the observer's current
 * value. If that value is null, it calls Errors.illegalState and BitmapResultHandler.fail, then
 * returns null.
 */
package unnamed;

import mozilla.components.lib.crash.prompt.CrashReporterActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiRunnable implements Function0 {
    public final byte kind;
    public final Object target;

    public MultiRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CrashReporterActivity) this.target).finish();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                // TRUE is returned whatever the target function produced; its result is dropped.
                return Boolean.TRUE;
            default:
                StateValue value = (StateValue) ((ExperimentObserver) this.target).getValue();
                if (value == null) {
                    Errors.illegalState("Required value was null.");
                    BitmapResultHandler.fail();
                    return null;
                }
                return value;
        }
    }
}
