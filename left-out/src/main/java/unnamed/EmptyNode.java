package unnamed;

public final class EmptyNode extends NodeBase implements Node {
    public EmptyNode() {
        super(unreachable());
    }

    /**
     * Only this constructor produces a usable instance.
     */
    public EmptyNode(NodeContext context) {
        super(context);
    }

    // The no-argument constructor always fails before the base class is set up.
    private static NodeContext unreachable() {
        throw null;
    }
}
