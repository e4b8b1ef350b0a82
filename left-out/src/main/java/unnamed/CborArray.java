/*
 * Represents a CBOR array value (major type 4) over an immutable item list. Its nesting depth is
 * computed once at construction, and anything nested deeper than 8 levels is rejected. Ordering
 * compares major type first, then element count, then the elements pairwise. equals and hashCode
 * depend on the element list. toString renders a multi-line bracketed form with nested elements
 * indented two spaces per level.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CborArray extends CborValue {
    public final ItemList elements;
    public final int depth;

    /**
     * Depth is one more than the deepest element, so an empty array has depth 1. Example: elements
     * of depth 1 and 2 give depth 3, and a result of 9 or more throws CborException.
     */
    public CborArray(ItemList items) throws CborException {
        // getClass makes a null list fail with NullPointerException before any field is set.
        items.getClass();
        this.elements = items;
        int maxDepth = 0;
        for (int i2 = 0; i2 < this.elements.length; i2++) {
            int itemDepth = ((CborValue) items.get(i2)).depth();
            if (maxDepth < itemDepth) {
                maxDepth = itemDepth;
            }
        }
        int i3 = maxDepth + 1;
        this.depth = i3;
        if (i3 > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override // unnamed.CborValue
    public final int depth() {
        return this.depth;
    }

    @Override // unnamed.CborValue
    public final int majorType() {
        return 4;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        CborValue other = (CborValue) obj;
        if (other.majorType() != 4) {
            // Against a non-array the difference of major types decides, e.g. a type-3 value gives
            // 4 - 3 = 1, so arrays sort after it.
            return 4 - other.majorType();
        }
        CborArray cborArray = (CborArray) other;
        ItemList items = this.elements;
        int size = items.length;
        ItemList otherItems = cborArray.elements;
        int size2 = otherItems.length;
        // Length decides before content, so [9] sorts before [0, 0].
        if (size != size2) {
            return size - size2;
        }
        int i = 0;
        while (i < items.length) {
            int result = ((CborValue) items.get(i)).compareTo((CborValue) otherItems.get(i));
            if (result != 0) {
                return result;
            }
            i++;
        }
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && CborArray.class == obj.getClass() && this.elements.equals(((CborArray) obj).elements);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(4, this.elements);
    }

    @Override // java.lang.Object
    public final String toString() {
        ItemList items = this.elements;
        if (items.isEmpty()) {
            return "[]";
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < items.length; i++) {
            // Prefixing every inner line break with two spaces keeps nested arrays indented one
            // level deeper than their parent.
            arrayList.add(((CborValue) items.get(i)).toString().replace("\n", "\n  "));
        }
        StringBuilder sb = new StringBuilder("[\n  ");
        try {
            Iterator it = arrayList.iterator();
            if (it.hasNext()) {
                ((Appendable) sb).append(StringJoining.asCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append(",\n  ");
                    ((Appendable) sb).append(StringJoining.asCharSequence(it.next()));
                }
            }
            sb.append("\n]");
            return sb.toString();
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException; this branch exists only because
            // Appendable declares it.
            Failures.propagate(e);
            return null;
        }
    }
}
