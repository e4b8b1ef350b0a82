// Stand-in for Compose (foundation): the background modifier. Nothing is drawn, so it adds no element.
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier2 background(Modifier2 modifier, GradientBrush brush, RoundedShape shape, int defaults) {
        return modifier;
    }
}
