/*
 * A read-only list over an array in which only the first length slots count. The internal-array
 * accessors expose exactly that range, from 0 to length, and copyIntoArray copies just those
 * slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ReadOnlyList {
   public static final ImmutableObjectList EMPTY;
   public final transient Object[] elements;
   public final transient int length;

   static {
      EMPTY = new ImmutableObjectList(0, new Object[0]);
   }

   /**
    * The array is stored as given, not copied; it may be longer than length, and later writes to
    * it show through the list.
    */
   public ImmutableObjectList(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final int internalArrayEnd() {
      return this.length;
   }

   @Override
   public final int copyIntoArray(Object[] destination) {
      Object[] source = this.elements;
      int count = this.length;
      System.arraycopy(source, 0, destination, 0, count);
      return count;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, this.length);
      Object obj = this.elements[index];
      // A null element inside the range throws NullPointerException instead of being returned.
      Objects.requireNonNull(obj);
      return obj;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
