/*
 * Read-only view of a state source: value and collect go straight to upstream, while a job
 * reference is kept alongside.
 */
package unnamed

internal class StateFlowAdapter<T>(
    val upstream: StateSource<T>,
    job: CancellableJob
) : ReadOnlyStateSource<T>, FusibleSource<T>, CancellableSource<T> {
    @Suppress("unused")
    private val job: JobHandle = job

    override val value: T
        get() = upstream.value

    /**
     * Capacity 0, 1 or -2 with DROP_OLDEST returns this adapter unchanged; capacity 2, or another
     * policy, goes through FlowFusion.fuse.
     */
    override fun fuse(context: Handle, capacity: Int, onBufferOverflow: OverflowPolicy): FusibleSource<T> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == OverflowPolicy.DROP_OLDEST)
            this else FlowFusion.fuse(this, context, capacity, onBufferOverflow)

    override suspend fun collect(collector: ValueCollector<T>): Nothing = upstream.collect(collector)
}
