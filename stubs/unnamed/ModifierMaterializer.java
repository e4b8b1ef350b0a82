// Stand-in for Compose (UI): materializes a modifier for a node; the stand-in's modifiers need nothing more.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(ComposeRecomposer composer, Modifier2 modifier) {
        return modifier;
    }
}
