/*
 * Walks a NodeList's backing array front to back, checking the list's state before each hasNext or
 * next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class ElementIterator implements Iterator {
  public int position;
  public final NodeList list;

  public ElementIterator(NodeList list) {
    Objects.requireNonNull(list);
    this.list = list;
    // Starting at -1 lets next pre-increment, so the first element comes from index 0.
    this.position = -1;
  }

  @Override
  public boolean hasNext() {
    list.checkState();
    return position + 1 < list.size;
  }

  @Override
  public Object next() {
    list.checkState();
    if (hasNext()) {
      return (MapNode) list.elements[++position];
    }
    // Past the end, the error is raised through IteratorErrors.noSuchElement.
    IteratorErrors.noSuchElement();
    return null;
  }
}
