/*
 * Value type holding a collection of IntId items built from a HashSet, with equality and hashing
 * defined by that collection. Its Builder turns a list of Integers into IntId values in a HashSet,
 * the same form the constructor takes.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;

public final class IntIdSet {
    public static final IntIdSet EMPTY;
    public static final String DEFAULT_ID;
    public final com.google.common.collect.p<IntId> items;

    static {
        EMPTY = new IntIdSet(new HashSet<>());
        // value unused
        String ignored = Util.DEFAULT_STRING;
        DEFAULT_ID = "0";
    }

    public IntIdSet(final HashSet items) {
        this.items = com.google.common.collect.p.l(items);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof IntIdSet && this.items.equals(((IntIdSet)o).items));
    }

    @Override
    public final int hashCode() {
        // Objects.hash wraps the single field in an array, so the result is 31 plus the items'
        // hash.
        return Objects.hash(this.items);
    }

    public static final class Builder {
        public final HashSet ids;

        public Builder() {
            this.ids = new HashSet();
        }

        public final void addAll(final com.google.common.collect.b0 list) {
            for (int i = 0; i < list.p; i++) {
                // Each element is unboxed, so a null entry throws NullPointerException.
                this.ids.add(new IntId(((Integer) list.get(i)).intValue()));
            }
        }
    }
}
