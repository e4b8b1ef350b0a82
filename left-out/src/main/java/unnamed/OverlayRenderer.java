/*
 * Builds a draw-cache entry. It sizes a circle from the drawing width and passes it to an
 * OverlayDrawer along with the vertex supplier, the orientation, and a tint filter made from the
 * stored time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class OverlayRenderer implements Function1 {
    public final boolean isVertical;
    public final long time;
    public final Function0 vertices;

    public OverlayRenderer(long time, Function0 vertices, boolean isVertical) {
        this.time = time;
        this.vertices = vertices;
        this.isVertical = isVertical;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawCacheScope drawScope = (DrawCacheScope) obj;
        // The high 32 bits of size() hold float bits. Shifting right by 32 recovers the width,
        // which is halved to give the radius.
        return drawScope.onDraw(new OverlayDrawer(this.vertices, this.isVertical, OverlayShapes.circle(drawScope, Float.intBitsToFloat((int) (drawScope.params.size() >> 32)) / 2.0f), new TintFilter(this.time, 5)));
    }
}
