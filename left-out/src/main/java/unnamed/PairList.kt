/*
 * Ordered list of nullable key/value pairs; add appends, duplicates are kept, and iteration
 * follows insertion order.
 */
package unnamed

import java.util.ArrayList

class PairList: Sequence<PairItem> {

	private val entries = ArrayList<PairItem>()

	fun add(key: String?, value: Any?) {
		entries.add(PairItem(key, value))
	}

	override operator fun iterator(): Iterator<PairItem> {
		return entries.iterator()
	}

}
