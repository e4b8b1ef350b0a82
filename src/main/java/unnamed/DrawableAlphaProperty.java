/*
 * Exposes a Drawable's alpha as an Integer Property named "drawableAlphaCompat", shared through
 * the single DRAWABLE_ALPHA instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property
{
    public final static DrawableAlphaProperty DRAWABLE_ALPHA;
    
    static {
        DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");
    }
    
    public DrawableAlphaProperty(final Class clazz, final String s) {
        super(clazz, s);
    }
    
    public final Object get(final Object o) {
        // The int alpha is boxed to Integer to match the property's declared type.
        return ((Drawable)o).getAlpha();
    }
    
    /**
     * The value is unboxed from Integer, so a null value throws NullPointerException.
     */
    public final void set(final Object o, final Object o2) {
        ((Drawable)o).setAlpha((Integer)o2);
    }
}
