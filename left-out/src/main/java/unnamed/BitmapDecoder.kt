package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Utility for decoding images into Bitmaps
 */
internal object BitmapDecoder {
    /**
     * Decodes Bitmap from byte array.
     *
     * Returns null if the length is not positive, the data cannot be decoded,
     * the decoded bitmap has no size, or memory runs out.
     */
    fun decodeBitmap(data: ByteArray, offset: Int, length: Int): Bitmap? {
        val logLevel = ImageLogger.Level.WARN
        // Only OutOfMemoryError is caught; an offset or length outside data makes decodeByteArray
        // throw, and that propagates.
        try {
            return if (length > 0) {
                val bitmap = BitmapFactory.decodeByteArray(data, offset, length, null)

                // A bitmap with zero width or height is logged at WARN and dropped, giving null.
                bitmap?.takeIf {
                    val isBitmapValid = it.width > 0 && it.height > 0
                    if (!isBitmapValid) {
                        val msg = "Decoded bitmap jas dimensions: ${it.width} x ${it.height}"
                        ImageLogger.log(logLevel, null, null, msg)
                    }
                    isBitmapValid
                }
            } else null
        } catch (e: OutOfMemoryError) {
            ImageLogger.log(logLevel, null, e, "OutOfMemoryError while decoding byte array")
            return null
        }
    }
}
