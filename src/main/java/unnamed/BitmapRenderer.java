package unnamed;

import android.graphics.Bitmap;

/** Composes an image of a bitmap. */
public final class BitmapRenderer {
    private BitmapRenderer() {
    }

    /** Adds a node for the bitmap with the modifier; nothing is drawn here. */
    public static void render(Bitmap bitmap, Modifier2 modifier, ComposeRecomposer composer, int changed) {
        composer.startNode();
        composer.createNode();
        ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, modifier);
        composer.endNode();
    }
}
