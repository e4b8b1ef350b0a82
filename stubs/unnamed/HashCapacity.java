// Stand-in for the Kotlin standard library's internal mapCapacity (not callable from outside the
// library), under the name the files use: the capacity of a hash set or map that holds a count of
// entries without growing.
package unnamed;

public final class HashCapacity {
    private HashCapacity() {
    }

    public static int forSize(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
