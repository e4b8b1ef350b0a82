// Stand-in for Compose (foundation layout): the padding modifier. Nothing is laid out, so it adds no element.
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier2 padding(Modifier2 modifier, float all) {
        return modifier;
    }
}
