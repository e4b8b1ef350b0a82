/*
 * A FlagSource that forwards isLoaded, process and convertDelta to the delegate. Only the two
 * enabled checks are answered locally, from values that LazyFactory builds out of the store.
 */
package unnamed

public class DelegatedFlags(
    @JvmField val delegate: FlagSource,
    store: FlagStore,
) : FlagSource {
    @JvmField
    val localFlag = LazyFactory.create(StoreFlagLambda(store, 2.toByte()))

    @JvmField
    val remoteFlag = LazyFactory.create(ZoomNotZero(store))

    override val isLoaded: Boolean get() = delegate.isLoaded

    /**
     * The factory's value is cast to Boolean, so it must produce a Boolean.
     */
    override val isRemoteEnabled: Boolean get() = remoteFlag.value as Boolean

    override fun isLocalEnabled(): Boolean = localFlag.value as Boolean

    override fun process(gameStatus: InputState, inputId: InputHandler, continuation: Continuation2): Any? =
            delegate.process(gameStatus, inputId, continuation)

    override fun convertDelta(delta: Float): Float = delegate.convertDelta(delta)
}
