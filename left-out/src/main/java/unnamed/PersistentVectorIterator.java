/*
 * Iterates a chosen subset of a PersistentVector's positions, given by a packed int holding a
 * start index and a bitmap of further positions. Each next call reads its position from the head
 * segment or, past the head's size, from the tail. It then casts the value to the element type's
 * class and jumps to the next marked position. Removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
    public final PersistentVector vector;
    public int bitmap;
    public int index;
    public final ElementType elementType;

    public PersistentVectorIterator(PersistentVector vector, ElementType elementType, int i) {
        this.vector = vector;
        this.elementType = elementType;
        // The low five bits hold the first index, the bits above it mark the following ones
        this.index = i & 31;
        this.bitmap = i >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        Object t;
        int i = this.index;
        Segment head = this.vector.head;
        int headSize = head.size();
        // Positions at or past the head size continue into the tail; for example, with head size
        // 4, index 6 reads tail element 2.
        if (i >= headSize) {
            t = this.vector.tail.get(i - headSize);
        } else {
            t = head.get(i);
        }
        // Throws ClassCastException if the stored value is not an instance of the element type's
        // class.
        Object cast = this.elementType.javaClass.cast(t);
        int bits = this.bitmap;
        int pending = bits;
        // Bit k of bitmap stands for index+k+1. Bitmap 0b101 at index 2 yields 2, then 3, then 5,
        // after which index is -1 and hasNext is false.
        if (pending != 0) {
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(pending);
            this.bitmap = bits >>> (numberOfTrailingZeros + 1);
            this.index += numberOfTrailingZeros + 1;
        } else {
            this.index = -1;
        }
        return cast;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
