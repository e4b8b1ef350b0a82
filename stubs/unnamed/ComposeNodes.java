// Stand-in for Compose (UI): the setters of a layout node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodes {
    public static final ComposeNodes COMPANION = new ComposeNodes();

    public static final class Setters {
        // Nothing is measured or keyed by the stand-in: these setters keep nothing.
        public static final Function2 SET_MEASURE_POLICY = (node, value) -> Unit.INSTANCE;
        public static final Function2 SET_LOCALS = (node, value) -> Unit.INSTANCE;
        public static final Function2 SET_COMPOSITE_KEY_HASH = (node, value) -> Unit.INSTANCE;

        /** Takes the click handler and enabled state from the modifier's elements. */
        public static final Function2 SET_MODIFIER = (node, value) -> {
            ComposeRecomposer.Node target = (ComposeRecomposer.Node) node;
            for (Object element : ((Modifier2) value).elements) {
                if (element instanceof Clickables.Clickable) {
                    target.onClick = ((Clickables.Clickable) element).onClick;
                    target.enabled = ((Clickables.Clickable) element).enabled;
                }
            }
            return Unit.INSTANCE;
        };

        private Setters() {
        }
    }

    private ComposeNodes() {
    }
}
