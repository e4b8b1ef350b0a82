/*
 * Small static helpers: a lookup in a keyed array, lazy creation of a lifecycle coroutine scope, a
 * key code check and a comparison of comparators.
 */
package unnamed

import android.view.KeyEvent
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import java.util.SortedSet

object ViewUtils {
    @JvmField
    val NO_VALUE = Any()

    @JvmStatic
    fun getValue(keyedArray: IntKeyedArray, i: Int): Any? {
        val index = IntArraySearch.binarySearch(keyedArray.size, i, keyedArray.keys)
        // A negative search result means the key is absent, and a slot holding the NO_VALUE
        // sentinel also reads as null.
        if (index < 0 || keyedArray.values[index] === NO_VALUE) {
            return null
        } else {
            return keyedArray.values[index]
        }
    }

    @JvmStatic
    fun getLifecycleScope(bh: ExperimentKey): LifecycleCoroutineScopeImpl {
        val lifecycle = bh.lifecycle
        val resetTransform = lifecycle.scopeHolder
        // If another thread installs a scope first, the compare-and-set fails and the next pass of
        // the loop returns that scope. Only the thread that wins the swap launches a block on its
        // scope.
        while (true) {
            val existing = resetTransform.ref.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val new = createJob() + Dispatchers.Main.getImmediate()
            val newScope = LifecycleCoroutineScopeImpl(lifecycle, new)
            if (resetTransform.ref.compareAndSet(null, newScope)) {
                newScope.launch(Dispatchers.Main.getImmediate(), block = androidx.lifecycle.i(newScope, null))
                return newScope
            }
        }
    }

    @JvmStatic
    fun hasKeyCode(i: Int, event: KeyEvent): Boolean {
        // Compares only the upper 32 bits of the packed value; for example, 0x0000004200000001
        // yields 0x42.
        return i == (KeyEvents.packedKey(event) ushr 32).toInt()
    }

    @JvmStatic
    fun Comparator<*>.isSameComparator(collection: Collection<*>): Boolean {
        // A SortedSet with no comparator counts as natural ordering, and any other kind of
        // collection gives false.
        val c: Comparator<*> = when (collection) {
            is SortedSet<*> -> collection.comparator() ?: NaturalOrdering.INSTANCE
            is SortedIterable<*> -> collection.comparator()
            else -> return false
        }
        return this == c
    }
}
