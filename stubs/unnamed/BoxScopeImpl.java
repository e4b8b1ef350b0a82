// Stand-in for Compose (foundation layout): the box scope. Nothing is laid out, so align adds no element.
package unnamed;

public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public Modifier2 align(Modifier2 modifier, LayoutAlignment alignment) {
        return modifier;
    }
}
