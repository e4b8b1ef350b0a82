// Stand-in for Compose (UI draw): the clip modifier. Nothing is drawn, so it adds no element.
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier2 clip(Modifier2 modifier, RoundedShape shape) {
        return modifier;
    }
}
