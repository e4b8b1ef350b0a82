/*
 * Holds a key and a lock-free set of byte arrays in the volatile field n, which is either a single
 * byte[] or a byte[][] of several. addIfAbsent compares elements by content, builds a new value
 * with the element appended and installs it by compare-and-swap on the field offset found at class
 * load, rescanning when another thread changed the value first. Instances order by key, compared
 * against a plain String.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class ConcurrentByteSet implements Comparable {
    public static final long valueOffset;
    public final String key;
    public volatile Object n;

    static {
        Class clazz = ConcurrentByteSet.class;
        try {
            // The CAS and volatile read below address n through this offset; a failure to find the
            // field is rethrown unchecked from the static initializer.
            valueOffset = UnsafeAccess.UNSAFE.objectFieldOffset(clazz.getDeclaredField("n"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ConcurrentByteSet(String key, byte[] value) {
        this.key = key;
        this.n = value;
    }

    public final void addIfAbsent(byte[] newElement) {
        // Elements are only ever appended, so indices below i were already checked on a previous pass.
        int i = 0;
        retry:
        while (true) {
            Object baseValue = this.n;
            byte[][] singleArray;
            if (baseValue instanceof byte[]) {
                byte[] singleExisting = (byte[]) baseValue;
                if (Arrays.equals(newElement, singleExisting)) {
                    return;
                }
                // A single element grows into a two-slot array, e.g. A plus B gives {A, B}, and i
                // becomes 1 so a rescan starts at the new slot.
                singleArray = new byte[2][];
                singleArray[0] = singleExisting;
                i = 1;
                singleArray[1] = newElement;
            } else {
                byte[][] arrayExisting = (byte[][]) baseValue;
                int length = arrayExisting.length;
                while (i < length) {
                    if (!Arrays.equals(newElement, arrayExisting[i])) {
                        i++;
                    } else {
                        return;
                    }
                }
                // copyOf builds a fresh array one slot longer, leaving the currently published
                // array untouched.
                singleArray = Arrays.copyOf(arrayExisting, length + 1);
                singleArray[length] = newElement;
            }

            while (true) {
                Unsafe unsafe = UnsafeAccess.UNSAFE;
                long offset = valueOffset;
                if (unsafe.compareAndSwapObject(this, offset, baseValue, singleArray)) {
                    return;
                }
                // A failed swap with the field still holding baseValue is simply tried again; only
                // a changed value sends control back to rescan.
                if (unsafe.getObjectVolatile(this, offset) != baseValue) {
                    continue retry;
                }
            }
        }
    }

    @Override
    public final int compareTo(Object o) {
        return this.key.compareTo((String) o);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
