/*
 * Compresses a Bitmap into PNG bytes held in memory. PNG is lossless, so Android ignores the
 * quality argument.
 */
package unnamed

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

class ArtworkPngEncoder(val bitmap: Bitmap) {
    fun encode() =
        ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.PNG, /* quality = */ 100, this)
        }.toByteArray()
}
