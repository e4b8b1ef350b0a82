/*
 * Turns a recomposer plus an Integer of flags into one of two rendering calls. Kind 0 renders a
 * navigation node's screen content only when the recomposer asks for it, and kind 1 always renders
 * the captured content. Each constructor sets kind and target together, so the target always has
 * the type its case casts to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two composable lambdas. The constructor used fixes the kind.
 */
public final class SwitchedFunction2A implements Function2 {
    public final byte kind;
    public final Object target;

    public SwitchedFunction2A(NavigationState.Node node) {
        this.kind = (byte) 0;
        this.target = node;
    }

    /**
     * The int argument is not stored.
     */
    public SwitchedFunction2A(ComposableContent content, int i) {
        this.kind = (byte) 1;
        this.target = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                NavigationState.Node node = (NavigationState.Node) obj3;
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                // Only the low two bits are read here. Flags of 2 pass 0 and false to shouldRun,
                // and flags of 3 pass 1 and true.
                int intValue = (Integer) obj2;
                // When the recomposer reports no work, the rest of the group is skipped instead of
                // re-rendered.
                if (composeRecomposer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    // The node is cast down to ContentNode, so any other node type throws
                    // ClassCastException here.
                    ScreenContent.render((NavigationState.ContentNode) node, composeRecomposer, 0);
                } else {
                    composeRecomposer.skipRest();
                }
                return Unit.INSTANCE;
            default:
                ComposableContent content = (ComposableContent) obj3;
                ComposeRecomposer composeRecomposer2 = (ComposeRecomposer) obj;
                ((Integer) obj2).getClass();
                content.render(ComposeHashing.flagsFor(1), composeRecomposer2);
                return Unit.INSTANCE;
        }
    }
}
