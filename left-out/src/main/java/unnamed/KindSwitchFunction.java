/*
 * Function1 whose behaviour the kind byte picks. With kind 0 it returns a KeyedItem's key; with
 * any other kind it calls i0(false) on a node whose c() is true, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class KindSwitchFunction implements Function1 {
    public final byte kind;

    public KindSwitchFunction(byte input) {
        kind = input;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return ((KeyedItem) p0).key;
            default:
                androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) p0;
                if (node.c()) {
                    node.i0(false);
                }
                return Unit.INSTANCE;
        }
    }
}
