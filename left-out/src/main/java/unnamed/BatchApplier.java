/*
 * Function1 whose action depends on the kind byte. Kind 0 treats the target as a list of
 * placeables and places each one at offset (0, 0) in the scope it is invoked with. Any other kind
 * copies the visited node's own value into the target node's inherited value and returns false.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BatchApplier implements Function1 {
    public final byte kind;
    public final Object target;

    public BatchApplier(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object captured = this.target;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) captured;
                Placeable.PlacementScope builder = (Placeable.PlacementScope) obj;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Placeable.PlacementScope.place(builder, (Placeable) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                InheritingNode node = (InheritingNode) captured;
                TraversableNode traversableNode = (TraversableNode) obj;
                // The visited node is cast to InheritingNode, so any other TraversableNode passed
                // here fails with ClassCastException.
                node.inheritedValue = ((InheritingNode) traversableNode).ownValue;
                return Boolean.FALSE;
        }
    }
}
