/*
 * Wraps another bitmap decoder and passes each of its three load results through a new
 * BitmapScaler built from this loader. Each method delegates first and attaches the transformation
 * to the returned future, so the scaler runs only once the delegate's bitmap is ready.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class TransformingBitmapLoader implements BitmapDecoder {
    public final BitmapDecoder delegate;
    public final int targetSize;


    public TransformingBitmapLoader(BitmapDecoder bitmapDecoder, int targetSideLength) {
        this.delegate = bitmapDecoder;
        this.targetSize = targetSideLength;
    }

    @Override
    public final ListenableFuture<Bitmap> loadFromUri(Uri uri) {
        return AbstractTransformFuture.create(delegate.loadFromUri(uri), new BitmapScaler(this));
    }


    @Override
    public final ListenableFuture<Bitmap> loadFromModel(ImageModel model) {
        ListenableFuture<Bitmap> listenableFutureLoadFromModel = delegate.loadFromModel(model);
        // Only this path checks for null, and it returns null without transforming when the
        // delegate returns null.
        if (listenableFutureLoadFromModel == null) {
            return null;
        }
        return AbstractTransformFuture.create(listenableFutureLoadFromModel, new BitmapScaler(this));
    }

    @Override
    public final ListenableFuture<Bitmap> loadFromBytes(byte[] bArr) {
        return AbstractTransformFuture.create(delegate.loadFromBytes(bArr), new BitmapScaler(this));
    }

}
