/*
 * Updates link and end fields of waiter nodes, queues and channels through the shared field
 * updaters in AtomicFields. The two setters use lazySet, an ordered write that other threads may
 * observe later than a volatile write. Each cas method returns true as soon as one compare-and-set
 * succeeds, and false once the field holds something other than the expected value. takeHead and
 * swapTail replace the field unconditionally and return what it held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicNodeLinks {
    public void setThread(Waiter node, Thread t) {
        AtomicFields.THREAD.lazySet(node, t);
    }

    public void setNext(Waiter node, Waiter next) {
        AtomicFields.NEXT.lazySet(node, next);
    }

    // Retries the CAS for as long as the field still holds the expected value
    public boolean casHead(Queue s, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater = AtomicFields.HEAD;
        while (true) {
            if (updater.compareAndSet(s, expect, update)) return true;
            if (updater.get(s) != expect) return false;
        }
    }

    public boolean casTail(Channel s, Segment expect, Segment update) {
        AtomicReferenceFieldUpdater updater = AtomicFields.TAIL;
        while (true) {
            if (updater.compareAndSet(s, expect, update)) return true;
            if (updater.get(s) != expect) return false;
        }
    }

    public Waiter takeHead(Channel s) {
        // The head is left holding Waiter.SENTINEL, never null.
        return (Waiter) ((AtomicReferenceFieldUpdater) AtomicFields.HEAD).getAndSet(s, Waiter.SENTINEL);
    }

    public Segment swapTail(Channel s, Segment update) {
        return (Segment) ((AtomicReferenceFieldUpdater) AtomicFields.TAIL).getAndSet(s, update);
    }

    public boolean casValue(Queue s, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater = AtomicFields.VALUE;
        while (true) {
            if (updater.compareAndSet(s, expect, update)) return true;
            if (updater.get(s) != expect) return false;
        }
    }
}
