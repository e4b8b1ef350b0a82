/*
 * Orders lists by the rank of their first element, ascending. An empty list makes get(0) throw.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListHeadComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        List list1 = (List)first;
        List list2 = (List)second;
        RankedEntry e1 = (RankedEntry)list1.get(0);
        RankedEntry e2 = (RankedEntry)list2.get(0);
        return Integer.compare(e1.rank, e2.rank);
    }
}
