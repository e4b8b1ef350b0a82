// Stand-in for Compose (foundation layout): size modifiers. Nothing is laid out, so they add no element.
package unnamed;

public final class SizeModifiers {
    public static final FillModifier FILL_WIDTH = new FillModifier();

    private SizeModifiers() {
    }

    public static Modifier2 wrapContentHeight(Modifier2 modifier, int defaults) {
        return modifier;
    }

    public static Modifier2 fillMaxWidth(Modifier2 modifier) {
        return modifier;
    }
}
