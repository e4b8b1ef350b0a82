package unnamed

/**
 * Receives items one at a time, then a single completion call.
 */
public interface ResultListener<T> {
   public fun onComplete()

   public fun onItem(item: T)
}
