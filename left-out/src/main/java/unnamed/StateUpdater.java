/*
 * Forwards each received value to up to two optional targets, the state of a ComposeStateHolder
 * and a Function1 callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateUpdater implements Function1 {
    public final ComposeStateHolder composeStateHolder;
    public final Function1 onUpdate;

    public StateUpdater(ComposeStateHolder composeStateHolder, Function1 onUpdate) {
        this.composeStateHolder = composeStateHolder;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a HolderValue throws ClassCastException here, before either
        // target is touched.
        HolderValue value = (HolderValue) o;
        ComposeStateHolder composeStateHolder = this.composeStateHolder;
        // Either target may be null and is then skipped; the state is set before onUpdate runs.
        if (composeStateHolder != null) {
            composeStateHolder.state.setValue(value);
        }
        Function1 onUpdate = this.onUpdate;
        if (onUpdate != null) {
            onUpdate.invoke(value);
        }
        // Unit is returned whatever onUpdate gives back, so its result is dropped.
        return Unit.INSTANCE;
    }
}
