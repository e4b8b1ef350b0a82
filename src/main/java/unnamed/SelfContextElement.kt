package unnamed

import kotlin.coroutines.CoroutineContext

public class SelfContextElement : CoroutineContext.Element {
    /**
     * Only this element is visited, so the result is operation(initial, this).
     */
    override public fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    override public fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get<E>(key)
    }

    override public val key: CoroutineContext.Key<*>
        get() {
            return Key
        }

    override public fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super.minusKey(key)
    }

    override public fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    /**
     * The companion is the key, so every instance reports the same key.
     */
    public companion object Key : CoroutineContext.Key<SelfContextElement>
}
