/*
 * The kind byte set at construction picks the behaviour. Kind 0 returns the input mode manager of
 * the captured node; any other kind calls the captured Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DispatchingFunction1 implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchingFunction1(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.node.l node = (androidx.compose.ui.node.l) this.target;
                // The argument is cast but not used, so anything that is not a CompositionScope
                // fails with ClassCastException.
                CompositionScope scope = (CompositionScope) obj;
                return node.getInputModeManager();
            // Any kind other than 0 treats target as an Function0 and casts its result to
            // LayoutResult.
            default:
                Constraints constraints = (Constraints) obj;
                return (LayoutResult) ((Function0) this.target).invoke();
        }
    }
}
