// Stand-in for Compose (runtime): applies a setter to the node that the composer has just created.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    public static void set(ComposeRecomposer composer, Function2 setter, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    // The stand-in keys nodes by their group path, so there is no composite key to apply.
    public static void applyCompositeKey(ComposeRecomposer composer) {
    }
}
