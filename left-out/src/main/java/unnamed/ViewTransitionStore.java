/*
 * Holds four lookup tables over views: per-view values, views by int id, views by long index and
 * views by name. All start empty and are changed in place.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewTransitionStore {

  public final KeyedArrayMap<View, ViewValues> viewValues = new KeyedArrayMap<>();
  public final SparseArray<View> viewsById = new SparseArray<>();
  public final LongIndexedArray<View> viewList = new LongIndexedArray<>();
  public final KeyedArrayMap<String, View> viewsByName = new KeyedArrayMap<>();

}
