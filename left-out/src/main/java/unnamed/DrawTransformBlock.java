/*
 * Function1 callback that draws the bitmap held in a MutableValue into the CanvasScope it
 * receives, shifted by the top-left corner of a Bounds. The argument must be a CanvasScope and the
 * holder's value a BitmapImage, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawTransformBlock implements Function1 {
    public final Bounds offset;
    public final MutableValue layerHolder;
    public final long durationNanos;
    public final PaintParams painterParams;

    public DrawTransformBlock(Bounds offset, MutableValue layerHolder, long durationNanos, PaintParams painterParams) {
        this.offset = offset;
        this.layerHolder = layerHolder;
        this.durationNanos = durationNanos;
        this.painterParams = painterParams;
    }

    @Override
    public final Object invoke(Object p0) {
        MutableValue layerHolder = this.layerHolder;
        long d = durationNanos;
        PaintParams painterParams = this.painterParams;
        CanvasScope drawScope = (CanvasScope) p0;
        drawScope.prepare();
        float offsetX = offset.left;
        float offsetY = offset.top;
        // The translation is undone in the finally block, so a throwing drawImage call doesn't
        // leave later drawing in this scope shifted by (left, top).
        drawScope.getDrawContext().transform.translate(offsetX, offsetY);
        try {
            // The stored duration is passed as the fourth argument, and painterParams goes in with
            // the remaining fixed arguments.
            ImageDrawing.drawImage(drawScope, (BitmapImage) layerHolder.value, 0L, d, 0L, 0L, 0.0f, null, painterParams, 0, 0, 890);
            return Unit.INSTANCE;
        } finally {
            drawScope.getDrawContext().transform.translate(-offsetX, -offsetY);
        }
    }
}
