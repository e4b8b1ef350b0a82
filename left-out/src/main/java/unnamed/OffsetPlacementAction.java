/*
 * Placement callback that asks an alignment function where to put a placeable inside the remaining
 * space, and then places it at the returned offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetPlacementAction implements Function1 {
    public final AlignmentNode owner;
    public final int index;
    public final PlaceableItem measurable;
    public final int offsetY;
    public final LayoutHost layoutScope;

    public OffsetPlacementAction(AlignmentNode alignmentNode, int i, PlaceableItem placeable, int i2, LayoutHost layoutHost) {
        this.owner = alignmentNode;
        this.index = i;
        this.measurable = placeable;
        this.offsetY = i2;
        this.layoutScope = layoutHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object a) {
        PlaceableItem.Scope scope = (PlaceableItem.Scope) a;

        Function2 lambda = owner.alignment;

        PlaceableItem placeable = this.measurable;

        // The free space is the available size minus the placeable's size. For example, an index
        // of 100 with a width of 40 gives 60, and an offsetY of 50 with a height of 20 gives 30.
        int x = this.index - placeable.width;
        int y = this.offsetY - placeable.height;

        // x goes in the high 32 bits and y in the low 32 bits. Masking y stops a negative y from
        // sign-extending over x; for example, x=60 and y=30 pack to (60<<32)|30.
        long packed = ((long) x << 32) | (y & 0xFFFFFFFFL);

        IntOffsetValue result = (IntOffsetValue) lambda.invoke(new IntSizeValue(packed), layoutScope.getLayoutDirection());

        long offset = result.packed;
        // The alignment result is already a packed offset, so it is passed straight to place.
        PlaceableItem.Scope.place(scope, placeable, offset);

        return Unit.INSTANCE;
    }
}
