/*
 * Adapter with three small entry points: fail always throws KotlinNothingValueException, invoke
 * only checks that its argument is a non-null ExtensionMessage, and onValue wraps a Bitmap in an
 * already completed GeckoResult.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.KotlinNothingValueException;

import org.mozilla.geckoview.GeckoResult;

public final class BitmapResultHandler implements ListenerGroup.ResultHandler, GeckoResult.OnValueListener
{
    public static void fail() {
        throw new KotlinNothingValueException();
    }
    
    @Override
    public final void invoke(final Object obj) {
        ((ExtensionMessage)obj).getClass();
    }
    
    @Override
    public final GeckoResult onValue(final Object o) {
        return GeckoResult.fromValue((Bitmap)o);
    }
}
