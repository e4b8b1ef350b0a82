// Stand-in for Compose (runtime): the failure of a composition local that has no value provided.
package unnamed;

public final class PutExtrasKt {
    private PutExtrasKt() {
    }

    public static void reportMissingValue(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
