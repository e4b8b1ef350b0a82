// Stand-in for the Kotlin standard library's internal collectionSizeOrDefault (not callable from
// outside the library), under the name the files use: the size of a collection, or a default for
// any other iterable.
package unnamed;

import java.util.Collection;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
