/*
 * Single-argument function with two jobs chosen by kind. Kind 0 passes a view to
 * BrowserToolbarIntegration.handleToolbarView for the owning integration. Any other kind prepares
 * a border for a ShapeBorderNode inside a draw cache: it turns the node's shape into an outline
 * path, builds a rectangle strip along the bottom edge one stroke width tall, combines the two
 * with op mode 1 and registers a BorderDrawer holding the combined path through onDrawWithContent.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.browser.integration.BrowserToolbarIntegration;

public final class ToolbarLambda implements Function1
{
    public final byte kind;
    public final Object owner;
    
    public ToolbarLambda(final Object owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Object owner = this.owner;
        switch (kind) {
            case 0: {
                return BrowserToolbarIntegration.handleToolbarView((BrowserToolbarIntegration)owner, (View)o);
            }
            default: {
                final ShapeBorderNode node = (ShapeBorderNode)owner;
                final DrawCacheScope scope = (DrawCacheScope)o;
                final float width = node.widthState.current().value;
                // The stroke width is the node's current width value times the density; for
                // example 1 at density 2.75 gives 2.75.
                final float strokeWidth = scope.getDensity() * width;
                final PlatformPath outlinePath = PathFactory.create();
                final LayoutProvider shape = node.shape;
                LayoutProvider resolved = shape;
                // A null node shape falls back to the DEFAULT token resolved against the shape set
                // read from LOCAL_SHAPES.
                if (shape == null) {
                    resolved = ShapeResolver.resolve((ShapeSet)CompositionLocalReader.currentValueOf(node, ShapeResolver.LOCAL_SHAPES), ShapeToken.DEFAULT);
                }
                final ShapeOutline outline = resolved.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                // Rectangle, rounded and generic outlines each add their geometry to the path; any
                // other outline type goes to noMatch.
                if (outline instanceof ShapeOutline.Rectangle) {
                    outlinePath.addRect(((ShapeOutline.Rectangle)outline).rect);
                }
                else if (outline instanceof ShapeOutline.Rounded) {
                    outlinePath.addRoundRect(((ShapeOutline.Rounded)outline).roundRect);
                }
                else if (outline instanceof ShapeOutline.Generic) {
                    OutlinePaths.addPath(outlinePath, ((ShapeOutline.Generic)outline).path);
                }
                else {
                    WhenBranches.noMatch();
                    return null;
                }
                // Strip of strokeWidth height along the bottom edge
                final PlatformPath stripPath = PathFactory.create();
                // The packed size holds width in the high 32 bits and height in the low 32, both
                // as float bits; for 400 by 48 with stroke 2.75 the strip spans x 0 to 400 and y
                // 45.25 to 48.
                final float top = Float.intBitsToFloat((int)(scope.cacheParams.getSize() & 0xFFFFFFFFL)) - strokeWidth;
                final float right = Float.intBitsToFloat((int)(scope.cacheParams.getSize() >> 32));
                final float bottom = Float.intBitsToFloat((int)(scope.cacheParams.getSize() & 0xFFFFFFFFL));
                if (Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathFactory.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
                }
                RectF rect;
                if ((rect = stripPath.rectF) == null) {
                    rect = new RectF();
                    stripPath.rectF = rect;
                }
                rect.set(0.0f, top, right, bottom);
                final Path path = stripPath.path;
                final RectF bounds = stripPath.rectF;
                bounds.getClass();
                path.addRect(bounds, Path.Direction.CCW);
                final PlatformPath result = PathFactory.create();
                result.op(stripPath, outlinePath, 1);
                return scope.onDrawWithContent(new BorderDrawer(result, node));
            }
        }
    }
}
