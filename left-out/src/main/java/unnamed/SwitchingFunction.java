/*
 * Runs one of three small functions chosen by the kind byte. Kind 0 works on an androidx compose
 * node, kind 1 boxes an Integer into an IntKey, and any other kind returns Unit without reading
 * its input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwitchingFunction implements Function1 {
    public final byte kind;

    public SwitchingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.node.k node = (androidx.compose.ui.node.k) input;
                androidx.compose.ui.node.e owner = node.G;
                try {
                    if (node.X()) {
                        node.b2(true);
                    }
                } catch (Throwable error) {
                    // A throwable from the calls above is first passed to the object in the node's
                    // G field.
                    owner.o0(error);
                    throw null;
                }
                return Unit.INSTANCE;
            case 1:
                int intValue = (Integer) input;
                return new IntKey(intValue);
            default:
                return Unit.INSTANCE;
        }
    }
}
