/*
 * Builds a new LinkedHashSet holding the set's elements first and then the iterable's, sized up
 * front from both inputs.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOperations extends SetsBase
{
    public static LinkedHashSet union(final Set set, final Iterable iterable) {
        Number n;
        if (iterable instanceof Collection) {
            n = ((Collection)iterable).size();
        }
        else {
            n = null;
        }
        int capacity;
        // Capacity estimate: a set of 3 plus a list of 5 gives 8, while a set of 3 plus a
        // non-Collection iterable assumes as many again, giving 6.
        if (n != null) {
            capacity = set.size() + n.intValue();
        }
        else {
            capacity = set.size() << 1;
        }
        final LinkedHashSet set2 = new LinkedHashSet(CapacityUtil.capacity(capacity));
        set2.addAll((Collection<?>)set);
        CollectionAdds.addAllTo(iterable, set2);
        return set2;
    }
}
