/*
 * An array-backed list that keeps a size count inside a larger elements array and grows that array
 * by copying when it is full. Every mutating method first calls ensureMutable from the base class
 * and then bumps modCount. Index checks go through ensureIndexInRange or the bounds test in
 * add(int, Object), and both report the index and size in the same message.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess, Serializable {
    /**
     * This shared zero-length array is never written to, because both add methods replace it with
     * a new array before storing anything.
     */
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * This shared empty list is built with mutable set to false, so any mutator that calls
     * ensureMutable is refused.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(0, ObjectArrayList.EMPTY_ELEMENTS, false);
    /**
     * Only slots 0 to size-1 hold elements; the rest is spare capacity, and size never exceeds
     * elements.length.
     */
    public Object[] elements;
    public int size;

    public ObjectArrayList() {
        this(0, ObjectArrayList.EMPTY_ELEMENTS, true);
    }

    /**
     * The given array becomes the backing store directly, and size must not exceed its length.
     */
    public ObjectArrayList(int size, Object[] elements, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        if(index >= 0 && index <= this.size) {
            // From here, index-1 is the insertion slot; for example, with size 3 and room to
            // spare, index 1 becomes 2, and two elements move from slot 1 to slot 2.
            ++index;
            if(this.size < this.elements.length) {
                System.arraycopy(this.elements, index - 1, this.elements, index, this.size - (index - 1));
            }
            else {
                // Grow by half plus one, with a minimum capacity of 10
                Object[] grown = new Object[Math.max(this.elements.length * 3 / 2 + 1, 10)];
                // The prefix is copied into place, and the suffix is copied one slot to the right,
                // which leaves the insertion slot empty.
                System.arraycopy(this.elements, 0, grown, 0, index - 1);
                System.arraycopy(this.elements, index - 1, grown, index, this.size - (index - 1));
                this.elements = grown;
            }

            this.elements[index - 1] = element;
            ++this.size;
            ++this.modCount;
            return;
        }

        // Here index == size is allowed, so it appends; get, set and remove reject that index.
        Exceptions.throwException(MessageFormatter.buildMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
    }

    /**
     * Valid positions run from 0 to size-1, so spare capacity slots beyond size are rejected even
     * though the array has them.
     */
    public final void ensureIndexInRange(int index) {
        if(index < 0 || index >= this.size) {
            Exceptions.throwException(MessageFormatter.buildMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof List)) {
            return false;
        }

        // Lists without random access fall back to the base class comparison rather than indexed
        // get calls.
        if(!(other instanceof RandomAccess)) {
            return super.equals(other);
        }

        if(this.size != ((List)other).size()) {
            return false;
        }

        // Two ObjectArrayLists are compared directly through their backing arrays, which skips the
        // range check in get.
        if((other instanceof ObjectArrayList)) {
            int count = this.size;
            for(int i = 0; i < count; ++i) {
                if(!this.elements[i].equals(((ObjectArrayList)other).elements[i])) {
                    return false;
                }
            }

            return true;
        }

        int count = this.size;
        for(int i = 0; i < count; ++i) {
            if(!this.elements[i].equals(((List)other).get(i))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int index) {
        this.ensureIndexInRange(index);
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        int count = this.size;
        int hash = 1;
        for(int i = 0; i < count; ++i) {
            // This is the 31-multiplier formula; element hashes 1 and 2 give (1*31+1)*31+2 = 994.
            hash = hash * 31 + this.elements[i].hashCode();
        }

        return hash;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.ensureIndexInRange(index);
        Object removed = this.elements[index];
        int count = this.size;
        // Removing the last element needs no shift; otherwise count-index-1 later elements move
        // one slot left.
        if(index < count - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, count - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        // A capacity smaller than size is refused; a capacity of 0 can only pass when the list is
        // empty, and then the shared empty array is reused.
        if(capacity >= this.size) {
            Object[] copy = capacity == 0 ? ObjectArrayList.EMPTY_ELEMENTS : Arrays.copyOf(this.elements, capacity);
            return new ObjectArrayList(this.size, copy, true);
        }

        Failures.unsupported();
        return null;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.ensureIndexInRange(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        // Set changes no length, but it still increments modCount like the structural methods do.
        ++this.modCount;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        if(this.size == this.elements.length) {
            // For example, a full array of length 10 grows to 16, and then to 25; an empty array
            // goes straight to 10.
            this.elements = Arrays.copyOf(this.elements, Math.max(this.elements.length * 3 / 2 + 1, 10));
        }

        Object[] current = this.elements;
        int count = this.size;
        this.size = count + 1;
        current[count] = element;
        ++this.modCount;
        return true;
    }
}
