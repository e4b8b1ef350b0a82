/*
 * Single-argument function that either returns a Compose node's text toolbar (kind 0) or draws a
 * captured Drawable into a draw scope (any other kind). The draw path stretches the drawable to
 * the scope's full size and draws it onto the platform canvas behind the scope's canvas handle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawableDrawAction implements Function1 {
    public final byte kind;
    public final Object target;

    public DrawableDrawAction(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object a) {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                androidx.compose.ui.node.l node = (androidx.compose.ui.node.l) target;
                ToolbarRequest intent = (ToolbarRequest) a;

                // The argument is only cast here, and the result depends solely on the captured
                // node.
                return node.getTextToolbar();
            }

            default: {
                Drawable drawable = (Drawable) target;
                DrawingScope drawContext = (DrawingScope) a;

                CanvasHandle canvas = drawContext.drawContext().canvas();

                // The packed size holds the width and height as float bits.
                int width = (int) Float.intBitsToFloat((int) (drawContext.size() >> 32));
                // The low 32 bits hold the height, and casting to int truncates the fraction, so a
                // height of 99.7 becomes 99.
                int height = (int) Float.intBitsToFloat((int) (drawContext.size() & 0xFFFFFFFFL));

                // Bounds are reset on every call so the drawable follows the current scope size
                // rather than an earlier one.
                drawable.setBounds(0, 0, width, height);
                drawable.draw(CanvasAdapters.toNativeCanvas(canvas));

                return Unit.INSTANCE;
            }
        }
    }
}
