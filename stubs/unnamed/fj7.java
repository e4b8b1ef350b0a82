// Stand-in for Compose (geometry): a size packed into one long (width in the high 32 bits, height in the low ones, as floats), under the name the files use.
package unnamed;

public final class fj7 {
    public long a;

    /** Whether the packed size is empty: its width or its height is not above zero. */
    public static boolean e(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
