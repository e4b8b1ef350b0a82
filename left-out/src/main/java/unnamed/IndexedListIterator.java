/*
 * Walks a BackingList in both directions without changing it: add and set always throw
 * UnsupportedOperationException. The cursor sits between elements. next returns the element at the
 * cursor and then advances; previous steps back and then returns, so nextIndex and previousIndex
 * always differ by one. The list size is read once, in the constructor, and hasNext stops at that
 * count.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ReadOnlyIteratorBase implements ListIterator {
	public int index;
	public final int size;
	public final BackingList list;

	/**
	 * The start index may be anything from 0 to size inclusive. For example, with size 3 and index
	 * 3, hasNext is false and previous returns the element at 2.
	 */
	public IndexedListIterator(BackingList list, int index) {
		super((byte) 1);
		int size = list.size();
		if (index < 0 || index > size) {
			Failures.indexOutOfBounds(BoundsMessages.badPositionIndex(index, size, "index"));
			throw null;
		}
		this.size = size;
		this.index = index;
		this.list = list;
	}

	public final Object getElement(int position) {
		return this.list.get(position);
	}

	@Override
	@Deprecated
	public final void add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.size;
	}

	@Override
	public final boolean hasPrevious() {
		return this.index > 0;
	}

	@Override
	public final Object next() {
		if (hasNext()) {
			int i = this.index;
			this.index = i + 1;
			return getElement(i);
		}
		NoSuchElementThrower.throwNoSuchElement();
		return null;
	}

	@Override
	public final int nextIndex() {
		return this.index;
	}

	@Override
	public final Object previous() {
		if (hasPrevious()) {
			int i = this.index - 1;
			this.index = i;
			return getElement(i);
		}
		NoSuchElementThrower.throwNoSuchElement();
		return null;
	}

	@Override
	public final int previousIndex() {
		return this.index - 1;
	}

	@Override
	@Deprecated
	public final void set(Object element) {
		throw new UnsupportedOperationException();
	}
}
