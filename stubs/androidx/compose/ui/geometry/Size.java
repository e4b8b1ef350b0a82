// Stand-in for Compose (geometry): a size packed into one long (width in the high 32 bits, height in the low ones, as floats).
package androidx.compose.ui.geometry;

public final class Size {
    public long packedValue;

    /** Whether the packed size is empty: its width or its height is not above zero. */
    public static boolean isEmpty(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
