/*
 * Shrinks a bitmap so neither side exceeds the loader's target size while keeping its aspect
 * ratio. On API 31 and later it also returns the result through asShared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapScaler implements Transform {
    public final TransformingBitmapLoader settings;

    public BitmapScaler(TransformingBitmapLoader transformingBitmapLoader) {
        this.settings = transformingBitmapLoader;
    }

    @Override // unnamed.Transform
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int targetSize = this.settings.targetSize;
        if (bitmap.getWidth() > targetSize || bitmap.getHeight() > targetSize) {
            float target = targetSize;
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // The smaller ratio puts the longer side exactly on the target. For example, a 400x200
            // bitmap with target 100 gives min(0.25, 0.5) = 0.25, so it is scaled to 100x50.
            float min = Math.min(target / width, target / height);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * min), (int) (height * min), true);
        }
        return Build.VERSION.SDK_INT >= 31 ? bitmap.asShared() : bitmap;
    }
}
