// Stand-in for Compose (runtime): the composition locals handed to a node; the stand-in keeps none.
package unnamed;

public final class CompositionContext {
    static final CompositionContext EMPTY = new CompositionContext();

    private CompositionContext() {
    }
}
