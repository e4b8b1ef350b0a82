// Stand-in for Compose (Material theme): the theme's typography.
package unnamed;

public final class ComposeTheme {
    public static final Typography typography = new Typography();

    public static final class Typography {
        public final ComposeSnapshot bodyStyle = new ComposeSnapshot();
    }

    private ComposeTheme() {
    }
}
