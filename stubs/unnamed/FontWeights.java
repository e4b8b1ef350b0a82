// Stand-in for Compose (UI text): font weights; nothing is drawn, so a weight is only its number.
package unnamed;

public final class FontWeights {
    public static final Integer BOLD = 700;

    private FontWeights() {
    }
}
