package unnamed;

/** A pair of two references; {@link Copy} is a copy holding the same two. */
public class EntryPair {
    public final Object first;
    public final Object second;

    public EntryPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static final class Copy extends EntryPair {
        public Copy(Object first, Object second) {
            super(first, second);
        }
    }
}
