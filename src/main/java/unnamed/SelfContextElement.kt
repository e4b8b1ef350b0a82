/*
 * A coroutine context element that is its own single entry and is keyed by its companion object.
 * Retrieval, removal and combination are left to the default CoroutineContext.Element behavior.
 */
package unnamed

import kotlin.coroutines.CoroutineContext as ExecutionContext

public class SelfContextElement : ExecutionContext.Element {
    /**
     * Folding visits only this element, so operation is called exactly once.
     */
    override public fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R {
        return operation(initial, this)
    }

    override public fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? {
        return super.get<E>(key)
    }

    override public val key: ExecutionContext.Key<*>
        get() {
            return Key
        }

    override public fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext {
        return super.minusKey(key)
    }

    override public fun plus(context: ExecutionContext): ExecutionContext {
        return super.plus(context)
    }

    /**
     * Because the companion is the key, context[SelfContextElement] finds this element in a
     * combined context.
     */
    public companion object Key : ExecutionContext.Key<SelfContextElement>
}
