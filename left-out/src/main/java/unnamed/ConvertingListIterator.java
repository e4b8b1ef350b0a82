/*
 * Presents a ListIterator of F values as a ListIterator of T. Moving backward maps each element
 * through transform from IteratorAdapter, and the index queries pass straight to the wrapped
 * iterator. add and set are refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ConvertingListIterator<F, T> extends IteratorAdapter<F, T> implements ListIterator<T> {

  /**
   * The iterator must really be a ListIterator, or the casts in the backward and index methods
   * throw ClassCastException.
   */
  public ConvertingListIterator(Iterator iterator) {
    super(iterator);
  }

  @Override
  public final void add(T t) {
    // Inserting and replacing through this view throw UnsupportedOperationException, as set does
    // below.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasPrevious() {
    return ((ListIterator<F>) this.iterator).hasPrevious();
  }

  @Override
  public final int nextIndex() {
    return ((ListIterator<F>) this.iterator).nextIndex();
  }

  @Override // java.util.ListIterator
  public final T previous() {
    return (T) this.transform(((ListIterator<F>)this.iterator).previous());
  }

  @Override
  public final int previousIndex() {
    return ((ListIterator<F>) this.iterator).previousIndex();
  }

  @Override
  public final void set(T t) {
    throw new UnsupportedOperationException();
  }
}
