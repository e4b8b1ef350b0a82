// Stand-in for Compose (runtime): the changed flags that a restart lambda passes on.
package unnamed;

public final class ComposeHashing {
    private ComposeHashing() {
    }

    // The stand-in composer runs every group, so the flags pass through as they are.
    public static int changedFlags(int flags) {
        return flags;
    }
}
