// Stand-in for Compose (Material colour tokens): the colours that callers read.
package unnamed;

public final class ThemeTokens {
    public static final long surface = 0xFFFFFFFFL << 32;

    private ThemeTokens() {
    }
}
