/*
 * DataSetObservable subtype that adds no behavior of its own.
 */
package unnamed;

import android.database.DataSetObservable;

public final class CacheDataObservable extends DataSetObservable {}
