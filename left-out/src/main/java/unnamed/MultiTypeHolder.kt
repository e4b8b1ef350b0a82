/*
 * Wraps one untyped value whose real type is fixed by kind, and each member casts value to the
 * type it needs. A holder built for another kind fails that cast. The Intent extra and data
 * readers share one pattern: they catch OutOfMemoryError and RuntimeException, log a warning and
 * return a fallback. hasLauncherCategory does not use that pattern. The node methods enforce that
 * only attached nodes enter or leave the set.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode

import java.util.concurrent.TimeUnit

/**
 * Holds a value whose meaning depends on [kind]: a depth-sorted set of layout nodes, a
 * main-thread [Handler], an [Intent] that is read defensively, or a [PathProvider] of an
 * executor used for scheduling.
 */
class MultiTypeHolder(@JvmField val value: Any, @JvmField val kind: Byte) : PathProvider {

    /**
     * Builds the value from kind alone: 2 gives a Handler on the main looper, and any other kind
     * gives an empty SortedNodeSet ordered by NodeDepthComparator. For example, kind 0 yields a
     * set that addNode, removeNode and toString can use.
     */
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            2 -> Handler(Looper.getMainLooper())
            else -> SortedNodeSet<LayoutNode>(NodeDepthComparator)
        },
        kind
    )

    /**
     * Adds a [LayoutNode] to the set.
     */
    fun addNode(node: LayoutNode) {
        // Precondition: an unattached node is passed to throwIllegalState with this message.
        if (!node.isAttached) {
            throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        // Unchecked cast, so value must be the node set built by the secondary constructor.
        @Suppress("UNCHECKED_CAST")
        (value as SortedNodeSet<LayoutNode>).add(node)
    }

    fun getBooleanExtra(key: String): Boolean {
        val intent = value as Intent
        var result = false
        // Reading an extra can unpack the intent's data. A malformed intent that raises an error
        // here is logged, and false is returned.
        try {
            result = intent.getBooleanExtra(key, false)
        } catch (e: OutOfMemoryError) {
            // The out-of-memory branch logs no throwable, unlike the RuntimeException branch.
            Logger.log(Logger.Level.WARN, null, null, "Could not read from intent: OOM. Malformed?")
        } catch (e: RuntimeException) {
            Logger.log(Logger.Level.WARN, null, e, "Could not read from intent.")
        }
        return result
    }

    /**
     * Returns null both when the intent has no data and when reading fails.
     */
    val dataString: String?
        get() {
            val intent = value as Intent
            var result: String? = null
            try {
                result = intent.dataString
            } catch (e: OutOfMemoryError) {
                Logger.log(Logger.Level.WARN, null, null, "Could not read from intent: OOM. Malformed?")
            } catch (e: RuntimeException) {
                Logger.log(Logger.Level.WARN, null, e, "Could not read from intent.")
            }
            return result
        }

    /**
     * Returns null both when there are no extras and when reading fails.
     */
    val extras: Bundle?
        get() {
            val intent = value as Intent
            var bundle: Bundle? = null
            try {
                bundle = intent.extras
            } catch (e: OutOfMemoryError) {
                Logger.log(Logger.Level.WARN, null, null, "Could not read from intent: OOM. Malformed?")
            } catch (e: RuntimeException) {
                Logger.log(Logger.Level.WARN, null, e, "Could not read from intent.")
            }
            return bundle
        }

    /**
     * Schedules [DelayedTask] on the executor supplied by the wrapped provider, 10 seconds ahead.
     */
    override fun get(): Any {
        // The wrapped provider's result is cast to SchedulingExecutor, and whatever schedule
        // returns is passed back as the result.
        val executor = (value as PathProvider).get() as SchedulingExecutor
        return executor.schedule(DelayedTask, 10000L, TimeUnit.MILLISECONDS)
    }

    /**
     * defaultValue comes before key, and it is returned both when the key is missing and when the
     * read fails.
     */
    fun getIntExtra(defaultValue: Int, key: String): Int {
        val intent = value as Intent
        var result = defaultValue
        try {
            result = intent.getIntExtra(key, defaultValue)
        } catch (e: OutOfMemoryError) {
            Logger.log(Logger.Level.WARN, null, null, "Could not read from intent: OOM. Malformed?")
        } catch (e: RuntimeException) {
            Logger.log(Logger.Level.WARN, null, e, "Could not read from intent.")
        }
        return result
    }

    fun getStringExtra(key: String): String? {
        val intent = value as Intent
        var result: String? = null
        try {
            result = intent.getStringExtra(key)
        } catch (e: OutOfMemoryError) {
            Logger.log(Logger.Level.WARN, null, null, "Could not read from intent: OOM. Malformed?")
        } catch (e: RuntimeException) {
            Logger.log(Logger.Level.WARN, null, e, "Could not read from intent.")
        }
        return result
    }

    /**
     * A failed read returns false, the same as an absent key.
     */
    fun hasExtra(key: String): Boolean {
        val intent = value as Intent
        var result = false
        try {
            result = intent.hasExtra(key)
        } catch (e: OutOfMemoryError) {
            Logger.log(Logger.Level.WARN, null, null, "Could not read from intent: OOM. Malformed?")
        } catch (e: RuntimeException) {
            Logger.log(Logger.Level.WARN, null, e, "Could not read from intent.")
        }
        return result
    }

    /**
     * True when the intent has the launcher category and the main action.
     */
    fun hasLauncherCategory(): Boolean {
        // This read is not wrapped in try/catch, unlike the other Intent readers.
        val intent = value as Intent
        val categories = intent.categories
        // The null check on categories comes first, and both tests must pass. For example, the
        // MAIN action without the LAUNCHER category gives false.
        return categories != null && categories.contains("android.intent.category.LAUNCHER") &&
            "android.intent.action.MAIN" == intent.action
    }

    /**
     * Same attached-node precondition as addNode; the set's remove result is returned.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        @Suppress("UNCHECKED_CAST")
        return (value as SortedNodeSet<LayoutNode>).remove(node)
    }

    override fun toString(): String {
        // Only kind 0 prints the set's contents. A set built for another non-2 kind falls back to
        // the default Any.toString.
        return when (kind.toInt()) {
            0 -> (value as SortedNodeSet<*>).toString()
            else -> super.toString()
        }
    }
}
