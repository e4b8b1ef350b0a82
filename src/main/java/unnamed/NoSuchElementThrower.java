/*
 * Throws a new NoSuchElementException with no message, so a call never returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class NoSuchElementThrower {
  public final static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }
}
