/*
 * Represents a CBOR map value of major type 5 over a CborEntryMap. Its nesting depth is computed
 * once at construction, and maps nested deeper than 8 are rejected. Depth, ordering and string
 * form all walk entries through sortedIterator, so they see keys in the same order. compareTo
 * ranks by major type first, then by entry count, then by key and value pairs in sorted order.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CborMap extends CborValue {
    public final CborEntryMap map;
    /**
     * One more than the deepest key or value, so a map with no entries has depth 1.
     */
    public final int depth;

    public CborMap(CborEntryMap map) throws IoFailure {
        // Null check: a null map throws NullPointerException here.
        map.getClass();
        this.map = map;
        int depth = 0;
        Iterator iterator = map.entrySet().sortedIterator();
        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry) iterator.next();
            int depthX = ((CborValue) e.getKey()).getDepth();
            if (depth < depthX) {
                depth = depthX;
            }
            depthX = ((CborValue) e.getValue()).getDepth();
            if (depth < depthX) {
                depth = depthX;
            }
        }
        // Example: if the deepest value has depth 2, this map gets depth 3.
        this.depth = ++depth;
        // Depth 9 or more throws IoFailure, so the map is never constructed.
        if (depth > 8) {
            throw new IoFailure("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public int getDepth() {
        return depth;
    }

    @Override
    public int majorType() {
        return 5;
    }

    @Override
    public int compareTo(Object o) {
        CborValue value = (CborValue) o;
        if (value.majorType() != 5) {
            // Values of another major type order by the difference of type numbers, so against a
            // major type 3 value this returns 2.
            return 5 - value.majorType();
        }
        CborMap other = (CborMap) value;
        // A smaller map sorts first regardless of its contents.
        if (map.entries.size() != other.map.entries.size()) {
            return map.entries.size() - other.map.entries.size();
        }
        Iterator i1 = this.map.entrySet().sortedIterator();
        Iterator i2 = other.map.entrySet().sortedIterator();
        // The sizes are equal here, so both iterators run out together.
        while (i1.hasNext() || i2.hasNext()) {
            Map.Entry e1 = (Map.Entry) i1.next();
            Map.Entry e2 = (Map.Entry) i2.next();
            int c = ((CborValue) e1.getKey()).compareTo((CborValue) e2.getKey());
            if (c != 0) {
                return c;
            }
            c = ((CborValue) e1.getValue()).compareTo((CborValue) e2.getValue());
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CborMap cborMap = (CborMap) o;
        return Objects.equals(map, cborMap.map);
    }

    @Override
    public int hashCode() {
        return Objects.hash(majorType(), map);
    }

    @Override
    public String toString() {
        if (map.isEmpty()) {
            return "{}";
        }
        // LinkedHashMap keeps the sorted order, but if two keys print the same text only the later
        // value is kept.
        Map<String, String> strMap = new LinkedHashMap<>();
        Iterator iterator = map.entrySet().sortedIterator();
        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry) iterator.next();
            // Indents the nested lines by two spaces so child maps stay aligned inside the braces.
            String k = ((CborValue) e.getKey()).toString().replace("\n", "\n  ");
            String v = ((CborValue) e.getValue()).toString().replace("\n", "\n  ");
            strMap.put(k, v);
        }
        StringBuilder sb = new StringBuilder("{\n  ");
        EntryFormatter formatter = new EntryFormatter();
        try {
            EntryAppender.appendTo(sb, strMap.entrySet().iterator(), formatter);
        } catch (IOException unreachableException) {
            Failures.propagate(unreachableException);
            return null;
        }
        sb.append("\n}");
        return sb.toString();
    }
}
