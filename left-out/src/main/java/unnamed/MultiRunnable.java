package unnamed;

import mozilla.components.lib.crash.prompt.CrashReporterActivity;

public final class MultiRunnable implements ActionSupplier {
    public final byte kind;
    public final Object target;

    public MultiRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.ActionSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CrashReporterActivity) this.target).finish();
                return UnitValue.instance;
            case 1:
                ((ActionSupplier) this.target).invoke();
                return Boolean.TRUE;
            default:
                StateValue value = (StateValue) ((ExperimentObserver) this.target).getValue();
                // A null value reports an illegal state and fails; null is returned only if
                // neither call throws.
                if (value == null) {
                    Errors.illegalState("Required value was null.");
                    BitmapResultHandler.fail();
                    return null;
                }
                return value;
        }
    }
}
