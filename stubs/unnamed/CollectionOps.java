// Stand-in for the Kotlin standard library's toCollection, under the name the files use: hands on to
// the served one, which adds each element of an iterable to a collection and returns that collection.
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T, C extends Collection<? super T>> C copyInto(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }
}
