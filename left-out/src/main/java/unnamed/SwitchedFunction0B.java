/*
 * No-argument function whose behaviour is picked by a kind byte fixed at construction, with target
 * cast to the type that kind expects. Kind 0 reads the store's current state, 1 reads settings, 2
 * runs a pending action, and every other kind returns a MeasuredSize from a state holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFunction0B implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchedFunction0B(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return ((ViewModelHost) obj).store.currentState();
            case 1:
                return SettingsRepo.readSettings((SettingsRepo) obj);
            case 2:
                ((PendingAction) obj).invoke();
                return Unit.INSTANCE;
            // Every kind above 2 lands here, so target must then be a StateHolder.
            default:
                MeasuredSize value = (MeasuredSize) ((StateHolder) obj).state.getValue();
                long packedValue = value.packedValue;
                return value;
        }
    }
}
