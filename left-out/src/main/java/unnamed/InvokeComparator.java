/*
 * Comparator that delegates to the shared ComparatorHolder.compareFunction and narrows its
 * returned Number to an int.
 */
package unnamed;

import java.util.Comparator;

public final class InvokeComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return ((Number) ComparatorHolder.compareFunction.invoke(obj1, obj2)).intValue();
    }
}
