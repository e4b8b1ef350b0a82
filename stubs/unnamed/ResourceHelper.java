// Stand-in for Compose (UI resources): reads string and colour resources through the composer's context.
package unnamed;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String stringResource(int id, ComposeRecomposer composer) {
        return composer.getContext().getString(id);
    }

    /** The colour packed as Compose packs an sRGB colour: ARGB in the high 32 bits. */
    public static long colorResource(int id, ComposeRecomposer composer) {
        return ((long) composer.getContext().getColor(id)) << 32;
    }
}
