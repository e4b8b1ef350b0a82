/*
 * Static helper that marks a RenderNode as having no overlapping rendering.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }
}
