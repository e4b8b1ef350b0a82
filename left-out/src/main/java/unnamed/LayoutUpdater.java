/*
 * Zero-argument function that recomputes a shaped node's outline from the measure scope's current
 * size and layout direction, and stores it on the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutUpdater implements Function0 {
    public final ShapedNode parent;
    public final ContentScope measureScope;

    public LayoutUpdater(ShapedNode parent, ContentScope measureScope) {
        this.parent = parent;
        this.measureScope = measureScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShapedNode parentLayout = parent;
        ContentScope measureScope = this.measureScope;

        // Overwrites any earlier outline, so it must be invoked again whenever the size, the
        // direction or the shape changes.
        parentLayout.outline = parentLayout.shape.createOutline(measureScope.node.size(), measureScope.getLayoutDirection(), measureScope);

        return Unit.INSTANCE;
    }
}
