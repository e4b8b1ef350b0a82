package unnamed;

/** A composable content that composes itself with the changed flags into the composer. */
public interface ContentRenderer {
    void render(int changed, ComposeRecomposer composer);
}
