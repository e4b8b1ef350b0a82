// Stand-in for Compose (runtime): the error raised when a node is emitted without an applier.
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
