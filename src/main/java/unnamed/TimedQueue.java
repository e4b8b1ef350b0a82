/*
 * Synchronized ring buffer of values, each stored with a long time and kept in strictly increasing
 * time order, since adding a time that isn't later than the newest one clears the queue first.
 * Times and values sit in parallel arrays, read from head for size slots, and the arrays double in
 * capacity when full. Polls take from the head, either unconditionally or by comparing stored
 * times against a given current time.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Arrays;

public final class TimedQueue<V> {
    public int head;
    public long[] times;
    public int size;
    public V[] values;

    public TimedQueue() {
        this.times = new long[10];
        Object[] objArr = new Object[10];
        this.values = (V[]) objArr;
    }

    public final synchronized void add(long deadline, V value) {
        if (size > 0) {
            // (head + size - 1) % length is the newest element's slot. For example, head 8, size 3
            // and length 10 give slot 0.
            long lastDeadline = times[((head + size) - 1) % values.length];
            if (deadline <= lastDeadline) {
                clear();
            }
        }
        // grow runs before insertIndex is computed because it can replace the arrays and reset
        // head to 0.
        grow();
        int insertIndex = (head + size) % values.length;
        times[insertIndex] = deadline;
        values[insertIndex] = value;
        size++;
    }

    public final synchronized void clear() {
        head = 0;
        size = 0;
        // Only values is nulled so that dropped values can be garbage collected; old times stay in
        // place and are overwritten by later adds.
        Arrays.fill(values, null);
    }

    public final void grow() {
        int capacity = values.length;
        if (size < capacity) {
            return;
        }
        // Capacity doubles, 10 to 20 to 40 and so on. The slots from head to the end are copied
        // first and the wrapped slots before head after them, so order is kept and head restarts
        // at 0.
        int newCapacity = capacity << 1;
        long[] newTimes = new long[newCapacity];
        Object[] newValues = new Object[newCapacity];
        int firstPart = capacity - head;
        System.arraycopy(times, head, newTimes, 0, firstPart);
        System.arraycopy(values, head, newValues, 0, firstPart);
        if (head > 0) {
            System.arraycopy(times, 0, newTimes, firstPart, head);
            System.arraycopy(values, 0, newValues, firstPart, head);
        }
        times = newTimes;
        values = (V[]) newValues;
        head = 0;
    }

    /**
     * Removes head entries and returns the last one removed, or null when the queue is empty.
     */
    public final synchronized V pollBefore(long currentTime, boolean onlyExpired) {
        V result = null;
        long minDelta = Long.MAX_VALUE;

        while (size > 0) {
            long timeDelta = currentTime - times[head];
            // Past entries are always removed. With onlyExpired false, a future entry is also
            // taken when it lies closer ahead than the last removed entry lay behind. Example: at
            // time 100 with times 90 and 105, 90 is removed (delta 10) and then 105 (5 < 10), so
            // 105's value is returned; with times 90 and 115 it stops at 90. A future entry at the
            // head is taken first, and after it any further future entry stops the loop.
            if (timeDelta < 0L && (onlyExpired || -timeDelta >= minDelta)) {
                break;
            }
            result = removeHead();
            minDelta = timeDelta;
        }
        return result;
    }

    public final synchronized V poll() {
        return size == 0 ? null : removeHead();
    }

    public final synchronized V pollExpired(long currentTime) {
        return pollBefore(currentTime, true);
    }

    /**
     * Every caller shown is synchronized. checkState throws IllegalStateException on an empty
     * queue, and the vacated slot is nulled so the queue drops its reference.
     */
    public final V removeHead() {
        Preconditions.checkState(size > 0);
        V value = values[head];
        values[head] = null;
        head = (head + 1) % values.length;
        size--;
        return value;
    }

    public final synchronized int size() {
        return size;
    }
}
