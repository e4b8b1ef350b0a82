/*
 * Orders IndexedEntry objects by their getIndex values through ValueComparisons.compare; any other
 * argument type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        final IndexedEntry first = (IndexedEntry) o;
        final IndexedEntry second = (IndexedEntry) o2;
        return ValueComparisons.compare(first.getIndex(), second.getIndex());
    }
}
