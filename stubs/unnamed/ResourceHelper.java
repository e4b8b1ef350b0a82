// Stand-in for Compose (UI resources): reads a string resource through the composer's context.
package unnamed;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String stringResource(int id, ComposeRecomposer composer) {
        return composer.getContext().getString(id);
    }
}
