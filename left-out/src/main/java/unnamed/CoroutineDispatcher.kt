package unnamed

/**
 * Base class for dispatchers that decide where continuations intercepted through [Interceptor] run.
 * Subclasses implement [dispatch].
 */
abstract class CoroutineDispatcher : ContextElementBase(Interceptor.Key), Interceptor {
    /**
     * Lets get and minusKey find this dispatcher through either this key or the base Interceptor
     * key.
     */
    @ExperimentalMarker
    companion object Key : PolymorphicKey<Interceptor, CoroutineDispatcher>(
        Interceptor.Key,
        { element -> element as? CoroutineDispatcher }
    )

    /**
     * Returns `false` only for the unconfined dispatcher.
     */
    open fun isDispatchNeeded(context: Handle): Boolean = this !is UnconfinedDispatcher

    /**
     * Creates a view of this dispatcher that runs at most [parallelism] tasks at once.
     */
    open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        ParallelismChecks.check(parallelism)
        return ParallelismLimitedDispatcher(this, parallelism)
    }

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    abstract fun dispatch(context: Handle, block: Runnable)

    /**
     * Yields go through DispatchSupport.dispatchSafely unless a subclass overrides this.
     */
    open fun dispatchYield(context: Handle, block: Runnable) {
        DispatchSupport.dispatchSafely(this, context, block)
    }

    /**
     * Wraps the continuation so that its resumption goes through this dispatcher.
     */
    final override fun interceptContinuation(continuation: ContinuationBase): DispatchedResumable<Any?> {
        return DispatchedResumable(this, continuation)
    }

    final override fun releaseInterceptedContinuation(continuation: Resumable<*>) {
        // The cast expects a continuation built by interceptContinuation; any other type throws
        // ClassCastException.
        val dispatched = continuation as DispatchedResumable<*>
        // Wait until no other thread holds the reusable claim on the continuation
        while (UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, DispatchedResumable.stateOffset) === DispatchSupport.CLAIMED) {
        }
        // Reads the state again after the spin, so it sees what was left once the claim ended;
        // only a cancellable state is released.
        val state = UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, DispatchedResumable.stateOffset)
        (state as? CancellableResumable)?.release()
    }

    /**
     * A polymorphic key matches only if it is this key or has this key as its base; castElement
     * can still return null.
     */
    final override operator fun <E : Handle.Element> get(key: Handle.Key<E>): E? {
        if (key is PolymorphicKey<*, *>) {
            val ownKey = this.key
            if (ownKey !== key && key.baseKey !== ownKey) {
                return null
            }
            @Suppress("UNCHECKED_CAST")
            val castElement = key.castElement as (Handle.Element) -> Handle.Element?
            @Suppress("UNCHECKED_CAST")
            return castElement.invoke(this) as E?
        } else if (Interceptor.Key === key) {
            // The plain Interceptor key always resolves to this dispatcher.
            @Suppress("UNCHECKED_CAST")
            return this as E
        }
        return null
    }

    /**
     * Mirrors get: the result is EmptyHandle only when get would return this element, otherwise
     * this is returned unchanged.
     */
    final override fun minusKey(key: Handle.Key<*>): Handle {
        if (key is PolymorphicKey<*, *>) {
            val ownKey = this.key
            if (ownKey !== key && key.baseKey !== ownKey) {
                return this
            }
            @Suppress("UNCHECKED_CAST")
            val castElement = key.castElement as (Handle.Element) -> Handle.Element?
            if (castElement.invoke(this) == null) {
                return this
            }
        } else if (Interceptor.Key !== key) {
            return this
        }
        return EmptyHandle
    }

    override fun toString(): String = "${javaClass.simpleName}@${DebugStrings.hexAddress(this)}"
}
